/*
 * Fills the injectable fields of an already constructed ReminderDialog, taking each dependency
 * from its own Provider. The constructor and create only store the providers; nothing is resolved
 * until injectMembers runs. The child-fragment injector declared by the parent dialog fragment
 * type is set through that type's injector helper. The KYC state machine and analytics fields are
 * then assigned directly.
 */
package com.miralio.features.reminder.impl.presentation;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReminderDialog_MembersInjector implements MembersInjector<ReminderDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public ReminderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<ReminderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ReminderDialog_MembersInjector(childFragmentInjectorProvider, kycStateMachineProvider, appAnalyticsProvider);
  }

  // Calls get on every provider each time it runs, so whether two dialogs share an object depends
  // on how each provider is scoped.
  @Override
  public void injectMembers(ReminderDialog instance) {
    // The inherited field is filled before this class's own fields, so superclass members are
    // injected before subclass members.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectKycStateMachine(instance, kycStateMachineProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  // Assigns the field directly, which compiles only while the field is not private and is visible
  // to this package.
  @InjectedFieldSignature("com.miralio.features.reminder.impl.presentation.ReminderDialog.kycStateMachine")
  public static void injectKycStateMachine(ReminderDialog instance, KYCStateMachine kycStateMachine) {
    instance.kycStateMachine = kycStateMachine;
  }

  // Same direct assignment as the KYC setter; being static, it can also be called with a value
  // supplied by hand.
  @InjectedFieldSignature("com.miralio.features.reminder.impl.presentation.ReminderDialog.appAnalytics")
  public static void injectAppAnalytics(ReminderDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
