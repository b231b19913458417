/*
 * Reply callback that, for kind 12, forwards the reply buffer to EmptyReply.reply, which ignores
 * it. Any other kind drops the reply.
 */
package plugin;

import java.nio.ByteBuffer;

public final class ReplyDispatcher implements C2.e_2 {

    public final int kind;
    public final Object target;

    public ReplyDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(ByteBuffer reply) {
        switch (kind) {
            case 12:
                ((replies.EmptyReply) target).reply(reply);
                break;
        }
    }
}
