/*
 * Creates an AlertMessagesOverlay around a CurrentActivityProvider. The factory keeps a provider
 * of that dependency, and each get call resolves it and passes it to the constructor through
 * newInstance, so every call yields a fresh overlay. The empty scope metadata marks the binding as
 * unscoped.
 */
package com.miralio.core.presentation.messages;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertMessagesOverlay_Factory implements Factory<AlertMessagesOverlay> {
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public AlertMessagesOverlay_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public AlertMessagesOverlay get() {
    // The dependency is resolved when get runs, not when the factory is built.
    return newInstance(currentActivityProvider.get());
  }

  public static AlertMessagesOverlay_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new AlertMessagesOverlay_Factory(currentActivityProvider);
  }

  public static AlertMessagesOverlay newInstance(CurrentActivityProvider currentActivityProvider) {
    return new AlertMessagesOverlay(currentActivityProvider);
  }
}
