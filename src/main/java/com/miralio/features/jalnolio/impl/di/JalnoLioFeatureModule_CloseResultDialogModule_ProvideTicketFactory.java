/*
 * Supplies a Long ticket value by resolving a CloseResultDialog from its provider and passing it
 * to CloseResultDialogModule.provideTicket. The module instance and the dialog provider are fixed
 * at construction. get() asks the provider for the dialog on every call, while the static create
 * and provideTicket let callers build the factory or compute the value from a dialog they already
 * hold.
 */
package com.miralio.features.jalnolio.impl.di;

import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory implements Factory<Long> {
  public final JalnoLioFeatureModule.CloseResultDialogModule closeResultDialogModule;

  public final Provider<CloseResultDialog> closeResultDialogProvider;

  public JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory(
      JalnoLioFeatureModule.CloseResultDialogModule closeResultDialogModule,
      Provider<CloseResultDialog> closeResultDialogProvider) {
    this.closeResultDialogModule = closeResultDialogModule;
    this.closeResultDialogProvider = closeResultDialogProvider;
  }

  @Override
  public Long get() {
    // The primitive long returned by provideTicket is boxed to Long here, because Factory is typed
    // on the wrapper class.
    return provideTicket(closeResultDialogModule, closeResultDialogProvider.get());
  }

  public static JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory create(
      JalnoLioFeatureModule.CloseResultDialogModule closeResultDialogModule,
      Provider<CloseResultDialog> closeResultDialogProvider) {
    return new JalnoLioFeatureModule_CloseResultDialogModule_ProvideTicketFactory(closeResultDialogModule, closeResultDialogProvider);
  }

  public static long provideTicket(JalnoLioFeatureModule.CloseResultDialogModule instance,
      CloseResultDialog closeResultDialog) {
    return instance.provideTicket(closeResultDialog);
  }
}
