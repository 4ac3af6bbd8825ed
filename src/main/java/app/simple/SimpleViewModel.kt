package app.simple

import com.a2a.bsombanking.base.BaseViewModel

/**
 * View model of the bank products screens (BankProductsFragment, ProductDetailsFragment); it holds no state of its own.
 */
class SimpleViewModel : BaseViewModel()
