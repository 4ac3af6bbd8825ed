package com.a2a.core.extenstion;

import com.google.android.material.tabs.TabLayout;

import functions.OnInvokeListener;

import java.util.ArrayList;

import kotlin.Unit;

public final class TabLayoutKt {
    /**
     * Registers selected for later selections; with notifyCurrent it is also called once for the
     * tab selected now.
     */
    public static final void addOnTabSelectedListener(TabLayout tabLayout, boolean notifyCurrent, final OnInvokeListener<? super TabLayout.f, Unit> selected) {
        TabLayout.f tab;
        // Report the currently selected tab right away when asked to.
        if (notifyCurrent) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            // A position of -1 or one past the tab count gives no immediate call.
            if (selectedTabPosition >= 0 && selectedTabPosition < tabLayout.getTabCount()) {
                tab = tabLayout.d_4.get(selectedTabPosition);
            } else {
                tab = null;
            }
            if (tab != null) {
                selected.invoke(tab);
            }
        }
        TabLayout.d_2 listener = new TabLayout.d_2() {
            @Override
            public final void a(TabLayout.f tab2) {
                // Null tabs are dropped, so selected never receives null.
                if (tab2 != null) {
                    selected.invoke(tab2);
                }
            }
        };
        ArrayList<TabLayout.c_2> arrayList = tabLayout.e0;
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
        }
    }
}
