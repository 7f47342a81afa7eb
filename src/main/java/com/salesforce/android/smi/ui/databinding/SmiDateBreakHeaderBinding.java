/*
 * Declares the date-break header's two dividers and its text view, plus two nullable variables,
 * displayTime and timestamp, that a subclass binds to those views. Static factories inflate or
 * bind R.layout.smi_date_break_header, using the default binding component when none is given.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiDateBreakHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView placeholderSystemHeader;

  /**
   * Boxed, so null means the value has not been set; the subclass's setDisplayTime writes it.
   */
  public Boolean mDisplayTime;

  /**
   * Boxed as well, so null means no timestamp has been set.
   */
  public Long mTimestamp;

  public SmiDateBreakHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerEnd, View dividerStart, TextView placeholderSystemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.placeholderSystemHeader = placeholderSystemHeader;
  }

  /**
   * Abstract: the concrete binding stores the value and decides when it reaches the views.
   */
  public abstract void setDisplayTime(@Nullable Boolean displayTime);

  @Nullable
  public Boolean getDisplayTime() {
    return mDisplayTime;
  }

  /**
   * Abstract, like setDisplayTime, and implemented by the concrete binding.
   */
  public abstract void setTimestamp(@Nullable Long timestamp);

  @Nullable
  public Long getTimestamp() {
    return mTimestamp;
  }

  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding type.
    return (SmiDateBreakHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_date_break_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiDateBreakHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_date_break_header, null, false, component);
  }

  public static SmiDateBreakHeaderBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiDateBreakHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of creating one.
    return (SmiDateBreakHeaderBinding)bind(component, view, R.layout.smi_date_break_header);
  }
}
