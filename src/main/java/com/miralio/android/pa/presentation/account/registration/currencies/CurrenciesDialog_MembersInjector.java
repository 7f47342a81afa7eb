/*
 * Injects a CurrenciesDialog that already exists. injectMembers resolves three providers and
 * writes the results onto the dialog. It starts with the child fragment injector held by the
 * dialog fragment base class, then sets the presenter and navigator fields. The static setters let
 * a single field be assigned on its own.
 */
package com.miralio.android.pa.presentation.account.registration.currencies;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CurrenciesDialog_MembersInjector implements MembersInjector<CurrenciesDialog> {
  /**
   * Used only through the base class's injector, never stored on a CurrenciesDialog field by this
   * class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Each injection takes a value from this provider. Whether the dialog gets a new
   * CurrenciesPresenter or a shared one depends on the presenter's binding.
   */
  public final Provider<CurrenciesPresenter> presenterProvider;

  public final Provider<Navigator> navigatorProvider;

  public CurrenciesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CurrenciesPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CurrenciesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CurrenciesPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new CurrenciesDialog_MembersInjector(childFragmentInjectorProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CurrenciesDialog instance) {
    // The base-class field comes first, then the presenter, then the navigator, with one provider
    // query each. An exception from a provider leaves the later fields unassigned.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly from this package, so the field in CurrenciesDialog cannot be
   * private and must keep the name recorded in the annotation.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.currencies.CurrenciesDialog.navigator")
  public static void injectNavigator(CurrenciesDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the presenter as received, without a null check.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.currencies.CurrenciesDialog.presenter")
  public static void injectPresenter(CurrenciesDialog instance, CurrenciesPresenter presenter) {
    instance.presenter = presenter;
  }
}
