/*
 * Provides the AccountModel for the change-name screen by passing the injected
 * ChangeAccountNameFragment to ChangeNameAccountModule.INSTANCE.provideAccountModel. The qualifier
 * name recorded here is the same string recorded on ChangeAccountNameViewModel_Factory.
 */
package com.miralio.account.changename.impl.di;

import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameAccountModule")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeNameAccountModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  // Supplies the fragment that the subcomponent's factory bound when it was created.
  public final Provider<ChangeAccountNameFragment> fragmentProvider;

  public ChangeNameAccountModule_ProvideAccountModelFactory(
      Provider<ChangeAccountNameFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    // Runs the module method again on every call; nothing is cached here.
    return provideAccountModel(fragmentProvider.get());
  }

  public static ChangeNameAccountModule_ProvideAccountModelFactory create(
      Provider<ChangeAccountNameFragment> fragmentProvider) {
    return new ChangeNameAccountModule_ProvideAccountModelFactory(fragmentProvider);
  }

  // Calls the module through its static INSTANCE, so no module object has to be passed in.
  public static AccountModel provideAccountModel(ChangeAccountNameFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a null account fails
    // here instead of being passed on to its consumers.
    return Preconditions.checkNotNullFromProvides(ChangeNameAccountModule.INSTANCE.provideAccountModel(fragment));
  }
}
