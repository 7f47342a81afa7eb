/*
 * Fills a CurrenciesDialog's injectable fields from two providers: injectMembers first hands the
 * child-fragment injector to the base dialog's injector, then sets the presenter through the
 * static injectPresenter, which other code can also call directly with a ready value.
 */
package com.miralio.createnew.impl.presentation.currencies;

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
   * Supplies the dispatching injector that the base class stores for the dialog's child fragments.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<CurrenciesPresenter> presenterProvider;

  public CurrenciesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CurrenciesPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrenciesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CurrenciesPresenter> presenterProvider) {
    return new CurrenciesDialog_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CurrenciesDialog instance) {
    // The inherited field is set before the dialog's own field; if a provider's get throws, the
    // dialog keeps only the fields set so far.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.currencies.CurrenciesDialog.presenter")
  public static void injectPresenter(CurrenciesDialog instance,
      CurrenciesPresenter presenter) {
    // The value is stored as given, with no null check; the field cannot be private, since this
    // class writes it directly.
    instance.presenter = presenter;
  }
}
