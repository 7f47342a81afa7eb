/*
 * Declares the bound variables of the options menu button layout (an option item, a title and a
 * conversation options view model), with getters over their backing fields and abstract setters
 * for the concrete binding to supply. It declares no child view fields, so the button is reached
 * through the root view. The static inflate and bind overloads all resolve to the
 * smi_options_menu_button layout id, and the shorter ones fill in the library's default component.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public abstract class SmiOptionsMenuButtonBinding extends ViewDataBinding {
  /**
   * The option item the concrete binding passes to the view model when the button is clicked.
   */
  public OptionItem mOptionItem;

  public String mTitle;

  public ConversationOptionsViewModel mViewModel;

  /**
   * Takes no view arguments because the root button is the only bound view, and the concrete
   * binding keeps it itself.
   */
  public SmiOptionsMenuButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that setting a variable can mark it dirty and schedule a rebind rather than only
   * storing it.
   */
  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public OptionItem getOptionItem() {
    return mOptionItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ConversationOptionsViewModel viewModel);

  @Nullable
  public ConversationOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the same inflateInternal call as the other
    // overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root button for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_options_menu_button, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_options_menu_button, root, attachToRoot, component);
  }

  public static SmiOptionsMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOptionsMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from smi_options_menu_button.
    return (SmiOptionsMenuButtonBinding)ViewDataBinding.bind(component, view, R.layout.smi_options_menu_button);
  }
}
