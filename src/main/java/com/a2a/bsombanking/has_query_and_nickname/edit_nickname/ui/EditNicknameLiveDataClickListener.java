/*
 * Each click casts the held result to ApiResult.Failure and reads the value of its error code; the
 * click throws ClassCastException if the result is any other ApiResult subtype.
 */
package com.a2a.bsombanking.has_query_and_nickname.edit_nickname.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * Reads the error code of a failed result when clicked.
 */
public final class EditNicknameLiveDataClickListener implements View.OnClickListener {
    public final ApiResult networkSource;

    public EditNicknameLiveDataClickListener(ApiResult networkSource) {
        this.networkSource = networkSource;
    }

    @Override
    public final void onClick(View view) {
        ((ApiResult.Failure) networkSource).getErrorCode().getValue();
    }
}
