/*
 * Click listener bound to one ApiResult given at construction. Each click casts it to
 * ApiResult.Failure and reads the value of its error code, so the result passed in must be a
 * Failure.
 */
package com.a2a.bsombanking.tabs.request.requestcertifiedaccountstatement.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class CertifiedStatementRefreshClickListener implements View.OnClickListener {
   public final ApiResult source;

   public CertifiedStatementRefreshClickListener(ApiResult source) {
      this.source = source;
   }

   public final void onClick(View view) {
      ApiResult result = this.source;
      ((ApiResult.Failure) result).getErrorCode().getValue();
   }
}
