/*
 * Presents a bottom sheet with three text rows and a confirm button, each given a click handler
 * when the view is created. The sheet uses its own style resource as its theme.
 */
package com.a2a.bsombanking.account.details.bottom_sheet

import app.binding.ids.ShareAccountAction
import app.binding.ids.ShareCheckBoxAction
import app.binding.ids.ShareDetailsAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.tabs.request.statement.ui.ShareCompleteAction
import com.a2a.core.extenstion.setOnClick as onClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.databinding.ButtonTextsBinding

/**
 * Declared as an object, so every caller shares one sheet instance. binding is replaced on each
 * onCreateView, and selectedAccount keeps its value between showings.
 */
object ShareBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: ButtonTextsBinding
    var selectedAccount: DomainAccount? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonTextsBinding.inflate(inflater, container, false)

        binding.firstText.onClick(ShareAccountAction(5)::invoke)
        binding.thirdText.onClick(ShareCheckBoxAction(6)::invoke)
        binding.secondText.onClick(ShareDetailsAction(5)::invoke)
        binding.confirmButton.onClick(ShareCompleteAction(3)::invoke)
        return binding.root
    }
    override fun getTheme(): Int = 2132082989
}
