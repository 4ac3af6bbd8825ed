/*
 * On each click it casts the held ApiResult to ApiResult.Failure and reads its error code value; a
 * provider that is not a Failure makes the click throw ClassCastException.
 */
package com.a2a.bsombanking.scancard.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    public final ApiResult provider;

    public ForgetPasswordClickListener(ApiResult provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        // The error code value is read but not used
        ((ApiResult.Failure) this.provider).getErrorCode().getValue();
    }
}
