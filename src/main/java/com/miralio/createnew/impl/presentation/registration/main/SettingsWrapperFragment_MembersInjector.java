/*
 * Fills a SettingsWrapperFragment with a child-fragment injector and the new-account router.
 * Unlike the view-binding fragments here, its base-class field is set through DaggerBaseFragment's
 * injector. The router is then written through injectNewAccountRouter, which other code can also
 * call directly.
 */
package com.miralio.createnew.impl.presentation.registration.main;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsWrapperFragment_MembersInjector implements MembersInjector<SettingsWrapperFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Typed to the NewAccountRouter interface, while NewAccountFragmentFlow receives the concrete
   * NewAccountRouterImpl.
   */
  public final Provider<NewAccountRouter> newAccountRouterProvider;

  public SettingsWrapperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NewAccountRouter> newAccountRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.newAccountRouterProvider = newAccountRouterProvider;
  }

  public static MembersInjector<SettingsWrapperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NewAccountRouter> newAccountRouterProvider) {
    return new SettingsWrapperFragment_MembersInjector(childFragmentInjectorProvider, newAccountRouterProvider);
  }

  @Override
  public void injectMembers(SettingsWrapperFragment instance) {
    // The inherited child-fragment injector is set before the router; if its provider throws, the
    // router field is never set.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNewAccountRouter(instance, newAccountRouterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.registration.main.SettingsWrapperFragment.newAccountRouter")
  public static void injectNewAccountRouter(SettingsWrapperFragment instance,
      NewAccountRouter newAccountRouter) {
    // The value is stored as given, without a null check; the field cannot be private, since this
    // class writes it directly.
    instance.newAccountRouter = newAccountRouter;
  }
}
