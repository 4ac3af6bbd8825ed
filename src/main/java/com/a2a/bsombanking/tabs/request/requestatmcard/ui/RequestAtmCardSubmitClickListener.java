/*
 * Stores one ApiResult and, on each click, casts it to ApiResult.Failure to read its error code's
 * value. The stored result must be a Failure, or the cast throws ClassCastException.
 */
package com.a2a.bsombanking.tabs.request.requestatmcard.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class RequestAtmCardSubmitClickListener implements View.OnClickListener {
    public final ApiResult repository;

    public RequestAtmCardSubmitClickListener(ApiResult repository) {
        this.repository = repository;
    }

    @Override
    public final void onClick(View view) {
        ApiResult result = this.repository;
        ((ApiResult.Failure) result).getErrorCode().getValue();
        ApiResult.Failure error = (ApiResult.Failure) result;
    }
}
