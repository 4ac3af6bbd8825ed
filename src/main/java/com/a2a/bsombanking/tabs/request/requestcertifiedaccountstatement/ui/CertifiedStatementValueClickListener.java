/*
 * Holds one ApiResult and, on every click, casts it to ApiResult.Failure and reads its error
 * code's value, so only a Failure may be passed to the constructor.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class CertifiedStatementValueClickListener implements View.OnClickListener {
   public final ApiResult source;

   public CertifiedStatementValueClickListener(ApiResult source) {
      this.source = source;
   }

   public final void onClick(View view) {
      ApiResult result = this.source;
      ((ApiResult.Failure) result).getErrorCode().getValue();
   }
}
