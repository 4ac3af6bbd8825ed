/*
 * Points the bundle at the class loader of the arguments class before checking a key. containsKey
 * unpacks the bundle's parcelled values, and those must resolve to the app's classes. The bundle
 * passed in is changed.
 */
package utils;

import android.os.Bundle;

/** Argument lookups shared by the navigation argument classes. */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Lets the bundle read values with the class loader of the arguments class, then tells whether
     * the key is present.
     */
    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
