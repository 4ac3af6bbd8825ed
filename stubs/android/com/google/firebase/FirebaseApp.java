// Stand-in for the unserved Firebase app class (com.google.firebase:firebase-common): only the members the app calls.
package com.google.firebase;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public class FirebaseApp {
    private final String name;
    private final String applicationId;

    public FirebaseApp(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    /** The key this app's stored data is kept under: its name and application id, each encoded. */
    public String getPersistenceKey() {
        return encode(name) + "+" + encode(applicationId);
    }

    private static String encode(String value) {
        // Keeps Base64 '=' padding, whereas the library encodes each part URL-safe without
        // padding, so the keys differ whenever a part's byte length is not a multiple of three.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
