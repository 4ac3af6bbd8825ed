/*
 * Hostname verifier that hands each non-null host and session to the platform's default verifier
 * and returns its answer.
 */
package com.a2a.datasource.fileRepository;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DefaultHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        ApiConfig.Companion companion = ApiConfig.Companion;
        // A missing host or session is rejected outright with false.
        if (str == null || sSLSession == null) {
            return false;
        }
        // Defer to the platform's hostname check.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
