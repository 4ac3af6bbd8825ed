/*
 * Text watcher for one dynamic bill field. After each edit it writes the trimmed text and a
 * formatted copy into the adapter's item at a fixed index, then passes the whole item list to
 * onItemsChanged.
 */
package com.a2a.bsombanking.tabs.menu.sep.adapter;

import app.form.BillItem;

import android.text.Editable;
import android.text.TextWatcher;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.core.extenstion.ViewExtensionsKt;


public final class DynamicFieldsTextWatcher implements TextWatcher {
    public final DynamicFieldsAdapter adapter;
    public final BaseEditText editText;
    public final BillItem fieldModel;
    /**
     * Captured once at construction. If the adapter's list changes order, edits still go to this
     * index.
     */
    public final int position;

    public DynamicFieldsTextWatcher(DynamicFieldsAdapter adapter, int position, BaseEditText editText, BillItem fieldModel) {
        this.adapter = adapter;
        this.position = position;
        this.editText = editText;
        this.fieldModel = fieldModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DynamicFieldsAdapter dynamicFieldsAdapter = adapter;
        // Reads the trimmed text from the edit text view itself, not from the editable passed in.
        dynamicFieldsAdapter.getItems().get(this.position).setValue(ViewExtensionsKt.getTrimmedText(this.editText.getEditText()));
        // Formats come from the fieldModel captured at construction, while the result is stored on
        // the list entry at position.
        dynamicFieldsAdapter.getItems().get(this.position).setFormattedValue(BillItem.formatValue(this.fieldModel.getInputFormat(), this.fieldModel.getOutputFormat(), ViewExtensionsKt.getTrimmedText(this.editText.getEditText())));
        // Runs after both fields are set, so the listener sees value and formattedValue in step.
        dynamicFieldsAdapter.getOnItemsChanged().invoke(dynamicFieldsAdapter.getItems());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
