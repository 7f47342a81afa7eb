/*
 * Holds typed references to the views of the account personal details web layout. The static
 * inflate builds the layout and attaches it if asked. It then finds each required child by ID and
 * throws if one is absent, so every binding it returns has non-null fields.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBinding;

public final class AccountPersonalDetailsWebBinding implements ViewBinding {
    public final FrameLayout mfpView;

    public final LinearLayout root;

    public final TopBarView topBar;

    public AccountPersonalDetailsWebBinding(FrameLayout mfpView, LinearLayout root, TopBarView topBar) {
        this.root = root;
        this.mfpView = mfpView;
        this.topBar = topBar;
    }

    public static AccountPersonalDetailsWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // False stops the inflater from attaching; when attachToRoot is true, addView below does
        // it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.account_personal_details_web_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // id always holds the ID being looked up, so the exception names the first missing view; a
        // missing topBar reports topBar, not mfpView.
        int id = R.id.mfpView;
        FrameLayout mfpView = (FrameLayout) ViewBindings.findChildViewById(root, R.id.mfpView);
        if (mfpView != null) {
            id = R.id.topBar;
            TopBarView topBar = (TopBarView) ViewBindings.findChildViewById(root, R.id.topBar);
            if (topBar != null) {
                return new AccountPersonalDetailsWebBinding(mfpView, (LinearLayout) root, topBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
