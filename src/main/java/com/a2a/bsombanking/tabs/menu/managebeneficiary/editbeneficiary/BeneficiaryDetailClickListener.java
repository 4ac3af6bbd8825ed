/*
 * Click handler for the beneficiary detail that reads the error code from a failed ApiResult.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class BeneficiaryDetailClickListener implements View.OnClickListener {


    public final ApiResult source;

    public BeneficiaryDetailClickListener(ApiResult source) {
        this.source = source;
    }




    @Override
    public final void onClick(View view) {

        ((ApiResult.Failure) source).getErrorCode().getValue();

    }


}
