/*
 * Each click casts the held result to ApiResult.Failure and reads the value of its error code; any
 * other ApiResult subtype makes the click throw ClassCastException.
 */
package com.a2a.bsombanking.forgotpassword.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * Reads the error code of a failed result when clicked.
 */
public final class ForgotPasswordLiveDataClickListener implements View.OnClickListener {
    public final ApiResult networkSource;

    public ForgotPasswordLiveDataClickListener(ApiResult networkSource) {
        this.networkSource = networkSource;
    }

    @Override
    public final void onClick(View view) {
        ((ApiResult.Failure) networkSource).getErrorCode().getValue();
    }
}
