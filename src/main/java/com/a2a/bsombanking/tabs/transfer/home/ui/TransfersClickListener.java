package com.a2a.bsombanking.tabs.transfer.home.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * Holds one ApiResult that each click reads.
 */
public final class TransfersClickListener implements View.OnClickListener {
    public final ApiResult source;

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException unless source is an ApiResult.Failure; the error code read is
        // discarded.
        ApiResult source = this.source;
        ((ApiResult.Failure) source).getErrorCode().getValue();
        ApiResult.Failure failure = (ApiResult.Failure) source;
    }

    public TransfersClickListener(ApiResult apiResult) {
        this.source = apiResult;
    }
}
