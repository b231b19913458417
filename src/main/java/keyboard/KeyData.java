/*
 * Immutable pair of logical and physical key codes, each stored as a long.
 */
package keyboard;

public final class KeyData {

    public final long logicalKey;
    public final long physicalKey;

    public KeyData(long logicalKey, long physicalKey) {
        this.logicalKey = logicalKey;
        this.physicalKey = physicalKey;
    }
}
