/*
 * Dagger factory that creates EntryPasswordLifecycleListenerImpl from a PasswordLifecycleListener.
 * The listener arrives as a Provider passed to create or the constructor. get pulls the listener
 * from it and hands it to newInstance, which calls the constructor, so each get returns a new
 * wrapper.
 */
package com.miralio.android.pa.di.feature.entry;

import com.miralio.android.pa.service.PasswordLifecycleListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryPasswordLifecycleListenerImpl_Factory implements Factory<EntryPasswordLifecycleListenerImpl> {
  public final Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider;

  public EntryPasswordLifecycleListenerImpl_Factory(
      Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider) {
    this.passwordLifecycleListenerProvider = passwordLifecycleListenerProvider;
  }

  @Override
  public EntryPasswordLifecycleListenerImpl get() {
    return newInstance(passwordLifecycleListenerProvider.get());
  }

  public static EntryPasswordLifecycleListenerImpl_Factory create(
      Provider<PasswordLifecycleListener> passwordLifecycleListenerProvider) {
    return new EntryPasswordLifecycleListenerImpl_Factory(passwordLifecycleListenerProvider);
  }

  /**
   * Skips the Provider entirely, for callers that already hold a listener instance.
   */
  public static EntryPasswordLifecycleListenerImpl newInstance(
      PasswordLifecycleListener passwordLifecycleListener) {
    return new EntryPasswordLifecycleListenerImpl(passwordLifecycleListener);
  }
}
