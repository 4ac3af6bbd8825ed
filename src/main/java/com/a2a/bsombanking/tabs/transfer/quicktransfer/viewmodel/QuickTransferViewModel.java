/*
 * Holds the quick transfer screen's Template list in MutableLiveData for observers; it starts with
 * no value set.
 */
package com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.a2a.bsombanking.base.BaseViewModel;
import com.a2a.datasource.tabs.transfer.model.Template;

import java.util.List;

public final class QuickTransferViewModel extends BaseViewModel {
    public final MutableLiveData<List<Template>> templates = new MutableLiveData<>();
}
