/*
 * Supplies ProfitValueFactoryImplStringsProvider, which takes no constructor arguments. create()
 * returns the single factory kept in InstanceHolder, and each get() or newInstance() call makes a
 * new provider object.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfitValueFactoryImplStringsProvider_Factory implements Factory<ProfitValueFactoryImplStringsProvider> {
  @Override
  public ProfitValueFactoryImplStringsProvider get() {
    // Nothing is cached: two get() calls return two distinct objects, even though the factory
    // itself is shared.
    return newInstance();
  }

  public static ProfitValueFactoryImplStringsProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfitValueFactoryImplStringsProvider newInstance() {
    return new ProfitValueFactoryImplStringsProvider();
  }

  public abstract static class InstanceHolder {
    public static final ProfitValueFactoryImplStringsProvider_Factory INSTANCE = new ProfitValueFactoryImplStringsProvider_Factory();

    public static ProfitValueFactoryImplStringsProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
