// Stand-in for Firebase Cloud Messaging: keeps the auto-init flag.
package com.google.firebase.messaging;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final AutoInit e = new AutoInit();

    /**
     * No default FirebaseApp is needed here, whereas the real getInstance throws
     * IllegalStateException when none is initialized.
     */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void h(Boolean enabled) {
        e.enabled = enabled;
    }

    public static final class AutoInit {

        private Boolean enabled = false;

        public Boolean c() {
            return enabled;
        }
    }
}
