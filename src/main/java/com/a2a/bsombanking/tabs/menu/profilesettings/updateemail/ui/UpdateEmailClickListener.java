/*
 * Click handler that holds an API result and reads the error code value from it on each click; the
 * result must be an ApiResult.Failure, or the cast throws.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.updateemail.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class UpdateEmailClickListener implements View.OnClickListener {
    public final ApiResult dataSource;

    public UpdateEmailClickListener( ApiResult dataSource) {
        super();
        this.dataSource = dataSource;
    }

    @Override
    public final void onClick(View it) {
        ((ApiResult.Failure) dataSource).getErrorCode().getValue();
    }
}
