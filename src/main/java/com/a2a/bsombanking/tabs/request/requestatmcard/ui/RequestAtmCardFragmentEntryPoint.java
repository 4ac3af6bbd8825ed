package com.a2a.bsombanking.tabs.request.requestatmcard.ui;

/**
 * The generated component entry point interface for {@link RequestAtmCardFragment}.
 */
public interface RequestAtmCardFragmentEntryPoint {
}
