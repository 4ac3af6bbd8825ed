/*
 * Shows one bank product's details by handing the product received as a navigation argument to the
 * layout binding.
 */
package com.a2a.bsombanking.tabs.menu.bankproducts.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.LookupTextBinding2 as FragmentProdcutDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.simple.SimpleViewModel

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment<FragmentProdcutDetailsBinding>(FragmentProdcutDetailsBinding::inflate) {

    private val viewModel: SimpleViewModel by viewModels()
    private val args: ProductDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The product is the object the list screen packed into the arguments, so this screen
        // shows exactly the item tapped there, bound once each time the view is created.
        binding.setLookup(args.product)
    }
}
