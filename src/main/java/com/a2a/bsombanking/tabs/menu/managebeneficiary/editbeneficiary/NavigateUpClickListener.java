package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary;

import android.view.View;

import kotlin.reflect.q_2;

public final class NavigateUpClickListener implements View.OnClickListener {


    public final EditBeneficiaryWithinBankFragment fragment;

    public NavigateUpClickListener(EditBeneficiaryWithinBankFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
         q_2.m( fragment).r();
    }





}
