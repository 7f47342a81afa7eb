/*
 * Turns the bound ConfirmAlnoTroFragment into a Password for the graph by asking
 * ConfirmAlnoTroModule each time one is requested.
 */
package com.miralio.account.changetradingpassword.impl.di;

import com.miralio.account.changetradingpassword.impl.domain.model.Password;
import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the Password qualified with ConfirmPasswordQualifier, taken from the
 * ConfirmAlnoTroFragment bound in its subcomponent.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordQualifier")
@DaggerGenerated
public final class ConfirmAlnoTroModule_ProvidePasswordFactory implements Factory<Password> {
  /**
   * Supplies the fragment bound by the ConfirmAlnoTroFragment subcomponent's factory.
   */
  public final Provider<ConfirmAlnoTroFragment> fragmentProvider;

  public ConfirmAlnoTroModule_ProvidePasswordFactory(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Password get() {
    // Nothing is cached: every get fetches the fragment and calls the module again.
    return providePassword(fragmentProvider.get());
  }

  public static ConfirmAlnoTroModule_ProvidePasswordFactory create(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    return new ConfirmAlnoTroModule_ProvidePasswordFactory(fragmentProvider);
  }

  public static Password providePassword(ConfirmAlnoTroFragment object) {
    // The module is reached through its single INSTANCE. checkNotNullFromProvides throws
    // NullPointerException if providePassword returns null, so a null password fails at injection
    // time.
    return Preconditions.checkNotNullFromProvides(ConfirmAlnoTroModule.INSTANCE.providePassword(object));
  }
}
