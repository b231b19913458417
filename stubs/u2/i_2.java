// Stand-in for the Flutter engine's dispatcher: hands messages to their channel's handler.
package u2;

import C2.d_2;
import C2.e_2;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class i_2 {

    private final Map<String, Object[]> handlers = new ConcurrentHashMap<>();

    /**
     * Delivers to a handler registered on this same object, whereas Flutter's messenger sends to
     * Dart and its handlers receive only Dart's messages.
     */
    public void F(String channel, ByteBuffer message, e_2 callback) {
        f_2 reply = answer -> {
            if (callback != null) {
                callback.a(answer);
            }
        };
        Object[] entry = handlers.get(channel);
        if (entry == null) {
            reply.a(null);
            return;
        }
        Runnable delivery = () -> ((d_2) entry[0]).c(message, reply);
        if (entry[1] != null) {
            ((t.i_2) entry[1]).execute(delivery);
        } else {
            delivery.run();
        }
    }

    public void m(String channel, d_2 handler, t.i_2 queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Object[] {handler, queue});
        }
    }

    /**
     * Ignores the options and makes a new single-thread queue on each call, so every queue is
     * serial, whereas Flutter's can be concurrent.
     */
    public t.i_2 b(C2.j_2 options) {
        return Executors.newSingleThreadExecutor()::execute;
    }
}
