/*
 * Adds a tab-selection callback to a TabLayout and can first call it with the tab that is already
 * selected. Only selection events reach the callback, because unselect and reselect are ignored,
 * so tapping the current tab again does not call it.
 */
package com.a2a.core.extenstion;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

public final class TabLayoutKt {
    public static final void addOnTabSelectedListener(TabLayout tabLayout, boolean notifyCurrent, final Function1<? super TabLayout.Tab, Unit> selected) {
        TabLayout.Tab tab;
        // Report the currently selected tab right away when asked to.
        if (notifyCurrent) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            // getSelectedTabPosition gives -1 when nothing is selected, so with no selection or no
            // tabs nothing is reported.
            if (selectedTabPosition >= 0 && selectedTabPosition < tabLayout.getTabCount()) {
                tab = tabLayout.getTabAt(selectedTabPosition);
            } else {
                tab = null;
            }
            if (tab != null) {
                selected.invoke(tab);
            }
        }
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab2) {
                // Null tabs are dropped so the callback only sees real tabs.
                if (tab2 != null) {
                    selected.invoke(tab2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab2) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab2) {
            }
        };
        // TabLayout adds a listener only once.
        tabLayout.addOnTabSelectedListener(listener);
    }
}
