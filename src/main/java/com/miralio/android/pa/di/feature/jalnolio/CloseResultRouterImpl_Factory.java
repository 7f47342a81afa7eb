/*
 * Builds CloseResultRouterImpl objects for Dagger from a CloseResultDialog, a KYCStateMachine and
 * a Terminal. create() and the constructor store the providers without calling them. get() draws
 * one value from each and passes them to newInstance, producing a new router each time.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.terminal.di.Terminal;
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
public final class CloseResultRouterImpl_Factory implements Factory<CloseResultRouterImpl> {
  // Read only when get() runs; this factory keeps no dialog of its own.
  public final Provider<CloseResultDialog> dialogProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<Terminal> terminalProvider;

  public CloseResultRouterImpl_Factory(Provider<CloseResultDialog> dialogProvider,
      Provider<KYCStateMachine> kycStateMachineProvider, Provider<Terminal> terminalProvider) {
    this.dialogProvider = dialogProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public CloseResultRouterImpl get() {
    // Arguments are evaluated left to right: dialog, then state machine, then terminal. A failure
    // in an earlier provider stops the later ones from being asked.
    return newInstance(dialogProvider.get(), kycStateMachineProvider.get(), terminalProvider.get());
  }

  public static CloseResultRouterImpl_Factory create(
      Provider<CloseResultDialog> dialogProvider,
      Provider<KYCStateMachine> kycStateMachineProvider, Provider<Terminal> terminalProvider) {
    return new CloseResultRouterImpl_Factory(dialogProvider, kycStateMachineProvider, terminalProvider);
  }

  // Direct construction path that skips the providers entirely.
  public static CloseResultRouterImpl newInstance(CloseResultDialog dialog,
      KYCStateMachine kycStateMachine, Terminal terminal) {
    return new CloseResultRouterImpl(dialog, kycStateMachine, terminal);
  }
}
