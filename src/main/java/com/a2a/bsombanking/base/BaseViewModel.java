/*
 * Empty common base for the app's view models; it adds nothing beyond ViewModel.
 */
package com.a2a.bsombanking.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
