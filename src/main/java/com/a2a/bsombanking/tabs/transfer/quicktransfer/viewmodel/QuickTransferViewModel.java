package com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel;

import androidx.lifecycle.x_2;

import com.a2a.bsombanking.base.BaseViewModel;
import com.a2a.datasource.tabs.transfer.model.Template;

import java.util.List;

public final class QuickTransferViewModel extends BaseViewModel {
    /**
     * The final field keeps one holder for the templates list, so observers never need to switch
     * holders.
     */
    public final x_2<List<Template>> templates = new x_2<>();
}
