/*
 * Holds one ApiResult. On click it casts that result to ApiResult.Failure and reads its error code
 * value, so the result passed in must be a Failure.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.result.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class TransactionsResultsClickListener implements View.OnClickListener {
   public final ApiResult source;

   public TransactionsResultsClickListener(ApiResult source) {
      this.source = source;
   }

   @Override
   public final void onClick(View view) {
      ApiResult result = this.source;
      ((ApiResult.Failure)result).getErrorCode().getValue();
      ApiResult.Failure failure = (ApiResult.Failure)result;
   }
}
