package app.notification

import com.a2a.bsombanking.base.BaseViewModel

/**
 * View model of the requests hub (RequestFragment); it holds no state of its own.
 */
class NotificationViewModel : BaseViewModel()
