package com.a2a.bsombanking.tabs.home.adapter;

/**
 * Holds no state, so any instance behaves the same as another.
 */
public final class HomeItemDiffCallback implements O0.a_2 {
    public HomeItemDiffCallback() {
    }
}
