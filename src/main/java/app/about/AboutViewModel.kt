package app.about

import com.a2a.bsombanking.base.BaseViewModel

/**
 * View model of the menu order screen (ManageMenuFragment); it holds no state of its own.
 */
class AboutViewModel : BaseViewModel()
