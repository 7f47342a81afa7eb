/*
 * Fills five fields of a CalculatorFragment: a child fragment injector, a view-model factory, a
 * Navigator, a symbol string and a LayoutMode. injectMembers pulls one value from each Provider in
 * that order. It hands the first to DaggerViewBindingFragment_MembersInjector and the rest to
 * static setters that write the fields directly. The symbol is the only qualified dependency: it
 * must be bound under @Named("symbol"), which is why the class metadata lists javax.inject.Named.
 */
package com.miralio.android.pa.presentation.calculator;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class CalculatorFragment_MembersInjector implements MembersInjector<CalculatorFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<String> symbolProvider;

  public final Provider<LayoutMode> layoutModeProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers, so building the injector
   * does not create the navigator or the factory.
   */
  public CalculatorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider,
      Provider<String> symbolProvider, Provider<LayoutMode> layoutModeProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.symbolProvider = symbolProvider;
    this.layoutModeProvider = layoutModeProvider;
  }

  public static MembersInjector<CalculatorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Navigator> navigatorProvider,
      Provider<String> symbolProvider, Provider<LayoutMode> layoutModeProvider) {
    return new CalculatorFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, navigatorProvider, symbolProvider, layoutModeProvider);
  }

  @Override
  public void injectMembers(CalculatorFragment instance) {
    // The child fragment injector is set first, by DaggerViewBindingFragment_MembersInjector
    // rather than by this class.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSymbol(instance, symbolProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.calculator.CalculatorFragment.factory")
  public static void injectFactory(CalculatorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.calculator.CalculatorFragment.navigator")
  public static void injectNavigator(CalculatorFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.calculator.CalculatorFragment.symbol")
  @Named("symbol")
  public static void injectSymbol(CalculatorFragment instance, String symbol) {
    instance.symbol = symbol;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.calculator.CalculatorFragment.layoutMode")
  public static void injectLayoutMode(CalculatorFragment instance, LayoutMode layoutMode) {
    instance.layoutMode = layoutMode;
  }
}
