/*
 * Reply sink whose reply method ignores its argument entirely.
 */
package replies;

public final class EmptyReply {

    public void reply(Object reply) {
    }
}
