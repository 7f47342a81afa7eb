/*
 * Builds the confirm-screen Password on demand: get fetches the ConfirmAlnoTroFragment from
 * fragmentProvider, passes it to ConfirmAlnoTroModule.INSTANCE.providePassword and rejects a null
 * result. create and the constructor only store the provider, and nothing is read until get runs.
 */
package com.miralio.android.pa.di.feature.accounts.change.trading.password;

import com.miralio.account.changetradingpassword.impl.domain.model.Password;
import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only injection points marked ConfirmPasswordQualifier receive this Password, which is taken from
 * the ConfirmAlnoTroFragment.
 */
@QualifierMetadata({"com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordQualifier"})
@ScopeMetadata
@DaggerGenerated
public final class ConfirmAlnoTroModule_ProvidePasswordFactory implements Factory<Password> {
  // Fragment supplied by the subcomponent that owns this factory; it must be bound before get is
  // called.
  public final Provider<ConfirmAlnoTroFragment> fragmentProvider;

  public ConfirmAlnoTroModule_ProvidePasswordFactory(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Password get() {
    return providePassword(fragmentProvider.get());
  }

  public static ConfirmAlnoTroModule_ProvidePasswordFactory create(
      Provider<ConfirmAlnoTroFragment> fragmentProvider) {
    return new ConfirmAlnoTroModule_ProvidePasswordFactory(fragmentProvider);
  }

  public static Password providePassword(ConfirmAlnoTroFragment fragment) {
    // A null from providePassword throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ConfirmAlnoTroModule.INSTANCE.providePassword(fragment));
  }
}
