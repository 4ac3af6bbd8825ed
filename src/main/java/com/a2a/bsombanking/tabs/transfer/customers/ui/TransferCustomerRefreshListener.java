/*
 * Click listener over an ApiResult: onClick casts it to ApiResult.Success and reads its value, so
 * a source of any other ApiResult type makes the click throw ClassCastException.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class TransferCustomerRefreshListener implements View.OnClickListener {
    public final ApiResult source;

    @Override
    public final void onClick(View view) {
        ApiResult source = this.source;
        ((ApiResult.Success) source).getValue();
        ApiResult.Success wrapper = (ApiResult.Success) source;
    }

    public TransferCustomerRefreshListener(ApiResult apiResult) {
        this.source = apiResult;
    }
}
