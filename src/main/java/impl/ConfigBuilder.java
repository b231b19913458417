/*
 * Concrete subclass of BaseConfigBuilder that adds no members of its own.
 */
package impl;

public class ConfigBuilder extends BaseConfigBuilder {
}
