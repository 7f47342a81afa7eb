/*
 * Fills the injectable fields of an AccountSettingsFragment after the fragment exists. Dagger
 * supplies four providers: the child-fragment injector, the presenter, the execution-mode string
 * provider and the leverage formatter. injectMembers resolves each provider and hands the value to
 * a static setter, with the inherited child injector set first through the base fragment's
 * injector. The setters assign fields directly, so those fields cannot be private.
 */
package com.miralio.createnew.impl.presentation.settings;

import com.miralio.evririx.api.factory.LeverageFormatter;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider;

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
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  // Feeds the injector inherited from the view-binding fragment base class, not a field of
  // AccountSettingsFragment itself.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AccountSettingsPresenter> presenterProvider;

  public final Provider<ExecutionModeStringProvider> executionModeStringProvider;

  public final Provider<LeverageFormatter> leverageFormatterProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AccountSettingsPresenter> presenterProvider,
      Provider<ExecutionModeStringProvider> executionModeStringProvider,
      Provider<LeverageFormatter> leverageFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.executionModeStringProvider = executionModeStringProvider;
    this.leverageFormatterProvider = leverageFormatterProvider;
  }

  // Returns the MembersInjector interface rather than the concrete class, so callers depend only
  // on injectMembers.
  public static MembersInjector<AccountSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AccountSettingsPresenter> presenterProvider,
      Provider<ExecutionModeStringProvider> executionModeStringProvider,
      Provider<LeverageFormatter> leverageFormatterProvider) {
    return new AccountSettingsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, executionModeStringProvider, leverageFormatterProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The base-class field is set before the subclass fields, which matches Java's
    // superclass-then-subclass order.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter provider is queried on each injection, so injecting the same fragment twice
    // replaces its presenter with whatever the provider yields then.
    injectPresenter(instance, presenterProvider.get());
    injectExecutionModeStringProvider(instance, executionModeStringProvider.get());
    injectLeverageFormatter(instance, leverageFormatterProvider.get());
  }

  // The annotation string names the target field and must stay in step with it if the field is
  // renamed.
  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.settings.AccountSettingsFragment.executionModeStringProvider")
  public static void injectExecutionModeStringProvider(AccountSettingsFragment instance,
      ExecutionModeStringProvider executionModeStringProvider) {
    // Public static, so tests or other code can set this one field without the other providers.
    instance.executionModeStringProvider = executionModeStringProvider;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.settings.AccountSettingsFragment.leverageFormatter")
  public static void injectLeverageFormatter(AccountSettingsFragment instance,
      LeverageFormatter leverageFormatter) {
    instance.leverageFormatter = leverageFormatter;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.settings.AccountSettingsFragment.presenter")
  public static void injectPresenter(AccountSettingsFragment instance,
      AccountSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
