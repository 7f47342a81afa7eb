/*
 * Builds WatchListFragment.Attrs from InstrumentGroupsFragment.Attrs. get() takes the group attrs
 * from its provider and passes them to InstrumentsDialogModule.provideAttrs. The scope annotation
 * only records metadata, and this class caches no result.
 */
package com.miralio.watchlist.presentation.groups.di;

import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment;
import com.miralio.watchlist.presentation.list.WatchListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialogModule_ProvideAttrsFactory implements Factory<WatchListFragment.Attrs> {
  public final InstrumentsDialogModule module;

  public final Provider<InstrumentGroupsFragment.Attrs> groupAttrsProvider;

  public InstrumentsDialogModule_ProvideAttrsFactory(InstrumentsDialogModule module,
      Provider<InstrumentGroupsFragment.Attrs> groupAttrsProvider) {
    this.module = module;
    this.groupAttrsProvider = groupAttrsProvider;
  }

  @Override
  public WatchListFragment.Attrs get() {
    // The group attrs are read on every call, so each result is built from whatever that provider
    // returns at that moment.
    return provideAttrs(module, groupAttrsProvider.get());
  }

  public static InstrumentsDialogModule_ProvideAttrsFactory create(
      InstrumentsDialogModule module,
      Provider<InstrumentGroupsFragment.Attrs> groupAttrsProvider) {
    return new InstrumentsDialogModule_ProvideAttrsFactory(module, groupAttrsProvider);
  }

  /**
   * Static, so the same conversion and null check can run when the module and group attrs are
   * already at hand.
   */
  public static WatchListFragment.Attrs provideAttrs(InstrumentsDialogModule instance,
      InstrumentGroupsFragment.Attrs groupAttrs) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(groupAttrs));
  }
}
