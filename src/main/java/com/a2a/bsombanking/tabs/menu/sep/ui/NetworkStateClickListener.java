/*
 * Holds one ApiResult; each click casts it to ApiResult.Failure and reads its error code value, so
 * a result that is not a Failure throws ClassCastException.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

public final class NetworkStateClickListener implements android.view.View.OnClickListener {
   public final ApiResult networkSource;

   public NetworkStateClickListener(ApiResult source) {
      this.networkSource = source;
   }

   @Override
   public final void onClick(View view) {
      ((ApiResult.Failure)this.networkSource).getErrorCode().getValue();
   }
}
