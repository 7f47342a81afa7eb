/*
 * Supplies the AccountModel bound under the ChangeAccountNameAccountModule qualifier: get pulls
 * the fragment from its provider and hands it to
 * ChangeNameAccountModule.INSTANCE.provideAccountModel, failing if that returns null.
 */
package com.miralio.android.pa.di.feature.accounts.change.name.modules;

import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameAccountModule"})
@ScopeMetadata
@DaggerGenerated
public final class ChangeNameAccountModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  // Resolves to the fragment held by the enclosing subcomponent and is read again on each get.
  public final Provider<ChangeAccountNameFragment> fragmentProvider;

  public ChangeNameAccountModule_ProvideAccountModelFactory(
      Provider<ChangeAccountNameFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // No scope is applied, so every call re-reads the fragment and asks the module again, caching
  // nothing.
  @Override
  public AccountModel get() {
    return provideAccountModel(fragmentProvider.get());
  }

  public static ChangeNameAccountModule_ProvideAccountModelFactory create(
      Provider<ChangeAccountNameFragment> fragmentProvider) {
    return new ChangeNameAccountModule_ProvideAccountModelFactory(fragmentProvider);
  }

  public static AccountModel provideAccountModel(ChangeAccountNameFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing account fails here, not at the injection site.
    return Preconditions.checkNotNullFromProvides(ChangeNameAccountModule.INSTANCE.provideAccountModel(fragment));
  }
}
