/*
 * Adds no members of its own; it is simply a named subtype of impl.StateObserver.
 */
package observing;

public interface ValueObserver extends impl.StateObserver {
}
