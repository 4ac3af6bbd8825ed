/*
 * Click handler whose onClick does nothing; one shared INSTANCE serves every use.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui;

import android.view.View;

public final class ProfileNoOpClickListener implements View.OnClickListener {
    public static final ProfileNoOpClickListener INSTANCE = new ProfileNoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
