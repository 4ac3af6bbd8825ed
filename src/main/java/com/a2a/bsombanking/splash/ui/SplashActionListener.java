/*
 * Click handler built around one ApiResult. On click it casts that result to ApiResult.Failure and
 * reads its error code's value, so the stored result must be a Failure.
 */
package com.a2a.bsombanking.splash.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class SplashActionListener implements View.OnClickListener {
    public final ApiResult source;

    public SplashActionListener(ApiResult source) {
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        ApiResult current = this.source;
        ((ApiResult.Failure) current).getErrorCode().getValue();
        ApiResult.Failure failure = (ApiResult.Failure) current;
    }
}
