package com.a2a.bsombanking.tabs.transfer.pending_request.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * The source must be an ApiResult.Failure. Any other result makes a click throw
 * ClassCastException.
 */
public final class PendingTransferClickListener implements View.OnClickListener {
    public final ApiResult source;

    public PendingTransferClickListener(ApiResult value) {
        source = value;
    }
    @Override
    public final void onClick(final View view) {
        // Reads the failure's error code; the value itself is not used.
        final ApiResult.Failure failure = (ApiResult.Failure) source;
        failure.getErrorCode().getValue();
    }
}
