/*
 * Holds one ApiResult and, on each click, casts it to ApiResult.Failure and reads the value of its
 * error code. The stored result must therefore be a Failure, or every click throws
 * ClassCastException.
 */
package com.a2a.bsombanking.tabs.request.depositinterestrate.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class DepositInterestRateLiveDataClickListener implements View.OnClickListener {
    public final ApiResult repository;

    public DepositInterestRateLiveDataClickListener(ApiResult repository) {
        this.repository = repository;
    }

    @Override
    public final void onClick(View view) {
        ApiResult result = this.repository;
        ((ApiResult.Failure) result).getErrorCode().getValue();
        ApiResult.Failure error = (ApiResult.Failure) result;
    }
}
