/*
 * Empty marker type used when casting the manage fragment's component.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank;

public interface ManageBeneficiaryWithinBankFragmentInjector {
}
