/*
 * Empty class identified through an InstanceManager in CameraTest.
 */
package provider;

public class CameraProviderInstance {
}
