/*
 * Click listener that sends a fixed action to the fragment's view model: mode 0 sends
 * AccountsActionClick.a and every other mode sends AccountsActionOther.a. The clicked view is
 * ignored. getViewModel is called on each click, so the action goes to whatever view model the
 * fragment returns at that moment.
 */
package app.tabhome;

import android.view.View;

import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment;

import dorrotix.AccountsActionClick;
import dorrotix.AccountsActionOther;

public final class TabClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final TabHomeFragment fragment;

    public TabClickListener(TabHomeFragment tabHomeFragment, int i) {
        this.mode = i;
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                fragment.getViewModel().handleAction(AccountsActionClick.a);
                return;
            default:
                fragment.getViewModel().handleAction(AccountsActionOther.a);
                return;
        }
    }
}
