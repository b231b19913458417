/*
 * Empty plugin class used as a dispatch target in CameraTest.
 */
package messagingplugin;

public class MessagingPlugin {
}
