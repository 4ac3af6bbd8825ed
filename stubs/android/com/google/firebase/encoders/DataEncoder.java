// Stand-in for the unserved Firebase encoders interface (com.google.firebase:firebase-encoders): only the members the app calls.
package com.google.firebase.encoders;

public interface DataEncoder {
    String encode(Object value);
}
