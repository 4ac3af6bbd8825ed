/*
 * Click handler that reads the failure's error code and then resets the fragment's list. It
 * refreshes the adapter and turns off swiping on the touch callback.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a2a.datasource.network.ApiResult;

public final class ResetListClickListener implements View.OnClickListener {


    public final ApiResult source;

    public final ManageAccountFragment fragment;

    public ResetListClickListener(ApiResult source, ManageAccountFragment fragment) {
        this.source = source;

        this.fragment = (ManageAccountFragment)fragment;
    }




    @Override
    public final void onClick(View view) {

        ((ApiResult.Failure) source).getErrorCode().getValue();
        // The adapter may be null, for example before the list is set up, so the refresh is
        // skipped then.
        RecyclerView.Adapter<?> adapter = fragment.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Default swipe directions form a bitmask, so 0 leaves no direction enabled.
        fragment.getItemTouchCallback().setDefaultSwipeDirs(0);

    }


}
