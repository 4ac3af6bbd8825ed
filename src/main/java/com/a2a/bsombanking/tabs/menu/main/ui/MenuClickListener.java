/*
 * Click listener that holds one ApiResult and, on each click, casts it to ApiResult.Failure and
 * reads its error code value without storing it; any other result type makes the cast throw
 * ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.main.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class MenuClickListener implements View.OnClickListener {

    public final ApiResult networkHolder;

    public MenuClickListener(ApiResult networkHolder) {
        this.networkHolder = networkHolder;
    }

    @Override
    public void onClick(View view) {
        ApiResult result = networkHolder;
        ((ApiResult.Failure) result).getErrorCode().getValue();
        ApiResult.Failure failure = (ApiResult.Failure) result;
    }
}
