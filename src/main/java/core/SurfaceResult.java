/*
 * Empty class whose instances carry no state beyond their identity.
 */
package core;

public class SurfaceResult {
}
