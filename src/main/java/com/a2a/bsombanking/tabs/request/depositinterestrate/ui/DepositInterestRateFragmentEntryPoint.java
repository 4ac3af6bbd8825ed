package com.a2a.bsombanking.tabs.request.depositinterestrate.ui;

/**
 * The generated component entry point interface for {@link DepositInterestRateFragment}.
 */
public interface DepositInterestRateFragmentEntryPoint {
}
