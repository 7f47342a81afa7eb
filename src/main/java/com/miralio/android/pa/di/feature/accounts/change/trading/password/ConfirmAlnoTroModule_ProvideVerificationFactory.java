/*
 * Provides the Verification bound under ConfirmPasswordVerificationQualifier, derived from the
 * ConfirmAlnoTroFragment: get reads the fragment, calls
 * ConfirmAlnoTroModule.INSTANCE.provideVerification and checks that the result is non-null. It
 * reads the same fragment binding as the password and account factories.
 */
package com.miralio.android.pa.di.feature.accounts.change.trading.password;

import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;
import account5.Verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordVerificationQualifier"})
@ScopeMetadata
@DaggerGenerated
public final class ConfirmAlnoTroModule_ProvideVerificationFactory implements Factory<Verification> {
  public final Provider<ConfirmAlnoTroFragment> fragmentProvider;

  public ConfirmAlnoTroModule_ProvideVerificationFactory(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Nothing is cached, so each request recomputes the Verification from the fragment.
  @Override
  public Verification get() {
    return provideVerification(fragmentProvider.get());
  }

  public static ConfirmAlnoTroModule_ProvideVerificationFactory create(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    return new ConfirmAlnoTroModule_ProvideVerificationFactory(fragmentProvider);
  }

  // Static entry usable without a factory instance; throws NullPointerException if the module
  // yields null.
  public static Verification provideVerification(ConfirmAlnoTroFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ConfirmAlnoTroModule.INSTANCE.provideVerification(fragment));
  }
}
