/*
 * Supplies a Long for Dagger by calling provideTicket on a CloseResultDialogModule instance with a
 * CloseResultDialog taken from the stored provider. The module is held directly, not behind a
 * provider.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory implements Factory<Long> {
  public final JalnoLioFeatureModule.CloseResultDialogModule module;

  public final Provider<CloseResultDialog> dialogProvider;

  public JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory(
      JalnoLioFeatureModule.CloseResultDialogModule module,
      Provider<CloseResultDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Long get() {
    // The primitive long from provideTicket is autoboxed to Long here; the dialog is fetched and
    // the module asked again on every call.
    return provideTicket(module, dialogProvider.get());
  }

  public static JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory create(
      JalnoLioFeatureModule.CloseResultDialogModule module,
      Provider<CloseResultDialog> dialogProvider) {
    return new JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory(module, dialogProvider);
  }

  // Static so callers can get the ticket from a module and a dialog they already hold.
  public static long provideTicket(JalnoLioFeatureModule.CloseResultDialogModule instance,
      CloseResultDialog dialog) {
    return instance.provideTicket(dialog);
  }
}
