/*
 * Serializable callback whose single method, onExecute, receives an int result.
 */
package com.a2a.core.utilities.auth;

import java.io.Serializable;

public interface BiometricAthListener extends Serializable {
    void onExecute(int result);
}
