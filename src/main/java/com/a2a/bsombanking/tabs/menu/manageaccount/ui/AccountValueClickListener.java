/*
 * Click handler that takes a failed ApiResult and reads its error code value without using the
 * result.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class AccountValueClickListener implements View.OnClickListener {


    public final ApiResult source;


    public AccountValueClickListener(ApiResult source) {
        this.source = source;


    }




    @Override
    public final void onClick(View view) {

        ((ApiResult.Failure) source).getErrorCode().getValue();

    }





}
