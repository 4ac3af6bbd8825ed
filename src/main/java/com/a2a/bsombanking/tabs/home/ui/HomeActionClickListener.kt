package com.a2a.bsombanking.tabs.home.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.a2a.bsombanking.R
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailUtilityFragment
import com.a2a.bsombanking.tabs.menu.rate.ui.CurrencyRateFragment
import com.a2a.core.extenstion.navigate as safeNavigate

/** Click listener shared by the picker sheet, the mail utility screen and the currency rate screen. */
class HomeActionClickListener(
    private val owner: Fragment,
    private val actionIndex: Int
) : View.OnClickListener {

    /**
     * actionIndex decides which owner type is cast to. A mismatched owner throws
     * ClassCastException on click. Any value other than 0 or 1 takes the currency-rate branch.
     */
    override fun onClick(v: View) {
        when (actionIndex) {
            ACTION_SCAN -> (owner as BottomSheetPicker).let {
                it.contentLauncher.launch("android.permission.CAMERA")
            }

            ACTION_MAIL -> (owner as MailUtilityFragment)
                .safeNavigate(ActionOnlyNavDirections(R.id.mailUtilityFragment_to_helpUserGuideFragment))

            else -> (owner as CurrencyRateFragment).let {
                // Swap the "from" and "to" currencies
                val currentFrom = it.viewModel.mutableSelectedRate.value
                // Both values are read before either is set. updateConversion runs only
                // after both are set.
                val currentTo = it.viewModel.mutableTargetRate.value

                it.viewModel.mutableSelectedRate.value = currentTo
                it.viewModel.mutableTargetRate.value = currentFrom

                it.updateConversion()
            }
        }
    }

    private companion object {
        const val ACTION_SCAN = 0
        const val ACTION_MAIL = 1
    }
}
