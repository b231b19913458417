/*
 * Mutable record of an app's name, options, data-collection flag and constants map.
 */
package coreplugin;

import java.util.Map;

public final class AppInfo {

    public String name;
    public AppOptions options;
    public Boolean dataCollectionEnabled;
    public Map pluginConstants;
}
