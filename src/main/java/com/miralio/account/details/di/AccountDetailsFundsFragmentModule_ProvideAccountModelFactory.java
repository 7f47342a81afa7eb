/*
 * Dagger factory for the funds screen's AccountModel: it hands the AccountDetailsFundFragment to
 * AccountDetailsFundsFragmentModule.INSTANCE and returns the resulting model after checking it for
 * null.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The FundsAccountModel qualifier keeps this binding separate from the settings and main-screen
 * AccountModel bindings, which have the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.details.presentation.funds.viewmodel.FundsAccountModel")
@DaggerGenerated
public final class AccountDetailsFundsFragmentModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  public final Provider<AccountDetailsFundFragment> fundFragmentProvider;

  public AccountDetailsFundsFragmentModule_ProvideAccountModelFactory(
      Provider<AccountDetailsFundFragment> fundFragmentProvider) {
    this.fundFragmentProvider = fundFragmentProvider;
  }

  @Override
  public AccountModel get() {
    // Each call resolves the fragment and derives the model again; no result is kept between
    // calls.
    return provideAccountModel(fundFragmentProvider.get());
  }

  public static AccountDetailsFundsFragmentModule_ProvideAccountModelFactory create(
      Provider<AccountDetailsFundFragment> fundFragmentProvider) {
    return new AccountDetailsFundsFragmentModule_ProvideAccountModelFactory(fundFragmentProvider);
  }

  public static AccountModel provideAccountModel(AccountDetailsFundFragment fundFragment) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(AccountDetailsFundsFragmentModule.INSTANCE.provideAccountModel(fundFragment));
  }
}
