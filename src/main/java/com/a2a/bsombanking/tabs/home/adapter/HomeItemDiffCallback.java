/*
 * Listens for snap position changes and takes no action on them.
 */
package com.a2a.bsombanking.tabs.home.adapter;

public final class HomeItemDiffCallback implements snap.SnapPositionChangeListener {
    public HomeItemDiffCallback() {
    }

    @Override
    public void onSnapPositionChange(int position) {
    }
}
