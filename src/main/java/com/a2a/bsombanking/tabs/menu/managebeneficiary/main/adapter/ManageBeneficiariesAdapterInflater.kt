/*
 * Wraps the generated icon-and-text row binding's static inflate in a function value, so adapter
 * code can take it as a plain (LayoutInflater, ViewGroup?, Boolean) factory.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.IconTextBinding as RowServiceBinding

internal object ManageBeneficiariesAdapterInflater : (LayoutInflater, ViewGroup?, Boolean) -> RowServiceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowServiceBinding =
        RowServiceBinding.inflate(inflater, parent, attachToParent)
}
