/*
 * Turns the bound ConfirmAlnoTroFragment into a Verification for the graph by delegating to
 * ConfirmAlnoTroModule on each request.
 */
package com.miralio.account.changetradingpassword.impl.di;

import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;
import account5.Verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the Verification qualified with ConfirmPasswordVerificationQualifier, read from the
 * bound ConfirmAlnoTroFragment.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordVerificationQualifier")
@DaggerGenerated
public final class ConfirmAlnoTroModule_ProvideVerificationFactory implements Factory<Verification> {
  /**
   * Comes from the same subcomponent binding that the Password and AccountModel factories read.
   */
  public final Provider<ConfirmAlnoTroFragment> fragmentProvider;

  public ConfirmAlnoTroModule_ProvideVerificationFactory(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Verification get() {
    // The fragment is re-fetched and the module called again on every get; no Verification is
    // stored here.
    return provideVerification(fragmentProvider.get());
  }

  public static ConfirmAlnoTroModule_ProvideVerificationFactory create(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    return new ConfirmAlnoTroModule_ProvideVerificationFactory(fragmentProvider);
  }

  public static Verification provideVerification(
      ConfirmAlnoTroFragment object) {
    // checkNotNullFromProvides throws NullPointerException when the module's provideVerification
    // returns null, so a null result fails during injection rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(ConfirmAlnoTroModule.INSTANCE.provideVerification(object));
  }
}
