package com.miralio.android.pa.presentation.trade.instruments;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.context.InstrumentContext;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injectable fields of an InstrumentsDialog after it is constructed. Each Provider is
 * queried once per injectMembers call, so a dialog that is injected again gets whatever its
 * providers yield at that time.
 */
@QualifierMetadata
@DaggerGenerated
public final class InstrumentsDialog_MembersInjector implements MembersInjector<InstrumentsDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public InstrumentsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InstrumentsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider) {
    return new InstrumentsDialog_MembersInjector(injectorProvider, instrumentContextProvider, factoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(InstrumentsDialog instance) {
    // The child-fragment injector is set first, through the base class's injector, so inherited
    // fields are filled before the dialog's own fields.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    injectInstrumentContext(instance, instrumentContextProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private. The annotation string must match the
   * field's fully qualified name, and renaming the field requires changing it.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog.instrumentContext")
  public static void injectInstrumentContext(InstrumentsDialog instance,
      InstrumentContext instrumentContext) {
    instance.instrumentContext = instrumentContext;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog.factory")
  public static void injectFactory(InstrumentsDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog.navigator")
  public static void injectNavigator(InstrumentsDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
