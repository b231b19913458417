// Stand-in for the Firebase core plugin registry: no plugin registers constants here.
package io.flutter.plugins.firebase.core;

import firebaseapp.AppInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class FlutterFirebasePluginRegistry {

    /**
     * Always an already-completed empty map, whereas the real registry gathers the constants of
     * every registered Firebase plugin for the app.
     */
    public static Future<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app) {
        return CompletableFuture.completedFuture(new HashMap<>());
    }
}
