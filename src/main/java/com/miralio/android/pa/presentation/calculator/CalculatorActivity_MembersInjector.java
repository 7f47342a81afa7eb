/*
 * Fills a CalculatorActivity's fields: a fragment injector, set through
 * DaggerProfileActivity_MembersInjector, plus a Navigator and a LayoutMode. Providers are stored
 * at construction and read only when injectMembers runs, one get() per Provider per call. One
 * injector can therefore serve several activity instances, each receiving new or shared objects as
 * the bindings decide.
 */
package com.miralio.android.pa.presentation.calculator;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CalculatorActivity_MembersInjector implements MembersInjector<CalculatorActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<LayoutMode> layoutModeProvider;

  public CalculatorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LayoutMode> layoutModeProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.layoutModeProvider = layoutModeProvider;
  }

  /**
   * Same result as calling the constructor; the three Provider types all differ, so passing them
   * in the wrong order fails to compile.
   */
  public static MembersInjector<CalculatorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<LayoutMode> layoutModeProvider) {
    return new CalculatorActivity_MembersInjector(fragmentInjectorProvider, navigatorProvider, layoutModeProvider);
  }

  @Override
  public void injectMembers(CalculatorActivity instance) {
    // The fragment injector comes first, then this class's fields in declaration order; if a
    // Provider throws, the fields after it stay unset.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.calculator.CalculatorActivity.navigator")
  public static void injectNavigator(CalculatorActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.calculator.CalculatorActivity.layoutMode")
  public static void injectLayoutMode(CalculatorActivity instance, LayoutMode layoutMode) {
    instance.layoutMode = layoutMode;
  }
}
