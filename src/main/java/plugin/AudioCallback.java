/*
 * An empty interface that declares no methods for implementers to supply.
 */
package plugin;

public interface AudioCallback {
}
