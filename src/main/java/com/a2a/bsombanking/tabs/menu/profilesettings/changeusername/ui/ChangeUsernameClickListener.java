/*
 * On each click, casts the held API result to a failure and reads the value of its error code.
 */
package com.a2a.bsombanking.tabs.menu.profilesettings.changeusername.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class ChangeUsernameClickListener implements android.view.View.OnClickListener {

    public final ApiResult dataSource;

    public ChangeUsernameClickListener(ApiResult dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void onClick(View v) {
        // Throws ClassCastException if dataSource is any ApiResult other than ApiResult.Failure.
        ApiResult.Failure failure = (ApiResult.Failure) this.dataSource;
        failure.getErrorCode().getValue();
    }
}
