/*
 * Provides the account for the confirm screen: get takes the ConfirmAlnoTroFragment from
 * fragmentProvider and passes it to ConfirmAlnoTroModule.INSTANCE.providerAccount, rejecting null.
 * The ConfirmPasswordAccountQualifier keeps this AccountModel apart from the create screen's
 * AccountModel binding, so both can coexist.
 */
package com.miralio.android.pa.di.feature.accounts.change.trading.password;

import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordAccountQualifier"})
@ScopeMetadata
@DaggerGenerated
public final class ConfirmAlnoTroModule_ProviderAccountFactory implements Factory<AccountModel> {
  // Set once in the constructor and resolved only inside get.
  public final Provider<ConfirmAlnoTroFragment> fragmentProvider;

  public ConfirmAlnoTroModule_ProviderAccountFactory(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Recomputed on every call, so repeated injections re-read the fragment.
  @Override
  public AccountModel get() {
    return providerAccount(fragmentProvider.get());
  }

  public static ConfirmAlnoTroModule_ProviderAccountFactory create(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    return new ConfirmAlnoTroModule_ProviderAccountFactory(fragmentProvider);
  }

  public static AccountModel providerAccount(ConfirmAlnoTroFragment fragment) {
    // Throws NullPointerException when providerAccount returns null.
    return Preconditions.checkNotNullFromProvides(ConfirmAlnoTroModule.INSTANCE.providerAccount(fragment));
  }
}
