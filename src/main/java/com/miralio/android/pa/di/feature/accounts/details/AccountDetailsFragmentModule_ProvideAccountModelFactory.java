/*
 * Supplies the AccountModel bound under the AccountDetailsAccountModel qualifier by asking the
 * module's shared INSTANCE to derive it from an AccountDetailsFragment. Each get() pulls the
 * fragment from its provider and hands it to the static provideAccountModel, which rejects a null
 * result. A module that returns null therefore fails at injection time rather than later.
 */
package com.miralio.android.pa.di.feature.accounts.details;

import com.miralio.account.details.presentation.main.view.AccountDetailsFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.miralio.account.details.presentation.main.viewmodel.AccountDetailsAccountModel")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountDetailsFragmentModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  public final Provider<AccountDetailsFragment> fragmentProvider;

  public AccountDetailsFragmentModule_ProvideAccountModelFactory(
      Provider<AccountDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(fragmentProvider.get());
  }

  public static AccountDetailsFragmentModule_ProvideAccountModelFactory create(
      Provider<AccountDetailsFragment> fragmentProvider) {
    return new AccountDetailsFragmentModule_ProvideAccountModelFactory(fragmentProvider);
  }

  // Can be called without a factory instance; checkNotNullFromProvides throws NullPointerException
  // if the module method returns null.
  public static AccountModel provideAccountModel(AccountDetailsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(AccountDetailsFragmentModule.INSTANCE.provideAccountModel(fragment));
  }
}
