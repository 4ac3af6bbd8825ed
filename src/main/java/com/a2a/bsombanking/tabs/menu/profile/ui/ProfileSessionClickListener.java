/*
 * Click handler tied to an API result that is expected to be an ApiResult.Failure. onClick casts
 * it and reads its error code's value, and a non-Failure result throws ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class ProfileSessionClickListener implements View.OnClickListener {
    public final ApiResult stateHolder;

    public ProfileSessionClickListener(ApiResult failure) {
        this.stateHolder = failure;
    }

    @Override
    public final void onClick(View view) {
        ApiResult apiResultBooleans = this.stateHolder;

        ((ApiResult.Failure) apiResultBooleans).getErrorCode().getValue();
    }
}
