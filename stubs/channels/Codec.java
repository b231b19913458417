// Stand-in for the Flutter engine's message codec as an object, over C2.u_2's format.
package channels;

import C2.u_2;

import java.nio.ByteBuffer;

public final class Codec {

    public ByteBuffer encode(Object value) {
        return u_2.encode(value);
    }

    public Object decode(ByteBuffer message) {
        return u_2.c(message);
    }
}
