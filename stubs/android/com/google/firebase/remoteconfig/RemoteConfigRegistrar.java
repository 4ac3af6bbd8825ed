// Stand-in for Firebase Remote Config's component registrar (not served): only the factory step
// app.adapters.MultiCallback calls, which builds the component on the executor the key names.
package com.google.firebase.remoteconfig;

import app.components.DependencyContainer;
import app.components.QualifiedKey;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    /** The Remote Config component: the blocking executor it fetches on. */
    public static final class Component {
        public final Object executor;

        Component(Object executor) {
            this.executor = executor;
        }
    }

    public static Object a(QualifiedKey key, DependencyContainer container) {
        return new Component(container.getQualified(key));
    }
}
