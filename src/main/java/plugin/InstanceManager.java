/*
 * Assigns increasing long identifiers to objects by identity rather than equals; every method is
 * synchronized on the manager.
 */
package plugin;

import java.util.IdentityHashMap;
import java.util.Map;

public final class InstanceManager {

    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier;

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public synchronized Long addInstance(Object instance) {
        // Identifiers start at 0. Adding the same instance again maps it to the next identifier
        // instead of its earlier one.
        Long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        return identifier;
    }

    public synchronized Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }
}
