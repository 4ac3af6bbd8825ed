// Stand-in for the unserved Firebase sessions event type (com.google.firebase:firebase-sessions): only the members the app calls.
package com.google.firebase.sessions;

public enum EventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
