// Stand-in for the Firebase app: its name, options and data-collection flag.
package firebaseapp;

import java.util.Map;

public class AppInstance {

    public String name;
    public Map<String, String> options;
    public Boolean dataCollectionEnabled = true;
    /**
     * Set only by hand, since nothing in this stub deletes the app, unlike FirebaseApp's delete().
     */
    public boolean deleted;

    public AppInstance(String name, Map<String, String> options) {
        this.name = name;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp " + name + " was deleted");
        }
    }

    public Boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
