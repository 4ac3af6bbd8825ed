package com.a2a.bsombanking.scancard.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.R
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.bsombanking.databinding.FragmentForgetPasswordCheckInfoBinding
import com.a2a.bsombanking.scancard.model.FragmentDirectionEnum
import com.a2a.bsombanking.scancard.viewmodel.ScanCardViewModel
import com.a2a.core.extenstion.setOnClick

class ForgetPasswordCheckInfoFragment :
    Hilt_ForgetPasswordCheckInfoFragment<FragmentForgetPasswordCheckInfoBinding>(FragmentForgetPasswordCheckInfoBinding::inflate) {
    private val scanCardViewModel by viewModels<ScanCardViewModel>()
    private val args: ForgetPasswordCheckInfoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).setToolbarTitle(
            getString(
                when (args.fragmentDirection) {
                    FragmentDirectionEnum.FORGOT_PASSWORD -> R.string.forget_password_title
                    FragmentDirectionEnum.SIGNUP -> R.string.enter_info_title
                }
            )
        )
        // No arguments go with this action, so the direction is not passed to the scan card
        // screen.
        binding.btnNext.setOnClick {
            findNavController().navigate(
                ForgetPasswordCheckInfoFragmentDirections.actionForgetPasswordCheckInfoFragmentToScanCardFragment()
            )

        }
        binding.txtLogin.setOnClick {
            findNavController().navigate(
                ForgetPasswordCheckInfoFragmentDirections.actionForgetPasswordCheckInfoFragmentToLoginFragment()
            )
        }
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and not added twice after returning to this screen.
        scanCardViewModel.result.observe(viewLifecycleOwner, ::handleResult)
        scanCardViewModel.loading.observe(viewLifecycleOwner, ::setActionButtonLoading)
    }

}
