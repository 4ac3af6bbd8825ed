package com.a2a.datasource.authentication.otp.repository;

import com.a2a.datasource.network.ApiService;
import com.a2a.datasource.network.safeApi.SafeApiHelper;

/**
 * Declares no members of its own and only passes apiService to SafeApiHelper.
 */
public final class OtpRepository extends SafeApiHelper {
    public OtpRepository(ApiService apiService) {
        super(apiService);
    }
}
