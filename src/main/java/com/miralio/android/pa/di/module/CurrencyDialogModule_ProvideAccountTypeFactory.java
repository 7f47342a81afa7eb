/*
 * Supplies a List<String> taken from CurrenciesDialog through
 * CurrencyDialogModule.provideAccountType, resolving the dialog only when get() runs.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.currencies.CurrenciesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so the binding key is the raw List<String> type, and every call to
 * get() invokes the module method again instead of reusing an earlier list.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrencyDialogModule_ProvideAccountTypeFactory implements Factory<List<String>> {
  public final CurrencyDialogModule module;

  public final Provider<CurrenciesDialog> dialogProvider;

  public CurrencyDialogModule_ProvideAccountTypeFactory(CurrencyDialogModule module,
      Provider<CurrenciesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public List<String> get() {
    return provideAccountType(module, dialogProvider.get());
  }

  public static CurrencyDialogModule_ProvideAccountTypeFactory create(CurrencyDialogModule module,
      Provider<CurrenciesDialog> dialogProvider) {
    return new CurrencyDialogModule_ProvideAccountTypeFactory(module, dialogProvider);
  }

  public static List<String> provideAccountType(CurrencyDialogModule instance,
      CurrenciesDialog dialog) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, while an
    // empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountType(dialog));
  }
}
