package com.miralio.tradingterminalswitcher.impl.presentation.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FenveRenSwitcherFragmentFactoryImpl has no dependencies, so create() hands out one shared
 * factory instead of allocating one per binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FenveRenSwitcherFragmentFactoryImpl_Factory implements Factory<FenveRenSwitcherFragmentFactoryImpl> {
  @Override
  public FenveRenSwitcherFragmentFactoryImpl get() {
    // Only the factory is shared. Every get() still returns a fresh
    // FenveRenSwitcherFragmentFactoryImpl.
    return newInstance();
  }

  public static FenveRenSwitcherFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static FenveRenSwitcherFragmentFactoryImpl newInstance() {
    return new FenveRenSwitcherFragmentFactoryImpl();
  }

  // INSTANCE is built when this holder class is first used, which is on the first create() call.
  public abstract static class InstanceHolder {
    public static final FenveRenSwitcherFragmentFactoryImpl_Factory INSTANCE = new FenveRenSwitcherFragmentFactoryImpl_Factory();

    public static FenveRenSwitcherFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
