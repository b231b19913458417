/*
 * Holds two separate callback lists, one in the nested capture builder and one for the session;
 * both start empty.
 */
package impl;

import java.util.ArrayList;
import java.util.List;

public class BaseConfigBuilder {

    public final CaptureBuilder captureBuilder = new CaptureBuilder();
    public final List<CaptureCallback> sessionCallbacks = new ArrayList<>();

    public static final class CaptureBuilder {

        public final List<CaptureCallback> callbacks = new ArrayList<>();
    }
}
