/*
 * Builds SelectExecutionModeViewModel instances for Dagger from three providers: the account
 * execution mode, the select-screen router and the callback that receives the submitted mode.
 * get() draws one value from each provider in that order and passes them to newInstance, which
 * calls the view model constructor. create builds the factory from the three providers.
 */
package com.miralio.features.account.executionmode.impl.presetation.select.viewmodels;

import com.miralio.android.pa.api.model.AccountExecutionMode;
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback;
import com.miralio.features.account.executionmode.impl.presetation.select.routers.SelectExecutionModeRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class SelectExecutionModeViewModel_Factory implements Factory<SelectExecutionModeViewModel> {
  public final Provider<AccountExecutionMode> modeProvider;

  public final Provider<SelectExecutionModeRouter> routerProvider;

  public final Provider<SubmitExecutionModeCallback> callbackProvider;

  public SelectExecutionModeViewModel_Factory(Provider<AccountExecutionMode> modeProvider,
      Provider<SelectExecutionModeRouter> routerProvider,
      Provider<SubmitExecutionModeCallback> callbackProvider) {
    this.modeProvider = modeProvider;
    this.routerProvider = routerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SelectExecutionModeViewModel get() {
    // The mode is read when get() runs, so a view model built later receives whatever value the
    // mode provider returns at that time.
    return newInstance(modeProvider.get(), routerProvider.get(), callbackProvider.get());
  }

  public static SelectExecutionModeViewModel_Factory create(
      Provider<AccountExecutionMode> modeProvider,
      Provider<SelectExecutionModeRouter> routerProvider,
      Provider<SubmitExecutionModeCallback> callbackProvider) {
    return new SelectExecutionModeViewModel_Factory(modeProvider, routerProvider, callbackProvider);
  }

  public static SelectExecutionModeViewModel newInstance(AccountExecutionMode mode,
      SelectExecutionModeRouter router, SubmitExecutionModeCallback callback) {
    return new SelectExecutionModeViewModel(mode, router, callback);
  }
}
