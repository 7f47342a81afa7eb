/*
 * Declares the notification badge layout's views and its view-model slot, together with static
 * factories that inflate or bind that layout. A subclass supplies setViewModel and the refresh
 * logic. Every factory overload ends in inflateInternal or bind with
 * R.layout.smi_conversation_notification_badge, using the default binding component when none is
 * passed.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConversationNotificationBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ConstraintLayout smiConversationNotificationBadge;

  /**
   * The current view model, written by the subclass's setViewModel and returned by getViewModel;
   * it may be null.
   */
  public ConversationViewModel mViewModel;

  public SmiConversationNotificationBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationButton, ImageView notificationIcon,
      ConstraintLayout smiConversationNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationButton = notificationButton;
    this.notificationIcon = notificationIcon;
    this.smiConversationNotificationBadge = smiConversationNotificationBadge;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the caller's root and attachToRoot go straight to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding type.
    return (SmiConversationNotificationBadgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_conversation_notification_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiConversationNotificationBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SmiConversationNotificationBadgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_conversation_notification_badge, null, false, component);
  }

  public static SmiConversationNotificationBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConversationNotificationBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated instead of inflating a new one.
    return (SmiConversationNotificationBadgeBinding)bind(component, view, R.layout.smi_conversation_notification_badge);
  }
}
