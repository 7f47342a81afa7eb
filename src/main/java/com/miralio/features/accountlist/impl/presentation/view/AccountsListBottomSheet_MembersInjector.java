/*
 * Fills the injectable fields of an AccountsListBottomSheet after the fragment exists, since
 * fragments are not built through constructor injection. Six providers are stored at construction,
 * one per field. injectMembers resolves each provider once and writes the value into the instance.
 * The child fragment injector belongs to the base bottom sheet class, so that field is delegated
 * to DaggerViewBindingBottomSheetFragment_MembersInjector. The remaining five fields are set
 * through the static inject methods, which other code can also call to set a single field.
 */
package com.miralio.features.accountlist.impl.presentation.view;

import com.miralio.accounttypes.AccountTypesBadgeInflater;
import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.impl.utils.router.AccountsListRouterProxy;
import com.miralio.features.accountlist.impl.utils.router.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountsListBottomSheet_MembersInjector implements MembersInjector<AccountsListBottomSheet> {
  /**
   * This is the only provider whose value goes to a field declared on the base fragment class, not
   * on AccountsListBottomSheet.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountsListRouterProxy> accountsListRouterProxyProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<RouterProvider> routerProviderProvider;

  /**
   * The parameters are stored in the same order that injectMembers later uses them.
   */
  public AccountsListBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsListRouterProxy> accountsListRouterProxyProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<RouterProvider> routerProviderProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.accountTypesBadgeInflaterProvider = accountTypesBadgeInflaterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountsListRouterProxyProvider = accountsListRouterProxyProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.routerProviderProvider = routerProviderProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AccountsListBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsListRouterProxy> accountsListRouterProxyProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<RouterProvider> routerProviderProvider) {
    return new AccountsListBottomSheet_MembersInjector(dispatchingAndroidInjectorProvider, accountTypesBadgeInflaterProvider, viewModelFactoryProvider, accountsListRouterProxyProvider, alertNotificationProvider, routerProviderProvider);
  }

  /**
   * Every call resolves all six providers again, so injecting the same fragment twice overwrites
   * its fields with whatever the providers return then. A null instance fails with a
   * NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(AccountsListBottomSheet instance) {
    // The base class field is filled first, then this class's own fields, following the class
    // hierarchy.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAccountTypesBadgeInflater(instance, accountTypesBadgeInflaterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountsListRouterProxy(instance, accountsListRouterProxyProvider.get());
    injectAlertNotification(instance, alertNotificationProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The assignment below writes the field
   * directly, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet.accountTypesBadgeInflater")
  public static void injectAccountTypesBadgeInflater(AccountsListBottomSheet instance,
      AccountTypesBadgeInflater accountTypesBadgeInflater) {
    // Plain assignment with no null check; any value the provider returns, including null, is
    // stored as is.
    instance.accountTypesBadgeInflater = accountTypesBadgeInflater;
  }

  @InjectedFieldSignature("com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(AccountsListBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet.accountsListRouterProxy")
  public static void injectAccountsListRouterProxy(AccountsListBottomSheet instance,
      AccountsListRouterProxy accountsListRouterProxy) {
    // Sets the router proxy field alone. This is independent of injectRouterProvider; the two
    // fields come from separate providers.
    instance.accountsListRouterProxy = accountsListRouterProxy;
  }

  @InjectedFieldSignature("com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet.alertNotification")
  public static void injectAlertNotification(AccountsListBottomSheet instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }

  @InjectedFieldSignature("com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet.routerProvider")
  public static void injectRouterProvider(AccountsListBottomSheet instance,
      RouterProvider routerProvider) {
    // Last field written by injectMembers. Once this returns, every injectable field of the
    // instance has been set.
    instance.routerProvider = routerProvider;
  }
}
