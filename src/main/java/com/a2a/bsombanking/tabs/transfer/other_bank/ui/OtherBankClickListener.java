package com.a2a.bsombanking.tabs.transfer.other_bank.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class OtherBankClickListener implements View.OnClickListener {
    public final ApiResult source;

    public OtherBankClickListener(ApiResult value) {
        source = value;
    }
    /**
     * The source must be an ApiResult.Failure. Any other result makes a click throw
     * ClassCastException.
     */
    @Override
    public final void onClick(final View view) {
        // Reads the failure's error code; the value itself is not used.
        final ApiResult.Failure failure = (ApiResult.Failure) source;
        failure.getErrorCode().getValue();
    }
}
