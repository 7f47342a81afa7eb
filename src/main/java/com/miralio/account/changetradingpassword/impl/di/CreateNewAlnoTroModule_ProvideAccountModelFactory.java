/*
 * Supplies the AccountModel qualified with CreateNewPasswordAccountModel, taken from the bound
 * CreateNewPasswordFragment through CreateNewAlnoTroModule.
 */
package com.miralio.account.changetradingpassword.impl.di;

import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier keeps this AccountModel apart from the ConfirmPasswordAccountQualifier one, so
 * consumers must request it with this same qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordAccountModel")
@DaggerGenerated
public final class CreateNewAlnoTroModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  /**
   * Bound by the CreateNewPasswordFragment subcomponent's factory when the fragment is injected.
   */
  public final Provider<CreateNewPasswordFragment> fragmentProvider;

  public CreateNewAlnoTroModule_ProvideAccountModelFactory(
      Provider<CreateNewPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    // Not cached; each request re-runs the module method on the current fragment.
    return provideAccountModel(fragmentProvider.get());
  }

  public static CreateNewAlnoTroModule_ProvideAccountModelFactory create(
      Provider<CreateNewPasswordFragment> fragmentProvider) {
    return new CreateNewAlnoTroModule_ProvideAccountModelFactory(fragmentProvider);
  }

  public static AccountModel provideAccountModel(CreateNewPasswordFragment object) {
    // checkNotNullFromProvides throws NullPointerException if CreateNewAlnoTroModule returns null.
    return Preconditions.checkNotNullFromProvides(CreateNewAlnoTroModule.INSTANCE.provideAccountModel(object));
  }
}
