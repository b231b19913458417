// Stand-in for the Flutter engine's task-queue options.
package C2;

/**
 * Holds no settings, unlike Flutter's TaskQueueOptions, which can ask for a concurrent rather than
 * a serial queue.
 */
public final class j_2 {
}
