/*
 * Empty callback type stored in both lists of a BaseConfigBuilder.
 */
package impl;

public class CaptureCallback {
}
