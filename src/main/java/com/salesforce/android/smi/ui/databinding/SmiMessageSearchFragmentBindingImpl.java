/*
 * Concrete binding for the message search layout that forwards three Boolean flags into the nested
 * search result binding and tracks which ones changed with a bit mask. Each flag setter sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the mask
 * under the lock and pushes only the flags whose bit, or the full-refresh bit 0x20, is set. The
 * nested binding is registered as a contained binding, and invalidation, pending-binding checks,
 * the lifecycle owner and binding execution are all passed on to it as well.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel;

public class SmiMessageSearchFragmentBindingImpl extends SmiMessageSearchFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized for five view slots; slot 1, the FrameLayout, holds the include of smi_search_result,
    // whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"smi_search_result"},
        new int[] {3},
        new int[] {R.layout.smi_search_result});
    // Maps views that carry an id but no expression to their slots: the toolbar to 2 and the
    // search bar to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.default_toolbar, 2);
    sViewsWithIds.put(R.id.search_bar, 4);
  }

  public SmiMessageSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a five-element array using the slot numbers
    // declared above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public SmiMessageSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
    // One local field, id 0, which is the nested binding. Slots: 0 root ConstraintLayout, 1 result
    // FrameLayout, 2 toolbar, 3 included binding, 4 search bar.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.SearchView) bindings[4]
        , (com.salesforce.android.smi.ui.databinding.SmiSearchResultBinding) bindings[3]
        );
    this.messageSearchResultContainer.setTag(null);
    this.messageSearchResultFragmentContainer.setTag(null);
    // Links the nested binding to this one, so changes it reports reach onFieldChange with local
    // field id 0.
    setContainedBinding(this.searchResultContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes it, so
        // all three flags are pushed on the next pass.
        mDirtyFlags = 0x20L;
    }
    // Also invalidates the nested binding so its own views refresh fully, not just the flags
    // passed down from here.
    searchResultContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: pending work inside the nested binding counts as pending here even
    // when this mask is zero.
    if (searchResultContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the generated variable id. Each known id casts its argument, so a value of the
    // wrong type throws ClassCastException.
    if (BR.hasRecentSearch == variableId) {
      setHasRecentSearch((Boolean) variable);
    }
    else if (BR.hasSearchResult == variableId) {
      setHasSearchResult((Boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MessageSearchViewModel) variable);
    }
    else if (BR.isSearching == variableId) {
      setIsSearching((Boolean) variable);
    }
    else {
      // Ids this layout does not declare leave every field untouched and report false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasRecentSearch(@Nullable Boolean HasRecentSearch) {
    this.mHasRecentSearch = HasRecentSearch;
    synchronized(this) {
      // Bit 0x2 for hasRecentSearch; the requestRebind call below schedules executeBindings
      // instead of running it here.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasRecentSearch);
    super.requestRebind();
  }

  @Override
  public void setHasSearchResult(@Nullable Boolean HasSearchResult) {
    this.mHasSearchResult = HasSearchResult;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hasSearchResult);
    super.requestRebind();
  }

  @Override
  public void setIsSearching(@Nullable Boolean IsSearching) {
    this.mIsSearching = IsSearching;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isSearching);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchResultContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable MessageSearchViewModel ViewModel) {
    // Only stores the reference: it sets no dirty bit, sends no notification and requests no
    // rebind, and executeBindings reads nothing from the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchResultContainer((com.salesforce.android.smi.ui.databinding.SmiSearchResultBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSearchResultContainer(com.salesforce.android.smi.ui.databinding.SmiSearchResultBinding SearchResultContainer, int fieldId) {
    // Only a whole-binding change (BR._all) from the nested binding sets bit 0x1 and is reported
    // as handled; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasRecentSearch = mHasRecentSearch;
    java.lang.Boolean hasSearchResult = mHasSearchResult;
    java.lang.Boolean isSearching = mIsSearching;

    // Example: after only setHasRecentSearch, the flags are 0x2; 0x2 & 0x22 is nonzero, so it is
    // pushed, while 0x2 & 0x24 and 0x2 & 0x30 are zero, so the other two are skipped.
    if ((dirtyFlags & 0x22L) != 0) {
      this.searchResultContainer.setHasRecentSearch(hasRecentSearch);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.searchResultContainer.setHasSearchResult(hasSearchResult);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.searchResultContainer.setIsSearching(isSearching);
    }
    // Runs the nested binding now so its views reflect the flags just pushed within the same pass.
    executeBindingsOn(searchResultContainer);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchResultContainer
      flag 1 (0x2L): hasRecentSearch
      flag 2 (0x4L): hasSearchResult
      flag 4 (0x10L): isSearching
      flag 5 (0x20L): null
    flag mapping end*/
}
