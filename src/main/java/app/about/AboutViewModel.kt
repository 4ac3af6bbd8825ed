package app.about

import com.a2a.bsombanking.base.BaseViewModel

/** The manage-menu screen's view model: the order it keeps lives in the preferences, so it holds no state. */
class AboutViewModel : BaseViewModel()
