/*
 * Dagger factory that supplies the InstrumentGroupsFragment.Attrs binding from
 * TabTradeFragmentModule. A component builds it through create(module), then calls get(), which
 * forwards to the static provideInstrumentGroupsAttrs. That helper asks the module for the value
 * each time, and the factory keeps no cached copy.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TabTradeFragmentModule_ProvideInstrumentGroupsAttrsFactory implements Factory<InstrumentGroupsFragment.Attrs> {
  public final TabTradeFragmentModule module;

  public TabTradeFragmentModule_ProvideInstrumentGroupsAttrsFactory(TabTradeFragmentModule module) {
    this.module = module;
  }

  @Override
  public InstrumentGroupsFragment.Attrs get() {
    return provideInstrumentGroupsAttrs(module);
  }

  public static TabTradeFragmentModule_ProvideInstrumentGroupsAttrsFactory create(
      TabTradeFragmentModule module) {
    return new TabTradeFragmentModule_ProvideInstrumentGroupsAttrsFactory(module);
  }

  public static InstrumentGroupsFragment.Attrs provideInstrumentGroupsAttrs(TabTradeFragmentModule instance) {
    // checkNotNullFromProvides throws if the module returns null, because this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentGroupsAttrs());
  }
}
