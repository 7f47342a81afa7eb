/*
 * Fills the injectable fields of a TradingEventsFragment that already exists. The two providers
 * are stored at construction but only resolved inside injectMembers, so each injection pulls a
 * current child-fragment injector and ViewModelFactory. The first value is written through
 * DaggerViewBindingFragment's injector and the second through injectFactory.
 */
package com.miralio.jalnetra.ui.impl.presentation.view;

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
public final class TradingEventsFragment_MembersInjector implements MembersInjector<TradingEventsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TradingEventsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TradingEventsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TradingEventsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TradingEventsFragment instance) {
    // The child fragment injector belongs to the DaggerViewBindingFragment base type, so its
    // injector writes it and this class only writes the field the fragment declares itself.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment.factory")
  public static void injectFactory(TradingEventsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
