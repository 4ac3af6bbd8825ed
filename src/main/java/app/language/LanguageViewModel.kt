package app.language

import com.a2a.bsombanking.base.BaseViewModel

/**
 * View model of the theme screen (ThemeFragment); it holds no state of its own.
 */
class LanguageViewModel : BaseViewModel()
