/*
 * Fills the injectable fields of an AccountDeletionDialog that already exists: injectMembers takes
 * one value from each of three providers and writes it into the dialog. The child fragment
 * injector belongs to the base bottom-sheet class, so
 * DaggerBaseBottomSheetFragment_MembersInjector sets it first, and then startupConfigRepository
 * and navigator are set on the dialog itself. The static inject methods write package-visible
 * fields directly and can also be called alone to set a single field.
 */
package com.miralio.main.impl.presentation.view;

import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository;
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment_MembersInjector;
import com.miralio.main.impl.presentation.utils.SettingsExternalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountDeletionDialog_MembersInjector implements MembersInjector<AccountDeletionDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<StartupConfigRepository> startupConfigRepositoryProvider;

  /**
   * Despite the name, it supplies a SettingsExternalRouter, which ends up in the dialog's
   * navigator field.
   */
  public final Provider<SettingsExternalRouter> navigatorProvider;

  public AccountDeletionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<StartupConfigRepository> startupConfigRepositoryProvider,
      Provider<SettingsExternalRouter> navigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.startupConfigRepositoryProvider = startupConfigRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AccountDeletionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<StartupConfigRepository> startupConfigRepositoryProvider,
      Provider<SettingsExternalRouter> navigatorProvider) {
    return new AccountDeletionDialog_MembersInjector(childFragmentInjectorProvider, startupConfigRepositoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AccountDeletionDialog instance) {
    // The inherited field is filled before the dialog's own fields. Each provider is called once
    // per injection, and if one throws, the fields after it stay unset.
    DaggerBaseBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectStartupConfigRepository(instance, startupConfigRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The assignment below writes the field directly with no null check, so a null argument is
   * stored as is and replaces any earlier value.
   */
  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.AccountDeletionDialog.startupConfigRepository")
  public static void injectStartupConfigRepository(AccountDeletionDialog instance,
      StartupConfigRepository startupConfigRepository) {
    instance.startupConfigRepository = startupConfigRepository;
  }

  @InjectedFieldSignature("com.miralio.main.impl.presentation.view.AccountDeletionDialog.navigator")
  public static void injectNavigator(AccountDeletionDialog instance,
      SettingsExternalRouter navigator) {
    instance.navigator = navigator;
  }
}
