package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * Holds one result for its whole lifetime. Clicking reads from that stored result, never from a
 * refreshed one.
 */
public final class MailRepositoryRetryClickListener implements View.OnClickListener {

    public final ApiResult repository;

    public MailRepositoryRetryClickListener(ApiResult repository) {
        this.repository = repository;
    }

    @Override
    public void onClick(View v) {
        // the result is expected to be a failure; its error code is read and discarded
        ((ApiResult.Failure) repository).getErrorCode().getValue();
    }
}
