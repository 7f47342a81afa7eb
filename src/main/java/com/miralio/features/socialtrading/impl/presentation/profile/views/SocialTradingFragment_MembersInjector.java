/*
 * Fills the injectable fields of an already-built SocialTradingFragment rather than constructing
 * one. injectMembers first sets the child fragment injector through
 * DaggerViewBindingFragment_MembersInjector's static helper. It then sets the fragment's own
 * factory field through injectFactory. Both values come from providers that are resolved at
 * injection time.
 */
package com.miralio.features.socialtrading.impl.presentation.profile.views;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialTradingFragment_MembersInjector implements MembersInjector<SocialTradingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Supplies the ViewModelFactory that ends up in the fragment's factory field.
  public final Provider<ViewModelFactory> factoryProvider;

  public SocialTradingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SocialTradingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new SocialTradingFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SocialTradingFragment instance) {
    // The child fragment injector is set first; if this provider throws, the factory field is
    // never assigned by this call.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field directly, so SocialTradingFragment.factory must stay accessible from this
  // package. The annotation records the target field's full name.
  @InjectedFieldSignature("com.miralio.features.socialtrading.impl.presentation.profile.views.SocialTradingFragment.factory")
  public static void injectFactory(SocialTradingFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
