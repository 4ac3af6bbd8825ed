package app.settings

import com.a2a.bsombanking.base.BaseViewModel

/**
 * View model of no screen yet; the DI registers it.
 */
class SettingsViewModel : BaseViewModel()
