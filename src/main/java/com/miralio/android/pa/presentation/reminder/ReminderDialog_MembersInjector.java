/*
 * Injects an existing ReminderDialog with the child fragment injector of its view-binding dialog
 * base, a KYC state machine and an analytics tracker. injectMembers resolves each of the three
 * providers once and assigns the values in that order. The base-class field is delegated to the
 * dialog-fragment member injector. The static injectStateMachine and injectAppAnalytics methods
 * each set a single field and can be called on their own.
 */
package com.miralio.android.pa.presentation.reminder;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReminderDialog_MembersInjector implements MembersInjector<ReminderDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  /**
   * Resolved on every injectMembers call, so whether dialogs share one state machine depends on
   * this provider's binding, not on this class.
   */
  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public ReminderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<ReminderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ReminderDialog_MembersInjector(dispatchingInjectorProvider, kycStateMachineProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReminderDialog instance) {
    // Uses the dialog-fragment base injector, not the plain fragment one, and runs it before the
    // dialog's own fields are set.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectStateMachine(instance, kycStateMachineProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.reminder.ReminderDialog.stateMachine")
  public static void injectStateMachine(ReminderDialog instance,
      KYCStateMachine stateMachine) {
    // Overwrites any previous value, so injecting the same dialog twice replaces the state machine
    // with a newly resolved one.
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.reminder.ReminderDialog.appAnalytics")
  public static void injectAppAnalytics(ReminderDialog instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
