/*
 * Declares the conversation-options screen's toolbar, menu list, search button and view-model
 * slot, together with static factories for R.layout.smi_conversation_options_fragment. A subclass
 * implements setViewModel. Every overload that takes no component uses the default binding
 * component, and every inflate or bind call ends in inflateInternal or bind for this layout id.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public abstract class SmiConversationOptionsFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can reach only View members without a cast.
   */
  @NonNull
  public final View defaultToolbar;

  @NonNull
  public final RecyclerView optionsClientMenuList;

  @NonNull
  public final AppCompatButton optionsSearchButton;

  /**
   * The current view model, set through the subclass's setViewModel; it may be null.
   */
  public ConversationOptionsViewModel mViewModel;

  public SmiConversationOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View defaultToolbar, RecyclerView optionsClientMenuList,
      AppCompatButton optionsSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultToolbar = defaultToolbar;
    this.optionsClientMenuList = optionsClientMenuList;
    this.optionsSearchButton = optionsSearchButton;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ConversationOptionsViewModel viewModel);

  @Nullable
  public ConversationOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding type.
    return (SmiConversationOptionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_conversation_options_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiConversationOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SmiConversationOptionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_conversation_options_fragment, null, false, component);
  }

  public static SmiConversationOptionsFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConversationOptionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of creating one.
    return (SmiConversationOptionsFragmentBinding)bind(component, view, R.layout.smi_conversation_options_fragment);
  }
}
