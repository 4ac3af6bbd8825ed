/*
 * Holds one ApiResult and, on each click, casts it to ApiResult.Failure and reads its error code
 * value; a result of any other type throws ClassCastException on click.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class StatementRetryClickListener implements View.OnClickListener {
    public final ApiResult result;

    public StatementRetryClickListener(ApiResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(View v) {
        // Reads the data of the successful result.
        ((ApiResult.Failure) result).getErrorCode().getValue();
        ApiResult.Failure failure = (ApiResult.Failure) result;
    }
}
