/*
 * Fills six injectable fields of a CalculatorFragment. The constructor and create only keep the
 * providers. injectMembers then calls get once on each provider, in a fixed order, and writes the
 * results: the child fragment injector goes through DaggerViewBindingFragment_MembersInjector,
 * followed by the view-model factory, the EvriRix fragment factory, the instrument formatter, the
 * leverage formatter and finally the symbol string. Each static inject method writes exactly one
 * field and can also be called on its own.
 */
package com.miralio.features.calculator.impl.presentation;

import com.miralio.evririx.api.factory.EvriRixFragmentFactory;
import com.miralio.evririx.api.factory.LeverageFormatter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The qualifier list names javax.inject.Named because the symbol string is bound under a name, not
 * by its type alone.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorFragment_MembersInjector implements MembersInjector<CalculatorFragment> {
  // Supplies the dispatcher that is passed to the base-class helper instead of being assigned to a
  // field declared by this class.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider;

  public final Provider<InstrumentFormatter> symbolFormatterProvider;

  public final Provider<LeverageFormatter> leverageFormatterProvider;

  // Must supply the String bound under @Named("symbol"); the type alone cannot tell one String
  // binding from another.
  public final Provider<String> symbolProvider;

  public CalculatorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider,
      Provider<InstrumentFormatter> symbolFormatterProvider,
      Provider<LeverageFormatter> leverageFormatterProvider, Provider<String> symbolProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.evriRixFragmentFactoryProvider = evriRixFragmentFactoryProvider;
    this.symbolFormatterProvider = symbolFormatterProvider;
    this.leverageFormatterProvider = leverageFormatterProvider;
    this.symbolProvider = symbolProvider;
  }

  // Argument order matches the constructor. No provider is called here, so values are fetched only
  // when injectMembers runs.
  public static MembersInjector<CalculatorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<EvriRixFragmentFactory> evriRixFragmentFactoryProvider,
      Provider<InstrumentFormatter> symbolFormatterProvider,
      Provider<LeverageFormatter> leverageFormatterProvider, Provider<String> symbolProvider) {
    return new CalculatorFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, evriRixFragmentFactoryProvider, symbolFormatterProvider, leverageFormatterProvider, symbolProvider);
  }

  @Override
  public void injectMembers(CalculatorFragment instance) {
    // The inherited child fragment injector is written first, through the base-class helper; the
    // fragment's own five fields follow in declaration order.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectEvriRixFragmentFactory(instance, evriRixFragmentFactoryProvider.get());
    injectSymbolFormatter(instance, symbolFormatterProvider.get());
    injectLeverageFormatter(instance, leverageFormatterProvider.get());
    injectSymbol(instance, symbolProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.calculator.impl.presentation.CalculatorFragment.factory")
  public static void injectFactory(CalculatorFragment instance, ViewModelFactory factory) {
    // Each static inject method assigns the field directly, so none of these target fields can be
    // private.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.calculator.impl.presentation.CalculatorFragment.evriRixFragmentFactory")
  public static void injectEvriRixFragmentFactory(
      CalculatorFragment instance,
      EvriRixFragmentFactory evriRixFragmentFactory) {
    instance.evriRixFragmentFactory = evriRixFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.features.calculator.impl.presentation.CalculatorFragment.symbolFormatter")
  public static void injectSymbolFormatter(CalculatorFragment instance,
      InstrumentFormatter symbolFormatter) {
    instance.symbolFormatter = symbolFormatter;
  }

  @InjectedFieldSignature("com.miralio.features.calculator.impl.presentation.CalculatorFragment.leverageFormatter")
  public static void injectLeverageFormatter(CalculatorFragment instance,
      LeverageFormatter leverageFormatter) {
    instance.leverageFormatter = leverageFormatter;
  }

  // The @Named annotation here records the qualifier of the target field; the write itself is a
  // plain assignment.
  @Named("symbol")
  @InjectedFieldSignature("com.miralio.features.calculator.impl.presentation.CalculatorFragment.symbol")
  public static void injectSymbol(CalculatorFragment instance, String symbol) {
    instance.symbol = symbol;
  }
}
