/*
 * Supplies InstrumentGroupsFragment.Attrs through the module's no-argument
 * provideInstrumentGroupsAttrs. These are the attrs that
 * InstrumentsDialogModule_ProvideAttrsFactory turns into WatchListFragment attrs.
 */
package com.miralio.watchlist.presentation.groups.di;

import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory implements Factory<InstrumentGroupsFragment.Attrs> {
  public final InstrumentsDialogModule module;

  public InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory(
      InstrumentsDialogModule module) {
    this.module = module;
  }

  @Override
  public InstrumentGroupsFragment.Attrs get() {
    // The module is called again on each get(); any reuse across calls has to come from outside
    // this class.
    return provideInstrumentGroupsAttrs(module);
  }

  public static InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory create(
      InstrumentsDialogModule module) {
    return new InstrumentsDialogModule_ProvideInstrumentGroupsAttrsFactory(module);
  }

  /**
   * Static, so the null-checked call can be made without a factory instance.
   */
  public static InstrumentGroupsFragment.Attrs provideInstrumentGroupsAttrs(InstrumentsDialogModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentGroupsAttrs());
  }
}
