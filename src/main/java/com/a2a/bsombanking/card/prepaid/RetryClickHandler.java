/*
 * Each click casts the held ApiResult to ApiResult.Failure and reads the value of its error code,
 * with no result kept. Any non-Failure result throws ClassCastException.
 */
package com.a2a.bsombanking.card.prepaid;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class RetryClickHandler implements View.OnClickListener {
    public final ApiResult viewModel;

    public RetryClickHandler(ApiResult viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ApiResult result = this.viewModel;
        ((ApiResult.Failure) result).getErrorCode().getValue();
        ApiResult.Failure failure = (ApiResult.Failure) result;
    }
}
