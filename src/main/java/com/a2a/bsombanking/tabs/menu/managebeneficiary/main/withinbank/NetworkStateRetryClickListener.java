/*
 * Retry click listener holding an ApiResult. On click, it treats the result as an
 * ApiResult.Failure and reads its error code value, with no further effect.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class NetworkStateRetryClickListener implements View.OnClickListener {

    public final ApiResult source;

    public NetworkStateRetryClickListener(ApiResult source) {
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        // A source of any type other than ApiResult.Failure makes this click throw
        // ClassCastException.
        ApiResult result = this.source;
        ((ApiResult.Failure) result).getErrorCode().getValue();
        ApiResult.Failure failure = (ApiResult.Failure) result;
    }

}
