/*
 * Produces the ContextsViewModel that the other EditOrderContextsModule factories in this package
 * take through their providers. get resolves an Activity and a ViewModelFactory from their
 * providers and hands both to the module's provideViewModel. The static helper throws
 * NullPointerException if the module returns null. Because both providers are read on every get,
 * the view model the module returns depends on what they yield at that moment.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import android.app.Activity;

import com.miralio.android.pa.terminal.di.module.ui.EditOrderContextsModule.ContextsViewModel;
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
public final class EditOrderContextsModule_ProvideViewModelFactory implements Factory<ContextsViewModel> {
  public final EditOrderContextsModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditOrderContextsModule_ProvideViewModelFactory(EditOrderContextsModule module,
      Provider<Activity> activityProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ContextsViewModel get() {
    // The Activity is resolved before the ViewModelFactory, so if the activity provider throws,
    // the factory provider is never queried.
    return provideViewModel(module, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static EditOrderContextsModule_ProvideViewModelFactory create(
      EditOrderContextsModule module, Provider<Activity> activityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditOrderContextsModule_ProvideViewModelFactory(module, activityProvider, viewModelFactoryProvider);
  }

  public static ContextsViewModel provideViewModel(EditOrderContextsModule instance,
      Activity activity, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, viewModelFactory));
  }
}
