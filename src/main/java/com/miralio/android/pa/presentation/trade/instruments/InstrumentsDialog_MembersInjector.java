/*
 * Fills the injectable fields of an InstrumentsDialog from four providers after the dialog has
 * been created. injectMembers first sets the child-fragment injector through the bottom-sheet base
 * class's injector. It then sets the instrument context, the view-model factory and the watch-list
 * router, in that order. Each provider is asked for a value once per injectMembers call, so one
 * dialog gets one value from each. The static inject methods can also be called on their own to
 * set a single field, for example when a dialog is built by hand.
 */
package com.miralio.android.pa.presentation.trade.instruments;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.context.InstrumentContext;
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
   * Supplies the child-fragment injector, which is handed to the base class's injector rather than
   * stored on the dialog directly by this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<WatchListRouter> routerProvider;

  public InstrumentsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<WatchListRouter> routerProvider) {
    this.injectorProvider = injectorProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InstrumentsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<WatchListRouter> routerProvider) {
    return new InstrumentsDialog_MembersInjector(injectorProvider, instrumentContextProvider, factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(InstrumentsDialog instance) {
    // The inherited field is set before the dialog's own fields, so the base class is fully
    // injected first.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectInstrumentContext(instance, instrumentContextProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this method writes.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog.instrumentContext")
  public static void injectInstrumentContext(InstrumentsDialog instance,
      InstrumentContext instrumentContext) {
    // A plain field write from another class, so the dialog's field cannot be private.
    instance.instrumentContext = instrumentContext;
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
