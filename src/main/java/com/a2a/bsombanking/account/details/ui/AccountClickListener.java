/*
 * Click listener bound to one ApiResult; each click casts it to ApiResult.Failure, so any other
 * result throws ClassCastException, and reads its error code value.
 */
package com.a2a.bsombanking.account.details.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class AccountClickListener implements View.OnClickListener {
    public final ApiResult source;

    public AccountClickListener(ApiResult apiResult) {
        this.source = apiResult;
    }

    @Override
    public final void onClick(View view) {
        ((ApiResult.Failure) this.source).getErrorCode().getValue();
    }
}
