/*
 * Stores an ApiResult; on click it is cast to ApiResult.Failure and its error code's value read,
 * so a Failure is required.
 */
package com.a2a.bsombanking.tabs.request.stopatmcard.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class StopAtmCardValueClickListener implements View.OnClickListener {
   public final ApiResult source;

   public StopAtmCardValueClickListener(ApiResult source) {
      this.source = source;
   }

   public final void onClick(View view) {
      ApiResult result = this.source;
      ((ApiResult.Failure) result).getErrorCode().getValue();
   }
}
