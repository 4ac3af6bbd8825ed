package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class TrashClickListener implements View.OnClickListener {

    public final ApiResult networkHolder;

    public TrashClickListener(ApiResult networkHolder) {
        this.networkHolder = networkHolder;
    }

    /**
     * networkHolder must be an ApiResult.Failure with a non-null error code. Any other result
     * throws on click.
     */
    @Override
    public void onClick(View view) {
        ApiResult result = networkHolder;
        ((ApiResult.Failure) result).getErrorCode().getValue();
        ApiResult.Failure failure = (ApiResult.Failure) result;
    }
}
