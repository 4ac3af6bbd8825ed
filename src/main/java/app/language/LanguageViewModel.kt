package app.language

import com.a2a.bsombanking.base.BaseViewModel

/** The theme screen's view model; the screen keeps no state in it. */
class LanguageViewModel : BaseViewModel()
