/*
 * Converts a string-keyed map into AppOptions. Absent keys leave the matching fields null, and a
 * value that is not a String throws ClassCastException.
 */
package coreplugin;

import java.util.Map;

public class CorePlugin {

    public static AppOptions toOptions(Map options) {
        AppOptions result = new AppOptions();
        result.apiKey = (String) options.get("apiKey");
        result.appId = (String) options.get("appId");
        result.messagingSenderId = (String) options.get("messagingSenderId");
        result.projectId = (String) options.get("projectId");
        return result;
    }
}
