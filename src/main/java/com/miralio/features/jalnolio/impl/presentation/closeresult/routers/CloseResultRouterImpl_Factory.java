/*
 * Builds CloseResultRouterImpl for Dagger from three providers: the dialog, the KYC state machine
 * and the terminal connection. create() stores the providers without calling them. Only get()
 * resolves them, once each per call, and passes the results to newInstance(), which calls the
 * constructor directly. Every get() therefore yields a new router. Whether the three dependencies
 * are new as well depends on how their providers are bound.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.routers;

import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseResultRouterImpl_Factory implements Factory<CloseResultRouterImpl> {
  public final Provider<CloseResultDialog> dialogProvider;

  public final Provider<KYCStateMachine> machineProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public CloseResultRouterImpl_Factory(Provider<CloseResultDialog> dialogProvider,
      Provider<KYCStateMachine> machineProvider, Provider<TerminalConnection> connectionProvider) {
    this.dialogProvider = dialogProvider;
    this.machineProvider = machineProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public CloseResultRouterImpl get() {
    // The providers are read in constructor-parameter order, and each has a distinct type, so a
    // swapped argument would not compile.
    return newInstance(dialogProvider.get(), machineProvider.get(), connectionProvider.get());
  }

  public static CloseResultRouterImpl_Factory create(Provider<CloseResultDialog> dialogProvider,
      Provider<KYCStateMachine> machineProvider, Provider<TerminalConnection> connectionProvider) {
    return new CloseResultRouterImpl_Factory(dialogProvider, machineProvider, connectionProvider);
  }

  public static CloseResultRouterImpl newInstance(CloseResultDialog dialog, KYCStateMachine machine,
      TerminalConnection connection) {
    return new CloseResultRouterImpl(dialog, machine, connection);
  }
}
