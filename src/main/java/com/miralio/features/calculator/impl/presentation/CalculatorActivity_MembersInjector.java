/*
 * Fills the injectable fields of a CalculatorActivity from two providers. The static create method
 * only wraps the providers. Each injectMembers call then pulls one value from each provider and
 * writes it: first the fragment injector, through the helper in
 * DaggerProfileActivity_MembersInjector, then layoutMode, through injectLayoutMode.
 */
package com.miralio.features.calculator.impl.presentation;

import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorActivity_MembersInjector implements MembersInjector<CalculatorActivity> {
  // Supplies the dispatcher that is handed to the base-class helper rather than written by this
  // class; it is queried once per injectMembers call.
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<LayoutMode> layoutModeProvider;

  public CalculatorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<LayoutMode> layoutModeProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.layoutModeProvider = layoutModeProvider;
  }

  public static MembersInjector<CalculatorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<LayoutMode> layoutModeProvider) {
    return new CalculatorActivity_MembersInjector(fragmentInjectorProvider, layoutModeProvider);
  }

  @Override
  public void injectMembers(CalculatorActivity instance) {
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.calculator.impl.presentation.CalculatorActivity.layoutMode")
  public static void injectLayoutMode(CalculatorActivity instance, LayoutMode layoutMode) {
    // This is a plain field write, so layoutMode must stay visible to this package. Being static,
    // the method lets other code set the field without going through a provider.
    instance.layoutMode = layoutMode;
  }
}
