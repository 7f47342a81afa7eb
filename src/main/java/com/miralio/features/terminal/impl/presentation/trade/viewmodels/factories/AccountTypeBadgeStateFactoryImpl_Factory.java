/*
 * Supplies AccountTypeBadgeStateFactoryImpl objects through Dagger's Factory interface. The
 * factory itself is one shared object kept in a nested holder, while every get call builds a fresh
 * instance that needs no dependencies.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeBadgeStateFactoryImpl_Factory implements Factory<AccountTypeBadgeStateFactoryImpl> {
  @Override
  public AccountTypeBadgeStateFactoryImpl get() {
    // Nothing is cached here, so two get calls return two distinct objects.
    return newInstance();
  }

  public static AccountTypeBadgeStateFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountTypeBadgeStateFactoryImpl newInstance() {
    return new AccountTypeBadgeStateFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and thread-safely,
     * so every create() caller receives this same factory.
     */
    public static final AccountTypeBadgeStateFactoryImpl_Factory INSTANCE = new AccountTypeBadgeStateFactoryImpl_Factory();

    public static AccountTypeBadgeStateFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
