/*
 * Click listener that holds an ApiResult; each click casts it to ApiResult.Failure and reads its
 * error code's value, so the held result must be a Failure.
 */
package com.a2a.bsombanking.tabs.request.chequebookrequest.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class ChequeBookDataClickListener implements View.OnClickListener {
    public final ApiResult viewModelHolder;

    public ChequeBookDataClickListener(ApiResult viewModel) {
        this.viewModelHolder = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ((ApiResult.Failure) viewModelHolder).getErrorCode().getValue();
    }
}
