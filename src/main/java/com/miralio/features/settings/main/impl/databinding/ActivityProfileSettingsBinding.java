/*
 * Gives typed access to the views of the activity_profile_settings layout, so callers need no id
 * lookups of their own. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a view tree they already have. bind looks
 * up eighteen required descendants by resource id in a fixed order and builds the instance only
 * when all of them are found. If any is missing, it throws an exception that names the first
 * missing id, and the fields, all final, hold references into that one view tree.
 */
package com.miralio.features.settings.main.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.settings.main.impl.R;

/**
 * Every field but rootView refers to a descendant of rootView that bind located. rootView itself
 * is the layout root, cast to LinearLayout.
 */
public final class ActivityProfileSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountDeletion;

  @NonNull
  public final TextView changePinButton;

  @NonNull
  public final TextView hideBalancesDescView;

  @NonNull
  public final SwitchView hideBalancesSwitch;

  @NonNull
  public final TextView hideBalancesTitleView;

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

  public ActivityProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDeletion, @NonNull TextView changePinButton,
      @NonNull TextView hideBalancesDescView, @NonNull SwitchView hideBalancesSwitch,
      @NonNull TextView hideBalancesTitleView, @NonNull SwitchView hideScreenContentSwitch,
      @NonNull TextView languageSettingView, @NonNull TextView notificationSettingView,
      @NonNull BadgeView securityTypeBadge, @NonNull TextView securityTypeSelectionView,
      @NonNull TextView securityTypeTitle, @NonNull LinearLayout securityTypeView,
      @NonNull LinearLayout terminalSettingView, @NonNull TextView terminalView,
      @NonNull LinearLayout themeSettingView, @NonNull TextView themeSettingsNameView,
      @NonNull TopBarView toolbarView, @NonNull SwitchView touchIdSwitch) {
    this.rootView = rootView;
    this.accountDeletion = accountDeletion;
    this.changePinButton = changePinButton;
    this.hideBalancesDescView = hideBalancesDescView;
    this.hideBalancesSwitch = hideBalancesSwitch;
    this.hideBalancesTitleView = hideBalancesTitleView;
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

  /**
   * Satisfies ViewBinding by returning the root stored at construction. This is the same object
   * that bind received, after the cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for that
    // container. Attachment is always passed as false here and done separately below, so the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing view fails the
    // same way in both cases. If it was attached, the view stays in parent even when bind throws.
    return bind(root);
  }

  /**
   * Resolves every field from an existing view tree in one pass. Nothing is cached, so each call
   * repeats all eighteen lookups and returns a new instance referring to the same view objects.
   */
  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, when a lookup returns null and the break leaves the
    // block, id still holds the id of the missing view for the error message after the block.
    missingId: {
      id = R.id.accountDeletion;
      // A view with the right id but a different class fails with ClassCastException at this
      // assignment, not with the missing-id error.
      LinearLayout accountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletion == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported: when several views are missing, the
      // first one in this sequence is named and the rest are not checked.
      id = R.id.changePinButton;
      TextView changePinButton = ViewBindings.findChildViewById(rootView, id);
      if (changePinButton == null) {
        break missingId;
      }

      id = R.id.hideBalancesDescView;
      TextView hideBalancesDescView = ViewBindings.findChildViewById(rootView, id);
      if (hideBalancesDescView == null) {
        break missingId;
      }

      id = R.id.hideBalancesSwitch;
      SwitchView hideBalancesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideBalancesSwitch == null) {
        break missingId;
      }

      id = R.id.hideBalancesTitleView;
      TextView hideBalancesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hideBalancesTitleView == null) {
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

      // Reached only when every lookup succeeded. The root cast here throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityProfileSettingsBinding((LinearLayout) rootView, accountDeletion,
          changePinButton, hideBalancesDescView, hideBalancesSwitch, hideBalancesTitleView,
          hideScreenContentSwitch, languageSettingView, notificationSettingView, securityTypeBadge,
          securityTypeSelectionView, securityTypeTitle, securityTypeView, terminalSettingView,
          terminalView, themeSettingView, themeSettingsNameView, toolbarView, touchIdSwitch);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception carrying that name, so a layout without one of these
    // views fails at bind time, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
