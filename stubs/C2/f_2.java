// Stand-in for the Flutter engine's binary messenger with handlers and task queues.
package C2;

import java.nio.ByteBuffer;

public interface f_2 extends channels.Messenger {
    void m(String channel, d_2 handler, t.i_2 queue);

    void s(String channel, ByteBuffer message);

    void o(String channel, d_2 handler);

    t.i_2 y();
}
