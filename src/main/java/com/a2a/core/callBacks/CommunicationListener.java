/*
 * Serializable callback that takes a String result; the nested helper's notifyEmpty invokes it
 * with an empty string.
 */
package com.a2a.core.callBacks;

import java.io.Serializable;

public interface CommunicationListener extends Serializable {
    void onExecute(String result);

    public final class CommunicationListenerHelper {
        public static void notifyEmpty(CommunicationListener listener) {
            listener.onExecute("");
        }
    }
}
