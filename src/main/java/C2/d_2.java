/*
 * Callback contract taking a ByteBuffer message and a u2.f_2 reply object.
 */
package C2;

import java.nio.ByteBuffer;

public interface d_2 {
    void c(ByteBuffer message, u2.f_2 reply);
}
