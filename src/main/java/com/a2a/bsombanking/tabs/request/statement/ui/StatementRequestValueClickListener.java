/*
 * Keeps one ApiResult; each click casts it to ApiResult.Failure and reads its error code's value,
 * so the result supplied must be a Failure.
 */
package com.a2a.bsombanking.tabs.request.statement.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class StatementRequestValueClickListener implements View.OnClickListener {
   public final ApiResult source;

   public StatementRequestValueClickListener(ApiResult source) {
      this.source = source;
   }

   public final void onClick(View view) {
      ApiResult result = this.source;
      ((ApiResult.Failure) result).getErrorCode().getValue();
   }
}
