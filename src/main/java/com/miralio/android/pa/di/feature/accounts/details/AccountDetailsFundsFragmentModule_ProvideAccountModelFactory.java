/*
 * Supplies the AccountModel bound under the FundsAccountModel qualifier for the funds screen,
 * reading it from an AccountDetailsFundFragment through
 * AccountDetailsFundsFragmentModule.INSTANCE. The factory holds only a fragment provider, and
 * get() resolves that provider on every call, so no model is cached here. It then routes through
 * the static provideAccountModel, which refuses a null from the module.
 */
package com.miralio.android.pa.di.feature.accounts.details;

import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.miralio.account.details.presentation.funds.viewmodel.FundsAccountModel")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountDetailsFundsFragmentModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  public final Provider<AccountDetailsFundFragment> fragmentProvider;

  public AccountDetailsFundsFragmentModule_ProvideAccountModelFactory(
      Provider<AccountDetailsFundFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(fragmentProvider.get());
  }

  public static AccountDetailsFundsFragmentModule_ProvideAccountModelFactory create(
      Provider<AccountDetailsFundFragment> fragmentProvider) {
    return new AccountDetailsFundsFragmentModule_ProvideAccountModelFactory(fragmentProvider);
  }

  // A null returned by the module makes checkNotNullFromProvides throw NullPointerException
  // instead of injecting null into the funds screen.
  public static AccountModel provideAccountModel(AccountDetailsFundFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AccountDetailsFundsFragmentModule.INSTANCE.provideAccountModel(fragment));
  }
}
