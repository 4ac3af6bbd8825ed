package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * Keeps the result given at construction. Each click reads from that fixed result rather than from
 * any later one.
 */
public final class MailRepositoryRefreshClickListener implements View.OnClickListener {

    public final ApiResult repository;

    public MailRepositoryRefreshClickListener(ApiResult repository) {
        this.repository = repository;
    }

    @Override
    public void onClick(View v) {
        // the result is expected to be a failure; its error code is read and discarded
        ((ApiResult.Failure) repository).getErrorCode().getValue();
    }
}
