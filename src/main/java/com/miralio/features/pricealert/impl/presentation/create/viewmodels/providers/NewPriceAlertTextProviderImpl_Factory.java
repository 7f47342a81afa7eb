/*
 * Supplies NewPriceAlertTextProviderImpl objects to Dagger with no dependencies: get() delegates
 * to newInstance(), which constructs a fresh object on every call, while create() returns one
 * shared factory instead of allocating a new one.
 */
package com.miralio.features.pricealert.impl.presentation.create.viewmodels.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPriceAlertTextProviderImpl_Factory implements Factory<NewPriceAlertTextProviderImpl> {
  @Override
  public NewPriceAlertTextProviderImpl get() {
    return newInstance();
  }

  public static NewPriceAlertTextProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewPriceAlertTextProviderImpl newInstance() {
    return new NewPriceAlertTextProviderImpl();
  }

  /**
   * The factory holds no state, so the single static instance kept here can serve every create()
   * caller.
   */
  public abstract static class InstanceHolder {
    public static final NewPriceAlertTextProviderImpl_Factory INSTANCE = new NewPriceAlertTextProviderImpl_Factory();

    public static NewPriceAlertTextProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
