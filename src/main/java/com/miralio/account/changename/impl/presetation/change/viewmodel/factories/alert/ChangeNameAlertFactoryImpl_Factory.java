/*
 * Supplies ChangeNameAlertFactoryImpl objects, which take no dependencies, so the factory holds no
 * fields and one static instance of it is shared.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeNameAlertFactoryImpl_Factory implements Factory<ChangeNameAlertFactoryImpl> {
  @Override
  public ChangeNameAlertFactoryImpl get() {
    // The factory is shared, but each call still builds a new ChangeNameAlertFactoryImpl.
    return newInstance();
  }

  public static ChangeNameAlertFactoryImpl_Factory create() {
    // Never allocates a new factory; every caller gets the same INSTANCE.
    return InstanceHolder.getInstance();
  }

  public static ChangeNameAlertFactoryImpl newInstance() {
    return new ChangeNameAlertFactoryImpl();
  }

  // The JVM initializes this holder only on its first use, so INSTANCE is created lazily and just
  // once, without extra locking.
  public abstract static class InstanceHolder {
    public static final ChangeNameAlertFactoryImpl_Factory INSTANCE = new ChangeNameAlertFactoryImpl_Factory();

    public static ChangeNameAlertFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
