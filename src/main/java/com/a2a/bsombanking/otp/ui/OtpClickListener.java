package com.a2a.bsombanking.otp.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * Clicking throws ClassCastException unless provider is an ApiResult.Failure.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final ApiResult provider;

    public OtpClickListener(ApiResult provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        // The error code value is read but not used
        ((ApiResult.Failure) this.provider).getErrorCode().getValue();
    }
}
