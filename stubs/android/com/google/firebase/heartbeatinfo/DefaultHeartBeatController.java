// Stand-in for the unserved Firebase heartbeat controller (com.google.firebase:firebase-common): only the members the app calls.
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public class DefaultHeartBeatController {
    final Context context;
    final String persistenceKey;
    final Set<?> consumers;
    final Provider<?> userAgentProvider;
    final Executor backgroundExecutor;

    /**
     * Only keeps its arguments; the library's controller also sets up a heartbeat store keyed by
     * persistenceKey.
     */
    public DefaultHeartBeatController(Context context, String persistenceKey, Set<?> consumers,
            Provider<?> userAgentProvider, Executor backgroundExecutor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.backgroundExecutor = backgroundExecutor;
    }
}
