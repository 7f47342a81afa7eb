/*
 * Binds the profile screen layout, a LinearLayout root, to typed fields for thirteen views inside
 * it: text and icon views, a refresh layout, a scroll view, a top bar and six containers. Callers
 * inflate through either inflate method, both of which finish in bind, or pass an already inflated
 * root to bind. bind looks up each id in field order and builds the binding only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first absent id, so no instance
 * exists with a null field.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.tabs.profile.impl.R;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout benefitsFragment;

    @NonNull
    public final FrameLayout cryptoWalletFragment;

    @NonNull
    public final TextView emailView;

    /**
     * FragmentContainerView is the androidx FrameLayout subclass meant to host fragments. Only
     * this slot and supportFragment use it; the other four container slots are plain FrameLayouts.
     */
    @NonNull
    public final FragmentContainerView kycFragment;

    @NonNull
    public final ImageView logoutIcon;

    @NonNull
    public final TextView logoutTextView;

    @NonNull
    public final ConstraintLayout logoutView;

    @NonNull
    public final FrameLayout partnerFragment;

    /**
     * Typed as SwipeRefreshLayout so callers can reach its refresh listener and indicator directly
     * without casting.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout socialTradingFragment;

    @NonNull
    public final FragmentContainerView supportFragment;

    @NonNull
    public final TopBarView toolbarView;

    /**
     * Stores the fourteen references as given, with no checks. Use bind or inflate to get an
     * instance whose fields are known to be non-null.
     */
    public FragmentProfileBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout benefitsFragment, @NonNull FrameLayout cryptoWalletFragment,
            @NonNull TextView emailView, @NonNull FragmentContainerView kycFragment,
            @NonNull ImageView logoutIcon, @NonNull TextView logoutTextView,
            @NonNull ConstraintLayout logoutView, @NonNull FrameLayout partnerFragment,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
            @NonNull FrameLayout socialTradingFragment,
            @NonNull FragmentContainerView supportFragment, @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.benefitsFragment = benefitsFragment;
        this.cryptoWalletFragment = cryptoWalletFragment;
        this.emailView = emailView;
        this.kycFragment = kycFragment;
        this.logoutIcon = logoutIcon;
        this.logoutTextView = logoutTextView;
        this.logoutView = logoutView;
        this.partnerFragment = partnerFragment;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.socialTradingFragment = socialTradingFragment;
        this.supportFragment = supportFragment;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to LayoutInflater, which would then return the parent rather
        // than the root this binding wraps. The parent is still passed so the root gets its layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block leaves it naming the
        // view that was not found. The order of these steps decides which id is reported when
        // several are absent.
        missingId: {
            id = R.id.benefitsFragment;
            FrameLayout benefitsFragment = ViewBindings.findChildViewById(rootView, id);
            if (benefitsFragment == null) {
                break missingId;
            }

            id = R.id.cryptoWalletFragment;
            FrameLayout cryptoWalletFragment = ViewBindings.findChildViewById(rootView, id);
            if (cryptoWalletFragment == null) {
                break missingId;
            }

            id = R.id.emailView;
            TextView emailView = ViewBindings.findChildViewById(rootView, id);
            if (emailView == null) {
                break missingId;
            }

            id = R.id.kycFragment;
            FragmentContainerView kycFragment = ViewBindings.findChildViewById(rootView, id);
            if (kycFragment == null) {
                break missingId;
            }

            id = R.id.logoutIcon;
            ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoutIcon == null) {
                break missingId;
            }

            id = R.id.logoutTextView;
            TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
            if (logoutTextView == null) {
                break missingId;
            }

            id = R.id.logoutView;
            ConstraintLayout logoutView = ViewBindings.findChildViewById(rootView, id);
            if (logoutView == null) {
                break missingId;
            }

            id = R.id.partnerFragment;
            FrameLayout partnerFragment = ViewBindings.findChildViewById(rootView, id);
            if (partnerFragment == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The lookup result is cast to the declared local type. If the layout gives this id to
            // a view of another class, the step fails with ClassCastException rather than yielding
            // null.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.socialTradingFragment;
            FrameLayout socialTradingFragment = ViewBindings.findChildViewById(rootView, id);
            if (socialTradingFragment == null) {
                break missingId;
            }

            id = R.id.supportFragment;
            FragmentContainerView supportFragment = ViewBindings.findChildViewById(rootView, id);
            if (supportFragment == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, the same type getRoot returns.
            return new FragmentProfileBinding((LinearLayout) rootView, benefitsFragment,
                    cryptoWalletFragment, emailView, kycFragment, logoutIcon, logoutTextView,
                    logoutView, partnerFragment, refreshLayout, scrollView, socialTradingFragment,
                    supportFragment, toolbarView);
        }
        // Example: if every view but toolbarView is found, the twelve earlier steps pass and id is
        // R.id.toolbarView at the break. getResourceName then turns it into the readable
        // package:id/toolbarView name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
