/*
 * Produces the ContextsViewModel from an Activity and a ViewModelFactory by delegating to
 * PopupTerminalActivityModule.provideContextViewModelFromActivity. It needs an Activity binding,
 * such as the one PopupTerminalActivityModule_ProvideActivityFactory makes. Its result is the type
 * that the context factories in this package take through their providers.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import android.app.Activity;

import com.miralio.android.pa.terminal.di.module.ui.PopupTerminalActivityModule.ContextsViewModel;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideContextViewModelFromActivityFactory implements Factory<ContextsViewModel> {
  public final PopupTerminalActivityModule module;

  /**
   * Matched against the unqualified Activity binding, as the empty qualifier metadata shows.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PopupTerminalActivityModule_ProvideContextViewModelFromActivityFactory(
      PopupTerminalActivityModule module, Provider<Activity> activityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ContextsViewModel get() {
    // Both providers are resolved in argument order on each call, the activity first, and no
    // result is kept.
    return provideContextViewModelFromActivity(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static PopupTerminalActivityModule_ProvideContextViewModelFromActivityFactory create(
      PopupTerminalActivityModule module, Provider<Activity> activityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PopupTerminalActivityModule_ProvideContextViewModelFromActivityFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static ContextsViewModel provideContextViewModelFromActivity(
      PopupTerminalActivityModule instance, Activity activity,
      ViewModelFactory viewModelFactory) {
    // A null view model from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContextViewModelFromActivity(activity, viewModelFactory));
  }
}
