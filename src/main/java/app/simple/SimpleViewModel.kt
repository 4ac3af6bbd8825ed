package app.simple

import com.a2a.bsombanking.base.BaseViewModel

/**
 * View model of the screens that read everything from the session (bank products and their
 * details): it holds no state of its own.
 */
class SimpleViewModel : BaseViewModel()
