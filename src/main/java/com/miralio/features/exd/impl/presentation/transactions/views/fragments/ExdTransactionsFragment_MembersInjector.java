/*
 * Fills the injectable fields of an ExdTransactionsFragment after the platform has created it.
 * injectMembers reads each of its two providers once. It sets the child fragment injector through
 * the base fragment's injector, then sets the fragment's own ViewModelFactory field.
 */
package com.miralio.features.exd.impl.presentation.transactions.views.fragments;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExdTransactionsFragment_MembersInjector implements MembersInjector<ExdTransactionsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExdTransactionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExdTransactionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExdTransactionsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExdTransactionsFragment instance) {
    // The base class's field is set first, then the subclass's own field; the child injector lets
    // this fragment's children be injected.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Here the target field is named factory, not viewModelFactory as on the start dialog. It is
   * written directly, so it must stay visible to this package.
   */
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment.factory")
  public static void injectFactory(ExdTransactionsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
