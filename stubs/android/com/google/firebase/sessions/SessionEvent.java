// Stand-in for the unserved Firebase session event (com.google.firebase:firebase-sessions): only the members the app calls.
package com.google.firebase.sessions;

public class SessionEvent {
    private final EventType eventType;

    public SessionEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
