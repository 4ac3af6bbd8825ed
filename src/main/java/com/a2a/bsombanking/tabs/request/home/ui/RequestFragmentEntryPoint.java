package com.a2a.bsombanking.tabs.request.home.ui;

/**
 * The generated component entry point interface for {@link RequestFragment}.
 */
public interface RequestFragmentEntryPoint {
}
