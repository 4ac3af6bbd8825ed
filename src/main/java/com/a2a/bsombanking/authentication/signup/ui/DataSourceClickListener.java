package com.a2a.bsombanking.authentication.signup.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * The result is fixed at construction; onClick reads it as ApiResult.Failure and takes its error code
 * value.
 */
public final class DataSourceClickListener implements View.OnClickListener {
    public final ApiResult apiResult;

    public DataSourceClickListener(ApiResult apiResult) {
        this.apiResult = apiResult;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApiResult result = this.apiResult;
        ((ApiResult.Failure) result).getErrorCode().getValue();
    }
}
