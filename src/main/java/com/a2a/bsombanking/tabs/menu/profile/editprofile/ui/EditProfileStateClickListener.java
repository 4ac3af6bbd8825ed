/*
 * Click handler built around an API result that must be an ApiResult.Failure. onClick casts it and
 * reads its error code's value, so any other result type throws ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.profile.editprofile.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class EditProfileStateClickListener implements View.OnClickListener {
    public final ApiResult stateHolder;

    public EditProfileStateClickListener(ApiResult failure) {
        this.stateHolder = failure;
    }

    @Override
    public final void onClick(View view) {
        ApiResult apiResultBooleans = this.stateHolder;

        ((ApiResult.Failure) apiResultBooleans).getErrorCode().getValue();
    }
}
