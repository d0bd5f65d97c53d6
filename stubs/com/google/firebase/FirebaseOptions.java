// Stand-in for Firebase's FirebaseOptions: the settings of a Firebase app (here only the GCM
// sender id).
package com.google.firebase;

public final class FirebaseOptions {

    private final String gcmSenderId;

    FirebaseOptions(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }
}
