/*
 * Click listener that holds an ApiResult; each click casts it to ApiResult.Failure and reads its
 * error code's value, so the held result must be a Failure or the cast throws.
 */
package com.a2a.bsombanking.tabs.request.changecardlimit.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class CardLimitDataClickListener implements View.OnClickListener {
    public final ApiResult viewModelHolder;

    public CardLimitDataClickListener(ApiResult viewModel) {
        this.viewModelHolder = viewModel;
    }

    @Override
    public final void onClick(View view) {
        ApiResult.Failure failure = (ApiResult.Failure) viewModelHolder;
        failure.getErrorCode().getValue();
    }
}
