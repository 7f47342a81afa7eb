/*
 * Builds a FragmentRouter for the closed-order dialog by taking the ClosedOrderDialog and a
 * ViewModelFactory from their providers and passing both to
 * ClosedOrderDialogModule.provideFragmentRouter. get() delegates to the static
 * provideFragmentRouter, so injection through this factory and a direct static call share one path
 * and one null check.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.presentation.router.FragmentRouter;
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified: the key is the
 * plain FragmentRouter type, and each get() runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedOrderDialogModule_ProvideFragmentRouterFactory implements Factory<FragmentRouter> {
  public final ClosedOrderDialogModule module;

  public final Provider<ClosedOrderDialog> dialogProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ClosedOrderDialogModule_ProvideFragmentRouterFactory(ClosedOrderDialogModule module,
      Provider<ClosedOrderDialog> dialogProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FragmentRouter get() {
    // Both providers are read here, the dialog first and then the view-model factory, and only at
    // the moment a router is requested.
    return provideFragmentRouter(module, dialogProvider.get(), viewModelFactoryProvider.get());
  }

  public static ClosedOrderDialogModule_ProvideFragmentRouterFactory create(ClosedOrderDialogModule module,
      Provider<ClosedOrderDialog> dialogProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ClosedOrderDialogModule_ProvideFragmentRouterFactory(module, dialogProvider, viewModelFactoryProvider);
  }

  public static FragmentRouter provideFragmentRouter(ClosedOrderDialogModule instance,
      ClosedOrderDialog dialog, ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentRouter(dialog, viewModelFactory));
  }
}
