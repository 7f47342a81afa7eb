/*
 * Fills the injectable fields of an existing CustomLeverageFragment rather than constructing it.
 * injectMembers first sets the child fragment injector through the shared base-class injector,
 * then the view model factory, then the input formatter. Each value is taken from its provider at
 * the moment of injection. The two static inject methods assign the fragment's fields directly and
 * can also be called on their own with ready values.
 */
package com.miralio.evririx.impl.presentation.custom.view;

import com.miralio.evririx.impl.presentation.custom.view.formater.LeverageInputFormatter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomLeverageFragment_MembersInjector implements MembersInjector<CustomLeverageFragment> {
  /**
   * Supplies the injector that the base fragment uses for its child fragments, set through
   * DaggerViewBindingFragment_MembersInjector rather than by this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<LeverageInputFormatter> leverageInputFormatterProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public CustomLeverageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeverageInputFormatter> leverageInputFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.leverageInputFormatterProvider = leverageInputFormatterProvider;
  }

  public static MembersInjector<CustomLeverageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LeverageInputFormatter> leverageInputFormatterProvider) {
    return new CustomLeverageFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, leverageInputFormatterProvider);
  }

  /**
   * Sets the base-class field before the subclass fields. Each provider is called once per
   * injection, so injecting the same fragment twice fetches new values and overwrites the earlier
   * ones.
   */
  @Override
  public void injectMembers(CustomLeverageFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLeverageInputFormatter(instance, leverageInputFormatterProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's viewModelFactory field must be reachable from this
   * package. Passing null would simply store null.
   */
  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment.viewModelFactory")
  public static void injectViewModelFactory(CustomLeverageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the formatter the fragment uses for leverage input, replacing any value already there.
   */
  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment.leverageInputFormatter")
  public static void injectLeverageInputFormatter(CustomLeverageFragment instance,
      LeverageInputFormatter leverageInputFormatter) {
    instance.leverageInputFormatter = leverageInputFormatter;
  }
}
