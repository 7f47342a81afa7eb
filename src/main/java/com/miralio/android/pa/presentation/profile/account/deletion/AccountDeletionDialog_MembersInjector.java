/*
 * Fills the injectable fields of an AccountDeletionDialog that already exists, using three Dagger
 * providers. create and the constructor only store the providers. Nothing is resolved until
 * injectMembers runs, which pulls one value from each provider per call. It hands the child
 * fragment injector to the base bottom-sheet injector and the other two values to the static
 * setters below.
 */
package com.miralio.android.pa.presentation.profile.account.deletion;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountDeletionDialog_MembersInjector implements MembersInjector<AccountDeletionDialog> {
  /**
   * Resolved only inside injectMembers, and handed to the base bottom-sheet class's injector
   * rather than to a field declared by this dialog.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<Navigator> navigatorProvider;

  public AccountDeletionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point that wraps the three providers without calling get on any of them, so
   * building the injector resolves no dependency.
   */
  public static MembersInjector<AccountDeletionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider) {
    return new AccountDeletionDialog_MembersInjector(dispatchingAndroidInjectorProvider, appConfigProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AccountDeletionDialog instance) {
    // The inherited child fragment injector is set first, then the dialog's own fields. If a
    // provider throws, injection stops and the later fields stay unset.
    DaggerBaseBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.account.deletion.AccountDeletionDialog.appConfig")
  public static void injectAppConfig(AccountDeletionDialog instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.profile.account.deletion.AccountDeletionDialog.navigator")
  public static void injectNavigator(AccountDeletionDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
