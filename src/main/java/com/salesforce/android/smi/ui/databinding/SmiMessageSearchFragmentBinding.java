/*
 * Declares the typed view handles and bound variables for the message search layout, along with
 * the static factories that inflate or bind that layout through the data binding library.
 * Subclasses supply the setters. The getters here only return the stored fields, so reading a
 * value back gives whatever the last setter call stored. The inflate and bind overloads that take
 * no component pass the library's default component to the ones that do, which resolve the
 * smi_message_search_fragment layout id.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel;

public abstract class SmiMessageSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View defaultToolbar;

  @NonNull
  public final FrameLayout messageSearchResultContainer;

  @NonNull
  public final ConstraintLayout messageSearchResultFragmentContainer;

  @NonNull
  public final SearchView searchBar;

  /**
   * A nested binding for an included layout rather than a plain view; the concrete binding pushes
   * the three search flags into it instead of setting view properties here.
   */
  @NonNull
  public final SmiSearchResultBinding searchResultContainer;

  /**
   * The three flags are boxed, so each may be null until its setter has been called, and the
   * getters return that null unchanged.
   */
  public Boolean mHasRecentSearch;

  public Boolean mHasSearchResult;

  public Boolean mIsSearching;

  /**
   * Holds only the reference passed to setViewModel; the getter below returns it unchanged.
   */
  public MessageSearchViewModel mViewModel;

  public SmiMessageSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View defaultToolbar, FrameLayout messageSearchResultContainer,
      ConstraintLayout messageSearchResultFragmentContainer, SearchView searchBar,
      SmiSearchResultBinding searchResultContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultToolbar = defaultToolbar;
    this.messageSearchResultContainer = messageSearchResultContainer;
    this.messageSearchResultFragmentContainer = messageSearchResultFragmentContainer;
    this.searchBar = searchBar;
    this.searchResultContainer = searchResultContainer;
  }

  /**
   * Abstract so the concrete binding can mark the matching part of the layout dirty and schedule a
   * rebind, which a plain field write would not do.
   */
  public abstract void setHasRecentSearch(@Nullable Boolean hasRecentSearch);

  @Nullable
  public Boolean getHasRecentSearch() {
    return mHasRecentSearch;
  }

  public abstract void setHasSearchResult(@Nullable Boolean hasSearchResult);

  @Nullable
  public Boolean getHasSearchResult() {
    return mHasSearchResult;
  }

  public abstract void setIsSearching(@Nullable Boolean isSearching);

  @Nullable
  public Boolean getIsSearching() {
    return mIsSearching;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller has to add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_message_search_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smi_message_search_fragment, root, attachToRoot, component);
  }

  public static SmiMessageSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiMessageSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from smi_message_search_fragment, the
    // layout id given to bind.
    return (SmiMessageSearchFragmentBinding)ViewDataBinding.bind(component, view, R.layout.smi_message_search_fragment);
  }
}
