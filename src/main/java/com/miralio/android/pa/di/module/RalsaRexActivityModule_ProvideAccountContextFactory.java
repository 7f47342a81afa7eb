/*
 * Dagger factory for AccountContext: each get() pulls the current RalsaRexActivity from its
 * provider and passes it to RalsaRexActivityModule.provideAccountContext, then rejects a null
 * result. The static create and provideAccountContext methods let component code either keep a
 * factory or call the provision directly with an activity it already holds.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.context.AccountContext;
import com.miralio.features.ralsarex.impl.RalsaRexActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexActivityModule_ProvideAccountContextFactory implements Factory<AccountContext> {
  public final RalsaRexActivityModule module;

  /**
   * The activity is fetched from this provider on each get() rather than at construction, so
   * building the factory does not need the activity yet.
   */
  public final Provider<RalsaRexActivity> activityProvider;

  public RalsaRexActivityModule_ProvideAccountContextFactory(RalsaRexActivityModule module,
      Provider<RalsaRexActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountContext get() {
    // The activity is resolved first, then handed to the static method, so both entry points share
    // one null check.
    return provideAccountContext(module, activityProvider.get());
  }

  public static RalsaRexActivityModule_ProvideAccountContextFactory create(
      RalsaRexActivityModule module, Provider<RalsaRexActivity> activityProvider) {
    return new RalsaRexActivityModule_ProvideAccountContextFactory(module, activityProvider);
  }

  public static AccountContext provideAccountContext(RalsaRexActivityModule instance,
      RalsaRexActivity activity) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountContext(activity));
  }
}
