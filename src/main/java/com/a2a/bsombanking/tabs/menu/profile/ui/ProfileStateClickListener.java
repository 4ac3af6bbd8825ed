/*
 * Click handler holding an API result that must be an ApiResult.Failure. Each click casts it and
 * reads its error code's value, so any other type throws ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class ProfileStateClickListener implements View.OnClickListener {
    public final ApiResult stateHolder;

    public ProfileStateClickListener(ApiResult failure) {
        this.stateHolder = failure;
    }

    @Override
    public final void onClick(View view) {
        ApiResult apiResultBooleans = this.stateHolder;

        ((ApiResult.Failure) apiResultBooleans).getErrorCode().getValue();
    }
}
