/*
 * Fills the injectable fields of a PasscodeFragment from three providers: the child fragment
 * injector (handled by the base-class injector), the ViewModelFactory, and the Passcode-qualified
 * RouterHolder. create() captures the providers. injectMembers() then writes all three fields on
 * the given fragment, querying each provider again on every call.
 */
package com.miralio.features.passcode.impl.presentation.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.passcode.impl.di.Passcode;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.miralio.features.passcode.impl.di.Passcode")
@DaggerGenerated
public final class PasscodeFragment_MembersInjector implements MembersInjector<PasscodeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<RouterHolder> routerHolderProvider;

  public PasscodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RouterHolder> routerHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerHolderProvider = routerHolderProvider;
  }

  public static MembersInjector<PasscodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RouterHolder> routerHolderProvider) {
    return new PasscodeFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerHolderProvider);
  }

  @Override
  public void injectMembers(PasscodeFragment instance) {
    // The inherited field is set first, through DaggerViewBindingFragment_MembersInjector's static
    // helper, so base-class state is in place before the fragment's own fields are written.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouterHolder(instance, routerHolderProvider.get());
  }

  /**
   * Both static helpers assign the fragment's field directly. PasscodeFragment.factory and
   * routerHolder must therefore stay visible from this package, or this injector stops compiling.
   */
  @InjectedFieldSignature("com.miralio.features.passcode.impl.presentation.views.PasscodeFragment.factory")
  public static void injectFactory(PasscodeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * The Passcode qualifier selects which RouterHolder binding is used here, so an unqualified
   * RouterHolder elsewhere in the graph is not the one injected.
   */
  @InjectedFieldSignature("com.miralio.features.passcode.impl.presentation.views.PasscodeFragment.routerHolder")
  @Passcode
  public static void injectRouterHolder(PasscodeFragment instance, RouterHolder routerHolder) {
    instance.routerHolder = routerHolder;
  }
}
