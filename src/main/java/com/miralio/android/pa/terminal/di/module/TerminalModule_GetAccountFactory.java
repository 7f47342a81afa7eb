/*
 * Exposes the AccountModel returned by TerminalModule.getAccount as an injectable binding, calling
 * the module method again on every get and holding only the module reference.
 */
package com.miralio.android.pa.terminal.di.module;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalModule_GetAccountFactory implements Factory<AccountModel> {
  public final TerminalModule module;

  public TerminalModule_GetAccountFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public AccountModel get() {
    return getAccount(module);
  }

  public static TerminalModule_GetAccountFactory create(TerminalModule module) {
    return new TerminalModule_GetAccountFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if getAccount returns null, so a
  // missing account fails here at injection time instead of later in a consumer.
  public static AccountModel getAccount(TerminalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAccount());
  }
}
