/*
 * Supplies ExdWelcomeDataEffectHandler objects. It resolves a CoroutineDispatchers and a
 * GetExdAboutModel from two stored providers and hands them to the handler's constructor. create
 * only wraps the providers, while newInstance lets callers that already hold both values skip the
 * providers.
 */
package com.miralio.features.exd.impl.presentation.welcome.handlers;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.impl.domain.usecases.GetExdAboutModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExdWelcomeDataEffectHandler_Factory implements Factory<ExdWelcomeDataEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetExdAboutModel> modelProvider;

  public ExdWelcomeDataEffectHandler_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetExdAboutModel> modelProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.modelProvider = modelProvider;
  }

  // Calls both providers again on every request, so each handler is new, though the dispatchers
  // and use case it receives may be shared.
  @Override
  public ExdWelcomeDataEffectHandler get() {
    return newInstance(dispatchersProvider.get(), modelProvider.get());
  }

  public static ExdWelcomeDataEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetExdAboutModel> modelProvider) {
    return new ExdWelcomeDataEffectHandler_Factory(dispatchersProvider, modelProvider);
  }

  // Passes the arguments through in the constructor's order, dispatchers first, with no null
  // checks.
  public static ExdWelcomeDataEffectHandler newInstance(CoroutineDispatchers dispatchers,
      GetExdAboutModel model) {
    return new ExdWelcomeDataEffectHandler(dispatchers, model);
  }
}
