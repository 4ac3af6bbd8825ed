/*
 * On click, casts the stored result to ApiResult.Failure and reads its error code value; a result
 * of any other ApiResult type makes the cast throw ClassCastException.
 */
package com.a2a.bsombanking.card.details.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class CardDetailsClickListener implements View.OnClickListener {
    public final ApiResult apiResult;

    public CardDetailsClickListener(ApiResult apiResult) {
        this.apiResult = apiResult;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApiResult result = this.apiResult;
        ((ApiResult.Failure) result).getErrorCode().getValue();
    }
}
