package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.view.View;

import com.a2a.datasource.network.ApiResult;

/**
 * Holds the result passed at construction. Every click reads that same stored result, never a
 * newer one.
 */
public final class MailRepositoryClickListener implements View.OnClickListener {

    public final ApiResult repository;

    public MailRepositoryClickListener(ApiResult repository) {
        this.repository = repository;
    }

    @Override
    public void onClick(View v) {
        // the result is expected to be a failure; its error code is read and discarded
        ((ApiResult.Failure) repository).getErrorCode().getValue();
    }
}
