/*
 * Keeps direct references to the views of the activity_profile_settings layout so callers reach
 * them without repeated id lookups. Callers either use inflate, which inflates that layout and
 * hands the root to bind, or call bind on a root they already have. bind looks up fifteen child
 * views by id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. Every field is final and set once by
 * the constructor, and the root has to be a LinearLayout.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing the concrete layout.
 */
public final class ActivityProfileSettingsBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns this same object, and bind fills it by casting the view it is
   * given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDeletion;

  @NonNull
  public final TextView changePinButton;

  @NonNull
  public final SwitchView hideScreenContentSwitch;

  @NonNull
  public final TextView languageSettingView;

  @NonNull
  public final TextView notificationSettingView;

  @NonNull
  public final BadgeView securityTypeBadge;

  @NonNull
  public final TextView securityTypeSelectionView;

  @NonNull
  public final TextView securityTypeTitle;

  @NonNull
  public final LinearLayout securityTypeView;

  @NonNull
  public final LinearLayout terminalSettingView;

  @NonNull
  public final TextView terminalView;

  @NonNull
  public final LinearLayout themeSettingView;

  @NonNull
  public final TextView themeSettingsNameView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final SwitchView touchIdSwitch;

  /**
   * Stores the given views as they are, with no null check of its own; bind only calls it after
   * confirming each view was found.
   */
  public ActivityProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDeletion, @NonNull TextView changePinButton,
      @NonNull SwitchView hideScreenContentSwitch, @NonNull TextView languageSettingView,
      @NonNull TextView notificationSettingView, @NonNull BadgeView securityTypeBadge,
      @NonNull TextView securityTypeSelectionView, @NonNull TextView securityTypeTitle,
      @NonNull LinearLayout securityTypeView, @NonNull LinearLayout terminalSettingView,
      @NonNull TextView terminalView, @NonNull LinearLayout themeSettingView,
      @NonNull TextView themeSettingsNameView, @NonNull TopBarView toolbarView,
      @NonNull SwitchView touchIdSwitch) {
    this.rootView = rootView;
    this.accountDeletion = accountDeletion;
    this.changePinButton = changePinButton;
    this.hideScreenContentSwitch = hideScreenContentSwitch;
    this.languageSettingView = languageSettingView;
    this.notificationSettingView = notificationSettingView;
    this.securityTypeBadge = securityTypeBadge;
    this.securityTypeSelectionView = securityTypeSelectionView;
    this.securityTypeTitle = securityTypeTitle;
    this.securityTypeView = securityTypeView;
    this.terminalSettingView = terminalSettingView;
    this.terminalView = terminalView;
    this.themeSettingView = themeSettingView;
    this.themeSettingsNameView = themeSettingsNameView;
    this.toolbarView = toolbarView;
    this.touchIdSwitch = touchIdSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone, so any layout_ attributes
    // on its root element have no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: passing parent with false lets the root's
    // layout params be built for that parent, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Each lookup sets id before searching, in this fixed order; if both accountDeletion and
      // touchIdSwitch were absent, only accountDeletion would be reported, because the first break
      // ends the block.
      id = R.id.accountDeletion;
      LinearLayout accountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletion == null) {
        break missingId;
      }

      id = R.id.changePinButton;
      TextView changePinButton = ViewBindings.findChildViewById(rootView, id);
      if (changePinButton == null) {
        break missingId;
      }

      id = R.id.hideScreenContentSwitch;
      SwitchView hideScreenContentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideScreenContentSwitch == null) {
        break missingId;
      }

      id = R.id.languageSettingView;
      TextView languageSettingView = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingView == null) {
        break missingId;
      }

      id = R.id.notificationSettingView;
      TextView notificationSettingView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingView == null) {
        break missingId;
      }

      id = R.id.securityTypeBadge;
      BadgeView securityTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeBadge == null) {
        break missingId;
      }

      id = R.id.securityTypeSelectionView;
      TextView securityTypeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeSelectionView == null) {
        break missingId;
      }

      id = R.id.securityTypeTitle;
      TextView securityTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeTitle == null) {
        break missingId;
      }

      id = R.id.securityTypeView;
      LinearLayout securityTypeView = ViewBindings.findChildViewById(rootView, id);
      if (securityTypeView == null) {
        break missingId;
      }

      id = R.id.terminalSettingView;
      LinearLayout terminalSettingView = ViewBindings.findChildViewById(rootView, id);
      if (terminalSettingView == null) {
        break missingId;
      }

      id = R.id.terminalView;
      TextView terminalView = ViewBindings.findChildViewById(rootView, id);
      if (terminalView == null) {
        break missingId;
      }

      id = R.id.themeSettingView;
      LinearLayout themeSettingView = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingView == null) {
        break missingId;
      }

      id = R.id.themeSettingsNameView;
      TextView themeSettingsNameView = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingsNameView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.touchIdSwitch;
      SwitchView touchIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (touchIdSwitch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityProfileSettingsBinding((LinearLayout) rootView, accountDeletion,
          changePinButton, hideScreenContentSwitch, languageSettingView, notificationSettingView,
          securityTypeBadge, securityTypeSelectionView, securityTypeTitle, securityTypeView,
          terminalSettingView, terminalView, themeSettingView, themeSettingsNameView, toolbarView,
          touchIdSwitch);
    }
    // getResourceName converts the numeric id to its package:type/entry form, so a missing
    // changePinButton yields a message ending in id/changePinButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
