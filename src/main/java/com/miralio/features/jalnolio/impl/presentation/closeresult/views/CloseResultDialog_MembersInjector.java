/*
 * Fills the injectable fields of a CloseResultDialog that has already been created. Seven
 * providers are stored at construction, and injectMembers() resolves each of them once and writes
 * the results into the dialog. It starts with the child fragment injector, handled through the
 * DaggerViewBindingBottomSheetFragment injector helper, and then sets the dialog's own six fields.
 * Each static inject method assigns one field directly, so the fields it touches must be visible
 * from this package. Any of these methods can be called alone to set a single field.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.views;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;
import com.miralio.features.jalnolio.impl.presentation.closeresult.routers.CloseResultRouter;
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CloseResultDialog_MembersInjector implements MembersInjector<CloseResultDialog> {
  /**
   * Resolved into the child fragment injector, which is handed to the base bottom-sheet class's
   * injector helper rather than to a method in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFlagStateFactory> flagStateFactoryProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<JalnoLioConfig> configProvider;

  public final Provider<CloseResultRouter> routerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CloseResultDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<JalnoLioConfig> configProvider, Provider<CloseResultRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.flagStateFactoryProvider = flagStateFactoryProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers(). The providers stay unresolved
   * until that method runs.
   */
  public static MembersInjector<CloseResultDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFlagStateFactory> flagStateFactoryProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<JalnoLioConfig> configProvider, Provider<CloseResultRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CloseResultDialog_MembersInjector(childInjectorProvider, flagLoaderProvider, flagStateFactoryProvider, instrumentFormatterProvider, configProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CloseResultDialog instance) {
    // The base-class injector is set first, reusing that class's own helper, and the dialog's
    // fields follow. Every provider is called exactly once per injectMembers() call, so providers
    // that create new objects give each dialog its own set.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFlagStateFactory(instance, flagStateFactoryProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectConfig(instance, configProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment does no
   * null check, so a null passed in is stored as is.
   */
  @InjectedFieldSignature("com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog.flagLoader")
  public static void injectFlagLoader(CloseResultDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog.flagStateFactory")
  public static void injectFlagStateFactory(CloseResultDialog instance,
      InstrumentFlagStateFactory flagStateFactory) {
    instance.flagStateFactory = flagStateFactory;
  }

  @InjectedFieldSignature("com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog.instrumentFormatter")
  public static void injectInstrumentFormatter(CloseResultDialog instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  @InjectedFieldSignature("com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog.config")
  public static void injectConfig(CloseResultDialog instance, JalnoLioConfig config) {
    instance.config = config;
  }

  /**
   * Stores whatever router the provider handed over. CloseResultRouterImpl's factory shows that a
   * router built that way itself takes a CloseResultDialog from its own provider.
   */
  @InjectedFieldSignature("com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog.router")
  public static void injectRouter(CloseResultDialog instance, CloseResultRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog.viewModelFactory")
  public static void injectViewModelFactory(CloseResultDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
