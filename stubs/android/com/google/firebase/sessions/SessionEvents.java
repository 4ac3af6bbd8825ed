// Stand-in for the unserved Firebase session events helper (com.google.firebase:firebase-sessions): only the members the app calls.
package com.google.firebase.sessions;

import com.google.firebase.encoders.DataEncoder;

public final class SessionEvents {
    private SessionEvents() {
    }

    /** Encodes a SessionEvent as JSON. */
    public static final DataEncoder SESSION_EVENT_ENCODER = value -> {
        SessionEvent event = (SessionEvent) value;
        return "{\"eventType\":\"" + event.getEventType().name() + "\"}";
    };
}
