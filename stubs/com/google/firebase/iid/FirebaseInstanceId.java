// Stand-in for Firebase's FirebaseInstanceId: a random token made once per process and returned
// unchanged on every call.
package com.google.firebase.iid;

import java.security.SecureRandom;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token;

    private FirebaseInstanceId(String token) {
        this.token = token;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId(newToken());
        }
        return instance;
    }

    /**
     * Never null or refreshed here, unlike Firebase, whose token may be null at first.
     */
    public String getToken() {
        return token;
    }

    private static String newToken() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
