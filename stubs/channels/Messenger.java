// Stand-in for the Flutter engine's binary messenger.
package channels;

import java.nio.ByteBuffer;

public interface Messenger {
    void F(String channel, ByteBuffer message, C2.e_2 callback);
}
