/*
 * Exposes the account card binding's inflate call as a plain function object, so code that expects
 * an (inflater, parent, attach) factory can take it directly.
 */
package com.a2a.bsombanking.account.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.databinding.AccountItemBindingImpl as RowAccountCardBinding

// Inflates a single account card row
internal object AccountAdapterInflater : (LayoutInflater, ViewGroup?, Boolean) -> RowAccountCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowAccountCardBinding =
        RowAccountCardBinding.inflate(inflater, parent, attachToParent)
}
