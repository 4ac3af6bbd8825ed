/*
 * Click handler holding an ApiResult; each click casts it to ApiResult.Failure and reads its error
 * code. Any other result type throws ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class SepHeaderClickListener implements View.OnClickListener {
    public final ApiResult dataSource;

    public SepHeaderClickListener(ApiResult dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void onClick(View view) {
        ((ApiResult.Failure) dataSource).getErrorCode().getValue();
    }
}
