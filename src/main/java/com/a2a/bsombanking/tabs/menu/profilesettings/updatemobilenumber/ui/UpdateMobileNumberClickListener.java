/*
 * Click handler holding an API result; each click reads the error code value, so the result must
 * be an ApiResult.Failure or the cast throws.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class UpdateMobileNumberClickListener implements View.OnClickListener {
    public final ApiResult dataSource;

    public UpdateMobileNumberClickListener( ApiResult dataSource) {
        super();
        this.dataSource = dataSource;
    }

    @Override
    public final void onClick(View it) {
        ((ApiResult.Failure) dataSource).getErrorCode().getValue();
    }
}
