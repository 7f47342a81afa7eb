/*
 * Dagger factory for the AccountModel bound under the CustomLeverageAccountModel qualifier in the
 * CustomLeverageFragment subcomponent. get() fetches the fragment being injected from its provider
 * and hands it to CustomLeverageModule.INSTANCE.provideAccountModel, so the account value is
 * derived from that fragment.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageAccountModel")
@DaggerGenerated
public final class CustomLeverageModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  public final Provider<CustomLeverageFragment> fragmentProvider;

  public CustomLeverageModule_ProvideAccountModelFactory(
      Provider<CustomLeverageFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(fragmentProvider.get());
  }

  public static CustomLeverageModule_ProvideAccountModelFactory create(
      Provider<CustomLeverageFragment> fragmentProvider) {
    return new CustomLeverageModule_ProvideAccountModelFactory(fragmentProvider);
  }

  public static AccountModel provideAccountModel(CustomLeverageFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null account fails at injection time and never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(CustomLeverageModule.INSTANCE.provideAccountModel(fragment));
  }
}
