/*
 * Provides an unqualified String, the account number, by passing the TradingEventsActivity from
 * its provider to TradingEventsActivityModule.provideAccountNumber. Because the key is a plain
 * String with no qualifier, any other unqualified String binding in the same component would be a
 * duplicate binding.
 */
package com.miralio.android.pa.di.module;

import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingEventsActivityModule_ProvideAccountNumberFactory implements Factory<String> {
  public final TradingEventsActivityModule module;

  public final Provider<TradingEventsActivity> activityProvider;

  public TradingEventsActivityModule_ProvideAccountNumberFactory(
      TradingEventsActivityModule module, Provider<TradingEventsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The activity is resolved on every call and nothing is cached, because the binding records no
    // scope.
    return provideAccountNumber(module, activityProvider.get());
  }

  public static TradingEventsActivityModule_ProvideAccountNumberFactory create(
      TradingEventsActivityModule module, Provider<TradingEventsActivity> activityProvider) {
    return new TradingEventsActivityModule_ProvideAccountNumberFactory(module, activityProvider);
  }

  public static String provideAccountNumber(TradingEventsActivityModule instance,
      TradingEventsActivity activity) {
    // If provideAccountNumber returns null, this throws NullPointerException and no null is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNumber(activity));
  }
}
