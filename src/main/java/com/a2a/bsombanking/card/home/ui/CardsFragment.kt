package com.a2a.bsombanking.card.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.card.home.viewmodel.CardsViewModel
import com.a2a.bsombanking.databinding.FragmentCardsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to supply the view model that viewModels() creates.
 */
@AndroidEntryPoint
class CardsFragment : BaseFragment<FragmentCardsBinding>(FragmentCardsBinding::inflate) {

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel:CardsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


}
