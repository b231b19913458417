/*
 * Option key holding only a string id; it does not override equals, so keys compare by identity.
 */
package u;

public final class c_2 {

    public final String id;

    public c_2(String id) {
        this.id = id;
    }
}
