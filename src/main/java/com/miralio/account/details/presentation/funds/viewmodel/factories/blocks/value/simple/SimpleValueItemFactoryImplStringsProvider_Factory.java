/*
 * Supplies SimpleValueItemFactoryImplStringsProvider, which needs no dependencies. create() always
 * returns the one factory stored in InstanceHolder, while get() and newInstance() build a new
 * provider object on each call.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleValueItemFactoryImplStringsProvider_Factory implements Factory<SimpleValueItemFactoryImplStringsProvider> {
  @Override
  public SimpleValueItemFactoryImplStringsProvider get() {
    return newInstance();
  }

  public static SimpleValueItemFactoryImplStringsProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleValueItemFactoryImplStringsProvider newInstance() {
    return new SimpleValueItemFactoryImplStringsProvider();
  }

  public abstract static class InstanceHolder {
    /**
     * A static final field, so it is set once, when InstanceHolder is first loaded, and then
     * shared by every caller of create().
     */
    public static final SimpleValueItemFactoryImplStringsProvider_Factory INSTANCE = new SimpleValueItemFactoryImplStringsProvider_Factory();

    public static SimpleValueItemFactoryImplStringsProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
