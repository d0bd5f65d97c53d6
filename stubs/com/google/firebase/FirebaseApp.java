// Stand-in for Firebase's FirebaseApp: the default app, created on first use with options taken
// from the system property "firebase.gcm_sender_id" (empty when unset).
package com.google.firebase;

public final class FirebaseApp {

    private static final String GCM_SENDER_ID_PROPERTY = "firebase.gcm_sender_id";
    private static FirebaseApp defaultApp;

    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized FirebaseApp getInstance() {
        // Creates it where real Firebase throws instead.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(
                    new FirebaseOptions(System.getProperty(GCM_SENDER_ID_PROPERTY, "")));
        }
        return defaultApp;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
