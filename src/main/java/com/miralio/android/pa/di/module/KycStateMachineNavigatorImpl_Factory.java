/*
 * Constructs KycStateMachineNavigatorImpl directly through its constructor rather than through a
 * module method, from four collaborators held as providers. get() resolves all four and passes
 * them to newInstance, which calls the constructor in the same argument order. No scope is
 * recorded, so each get() builds a new navigator. Because the result comes from a constructor
 * call, it is never null and needs no precondition check.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.kyc.api.presentation.KycScreenNavigator;
import com.miralio.features.payment.api.PaymentNavigator;
import com.miralio.features.reminder.api.ReminderDialogFactory;
import com.miralio.features.terminal.api.TerminalNavigator;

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
public final class KycStateMachineNavigatorImpl_Factory implements Factory<KycStateMachineNavigatorImpl> {
  // The four providers stay unresolved until get(), so the factory can be wired before any
  // collaborator is created.
  public final Provider<TerminalNavigator> terminalNavigatorProvider;

  public final Provider<KycScreenNavigator> kycScreenNavigatorProvider;

  public final Provider<ReminderDialogFactory> reminderDialogFactoryProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public KycStateMachineNavigatorImpl_Factory(
      Provider<TerminalNavigator> terminalNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider,
      Provider<ReminderDialogFactory> reminderDialogFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.terminalNavigatorProvider = terminalNavigatorProvider;
    this.kycScreenNavigatorProvider = kycScreenNavigatorProvider;
    this.reminderDialogFactoryProvider = reminderDialogFactoryProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public KycStateMachineNavigatorImpl get() {
    // The providers are queried left to right: terminal, KYC screen, reminder dialog factory, then
    // payment. If an earlier one throws, the later ones are never resolved.
    return newInstance(terminalNavigatorProvider.get(), kycScreenNavigatorProvider.get(), reminderDialogFactoryProvider.get(), paymentNavigatorProvider.get());
  }

  public static KycStateMachineNavigatorImpl_Factory create(
      Provider<TerminalNavigator> terminalNavigatorProvider,
      Provider<KycScreenNavigator> kycScreenNavigatorProvider,
      Provider<ReminderDialogFactory> reminderDialogFactoryProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new KycStateMachineNavigatorImpl_Factory(terminalNavigatorProvider, kycScreenNavigatorProvider, reminderDialogFactoryProvider, paymentNavigatorProvider);
  }

  // Static, so callers that already hold the four instances can build the navigator without a
  // factory. The argument order must match the constructor's.
  public static KycStateMachineNavigatorImpl newInstance(
      TerminalNavigator terminalNavigator, KycScreenNavigator kycScreenNavigator,
      ReminderDialogFactory reminderDialogFactory, PaymentNavigator paymentNavigator) {
    return new KycStateMachineNavigatorImpl(terminalNavigator, kycScreenNavigator, reminderDialogFactory, paymentNavigator);
  }
}
