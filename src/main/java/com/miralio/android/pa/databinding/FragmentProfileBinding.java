/*
 * Binds the views of the fragment_profile layout, rooted in a LinearLayout, to thirteen public
 * final fields plus the root. Callers inflate the layout or pass an existing root to bind. bind
 * resolves each child by id in declaration order and constructs the object only after all are
 * found, so a finished binding has every reference set. The first missing child ends binding with
 * a NullPointerException naming its id. Several fields are plain containers, and nothing here
 * places content inside them.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite the names, this field and the other Fragment-named ones hold container views,
   * FrameLayout or FragmentContainerView, not Fragment objects.
   */
  @NonNull
  public final FrameLayout benefitsFragment;

  @NonNull
  public final FrameLayout cryptoWalletFragment;

  @NonNull
  public final TextView emailView;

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
   * Holds the SwipeRefreshLayout reference only. Refresh listeners and spinner state are left to
   * the code that uses this binding.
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

  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout benefitsFragment, @NonNull FrameLayout cryptoWalletFragment,
      @NonNull TextView emailView, @NonNull FragmentContainerView kycFragment,
      @NonNull ImageView logoutIcon, @NonNull TextView logoutTextView,
      @NonNull ConstraintLayout logoutView, @NonNull FrameLayout partnerFragment,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout socialTradingFragment, @NonNull FragmentContainerView supportFragment,
      @NonNull TopBarView toolbarView) {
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

  /**
   * Calls the full form with a null parent and attachToParent false, returning a detached root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not parent, so bind
    // is handed the right view. The manual addView means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all thirteen lookups. Each writes its id before
    // searching, so a break always leaves id on the failing view. If emailView is missing, for
    // example, the three views before it were found, the error names emailView, and the remaining
    // ten are skipped.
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
      // FragmentContainerView is located by id like any other view. Finding it here only checks
      // that the container exists in the layout.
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
      // findChildViewById is generic over View subclasses, so the custom TopBarView type is
      // returned without an explicit cast.
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new FragmentProfileBinding((LinearLayout) rootView, benefitsFragment,
          cryptoWalletFragment, emailView, kycFragment, logoutIcon, logoutTextView, logoutView,
          partnerFragment, refreshLayout, scrollView, socialTradingFragment, supportFragment,
          toolbarView);
    }
    // Runs only after a break. getResourceName maps the integer in id to its package:type/entry
    // name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
