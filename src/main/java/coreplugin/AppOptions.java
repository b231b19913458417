/*
 * Mutable record of four string options, filled from a map by CorePlugin.
 */
package coreplugin;

public final class AppOptions {

    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
}
