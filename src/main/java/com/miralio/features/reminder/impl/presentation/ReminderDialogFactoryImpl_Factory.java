/*
 * Supplies ReminderDialogFactoryImpl objects to Dagger through a factory that has no dependencies.
 * One shared factory object serves every request, but each get call still builds a new
 * ReminderDialogFactoryImpl.
 */
package com.miralio.features.reminder.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReminderDialogFactoryImpl_Factory implements Factory<ReminderDialogFactoryImpl> {
  // Delegates to newInstance without caching, so each call returns a distinct object.
  @Override
  public ReminderDialogFactoryImpl get() {
    return newInstance();
  }

  public static ReminderDialogFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReminderDialogFactoryImpl newInstance() {
    return new ReminderDialogFactoryImpl();
  }

  // The holder class is initialised on first access, so INSTANCE is created lazily and only once.
  public abstract static class InstanceHolder {
    public static final ReminderDialogFactoryImpl_Factory INSTANCE = new ReminderDialogFactoryImpl_Factory();

    public static ReminderDialogFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
