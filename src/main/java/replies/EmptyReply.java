package replies;

/** Reply to a message that needs no answer. */
public final class EmptyReply {

    public void reply(Object reply) {
    }
}
