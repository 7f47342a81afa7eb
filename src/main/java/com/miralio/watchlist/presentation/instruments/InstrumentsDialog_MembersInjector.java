/*
 * Fills the injectable fields of InstrumentsDialog. injectMembers reads one value from each of
 * three providers and assigns it: first the child-fragment injector held by the bottom-sheet base
 * class, then the view-model factory, then the router. The static inject methods write straight to
 * the fields, so those fields cannot be private.
 */
package com.miralio.watchlist.presentation.instruments;

import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.watchlist.presentation.navigation.WatchListRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialog_MembersInjector implements MembersInjector<InstrumentsDialog> {
  /**
   * In dagger.android this dispatching injector is the one the dialog hands to its child fragments
   * when they ask to be injected.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<WatchListRouter> routerProvider;

  public InstrumentsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<WatchListRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Only wraps the providers; none of them is read until injectMembers runs.
   */
  public static MembersInjector<InstrumentsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<WatchListRouter> routerProvider) {
    return new InstrumentsDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(InstrumentsDialog instance) {
    // The base-class field is set before the dialog's own ones. If any provider's get() throws,
    // the fields after it stay unset.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog.factory")
  public static void injectFactory(InstrumentsDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog.router")
  public static void injectRouter(InstrumentsDialog instance, WatchListRouter router) {
    instance.router = router;
  }
}
