/*
 * Writes a fragment injector, a navigator and a presenter into a TalvaVikActivity: the constructor
 * or create() keeps three providers, and injectMembers draws one value from each when an activity
 * is injected. The fragment injector is set by DaggerProfileActivity_MembersInjector before the
 * two fields owned here. Each static inject method can also be called alone with a ready value.
 */
package com.miralio.android.pa.presentation.payment.demo.result;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects a TalvaVikActivity. Unlike the payment screen, the navigator is set before the
 * presenter, and no PaymentType field is injected.
 */
@QualifierMetadata
@DaggerGenerated
public final class TalvaVikActivity_MembersInjector implements MembersInjector<TalvaVikActivity> {
  /**
   * Not written by this class; its value is handed to
   * DaggerProfileActivity_MembersInjector.injectFragmentInjector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<TalvaVikPresenter> presenterProvider;

  public TalvaVikActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<Navigator> navigatorProvider, Provider<TalvaVikPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TalvaVikActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<Navigator> navigatorProvider, Provider<TalvaVikPresenter> presenterProvider) {
    return new TalvaVikActivity_MembersInjector(injectorProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TalvaVikActivity instance) {
    // This runs first, so a failure here stops injection before navigator or presenter is set.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, injectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.demo.result.TalvaVikActivity.navigator")
  public static void injectNavigator(TalvaVikActivity instance, Navigator navigator) {
    // Needs navigator to be a field reachable from this package under this name and type; a null
    // from the provider is stored unchanged.
    instance.navigator = navigator;
  }

  /**
   * Direct field write, so TalvaVikActivity.presenter must stay reachable from this package
   * under this name and type.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.payment.demo.result.TalvaVikActivity.presenter")
  public static void injectPresenter(TalvaVikActivity instance,
      TalvaVikPresenter presenter) {
    instance.presenter = presenter;
  }
}
