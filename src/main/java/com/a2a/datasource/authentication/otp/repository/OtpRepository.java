/*
 * Repository built on SafeApiHelper. Its one own method returns whatever flow
 * CurrencyRatesKt.currencyRates produces when given this repository.
 */
package com.a2a.datasource.authentication.otp.repository;

import com.a2a.datasource.network.ApiResult;
import com.a2a.datasource.network.ApiService;
import com.a2a.datasource.network.safeApi.SafeApiHelper;
import com.a2a.datasource.tabs.menu.currency_rate.repository.CurrencyRatesKt;
import kotlinx.coroutines.flow.Flow;
import model.ResponseModel;

/**
 * Passes apiService to SafeApiHelper; also serves the currency rate list.
 */
public final class OtpRepository extends SafeApiHelper {
    public OtpRepository(ApiService apiService) {
        super(apiService);
    }

    public Flow<ApiResult<ResponseModel>> getCurrencyList() {
        // The repository passes itself, so the helper receives this SafeApiHelper instance rather
        // than a bare ApiService.
        return CurrencyRatesKt.currencyRates(this);
    }
}
