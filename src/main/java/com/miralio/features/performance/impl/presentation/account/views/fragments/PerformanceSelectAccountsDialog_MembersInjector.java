package com.miralio.features.performance.impl.presentation.account.views.fragments;

import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the two injected fields of PerformanceSelectAccountsDialog after it is constructed. The
 * fields are assigned directly, so they cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PerformanceSelectAccountsDialog_MembersInjector implements MembersInjector<PerformanceSelectAccountsDialog> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public PerformanceSelectAccountsDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PerformanceSelectAccountsDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new PerformanceSelectAccountsDialog_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PerformanceSelectAccountsDialog instance) {
    // factory is set before childFragmentInjector, and both are set before this returns. Each call
    // asks the providers again rather than reusing earlier values.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  // The signature names the exact field written here, so renaming that field in the dialog breaks
  // this assignment.
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog.factory")
  public static void injectFactory(PerformanceSelectAccountsDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog.childFragmentInjector")
  public static void injectChildFragmentInjector(PerformanceSelectAccountsDialog instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // No null check is made; a null injector passed in is stored as is.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
