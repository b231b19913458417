/*
 * Sends a key event on the "flutter/keydata" channel as a four-element list: down flag, logical
 * key, physical key and time, encoded by C2.u_2.encode.
 */
package keyboard;

import C2.u_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class KeyEventSender {

    public final C2.f_2 messenger;

    public KeyEventSender(C2.f_2 messenger) {
        this.messenger = messenger;
    }

    public void sendKeyEvent(boolean down, long logicalKey, long physicalKey, long time) {
        messenger.s("flutter/keydata",
                u_2.encode(new ArrayList<>(Arrays.asList(down, logicalKey, physicalKey, time))));
    }
}
