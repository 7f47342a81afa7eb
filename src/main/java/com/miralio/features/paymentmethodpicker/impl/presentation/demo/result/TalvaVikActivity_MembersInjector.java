/*
 * Fills the injectable members of a TalvaVikActivity from two providers held since construction.
 * injectMembers calls each provider once per call, hands the dispatching injector to
 * DaggerProfileActivity_MembersInjector.injectFragmentInjector, and then writes the presenter
 * field directly. Nothing is resolved until injectMembers runs, so building this object alone has
 * no side effects.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.result;

import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TalvaVikActivity_MembersInjector implements MembersInjector<TalvaVikActivity> {
  /**
   * get() is called on every injectMembers call, so the scope of this binding decides whether
   * activities share one injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  public final Provider<TalvaVikPresenter> presenterProvider;

  public TalvaVikActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<TalvaVikPresenter> presenterProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor; it keeps the providers without calling them.
   */
  public static MembersInjector<TalvaVikActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<TalvaVikPresenter> presenterProvider) {
    return new TalvaVikActivity_MembersInjector(dispatchingAndroidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(TalvaVikActivity instance) {
    // The injector is assigned before the presenter. The helper owns that field write, so this
    // class never touches the injector field itself.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikActivity.presenter")
  public static void injectPresenter(TalvaVikActivity instance, TalvaVikPresenter presenter) {
    instance.presenter = presenter;
  }
}
