// Stand-in for the Flutter engine's method result, answering over a binary reply.
package B2;

import C2.e_2;
import C2.u_2;

public final class j_2 implements C2.n_2 {

    public final e_2 reply;

    public j_2(e_2 reply) {
        this.reply = reply;
    }

    @Override
    public void b(Object result) {
        // Encodes the bare result, without the success envelope that Flutter's method codec puts
        // around a reply.
        reply.a(u_2.encode(result));
    }

    @Override
    public void c() {
        reply.a(null);
    }
}
