/*
 * Supplies the AccountModel qualified by CreateNewPasswordAccountModel, read from the
 * CreateNewPasswordFragment being injected: get resolves the fragment, calls
 * CreateNewAlnoTroModule.INSTANCE.provideAccountModel and fails on null. The fragment comes from
 * CreateNewPasswordFragmentSubcomponent, which binds it when created.
 */
package com.miralio.android.pa.di.feature.accounts.change.trading.password;

import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordAccountModel")
@ScopeMetadata
@DaggerGenerated
public final class CreateNewAlnoTroModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  /**
   * Stored unresolved; get reads it on each call.
   */
  public final Provider<CreateNewPasswordFragment> fragmentProvider;

  public CreateNewAlnoTroModule_ProvideAccountModelFactory(
      Provider<CreateNewPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(fragmentProvider.get());
  }

  /**
   * Static builder that wires the factory to its fragment provider, the same as calling the
   * constructor.
   */
  public static CreateNewAlnoTroModule_ProvideAccountModelFactory create(
      Provider<CreateNewPasswordFragment> fragmentProvider) {
    return new CreateNewAlnoTroModule_ProvideAccountModelFactory(fragmentProvider);
  }

  public static AccountModel provideAccountModel(CreateNewPasswordFragment fragment) {
    // checkNotNullFromProvides turns a null AccountModel into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CreateNewAlnoTroModule.INSTANCE.provideAccountModel(fragment));
  }
}
