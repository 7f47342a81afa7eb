/*
 * Maps each domain interactor interface for accounts, analytics, notification filters, payments
 * and profile account types onto its concrete implementation for Dagger. Every method is an
 * abstract @Binds declaration, so Dagger generates no code for the bodies. When a consumer injects
 * an interface, Dagger builds the bound Impl through that class's own @Inject constructor and
 * hands it over as the interface type. The module carries a different attach annotation from
 * DomainAppModule, so its bindings belong to whichever component that annotation wires it into,
 * not the one holding the app-version use case.
 */
package com.miralio.commons.domain.impl.di

import com.miralio.android.pa.domain.interactor.account.CreateAccount
import com.miralio.android.pa.domain.interactor.account.CreateDemoAccount
import com.miralio.android.pa.domain.interactor.account.CreateWelcomeAccounts
import com.miralio.android.pa.domain.interactor.account.GetAccount
import com.miralio.android.pa.domain.interactor.account.GetAccountList
import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.account.GetAllAccountModels
import com.miralio.android.pa.domain.interactor.account.GetFirstAccount
import com.miralio.android.pa.domain.interactor.account.GetFirstDemoAccount
import com.miralio.android.pa.domain.interactor.account.GetSingleAccount
import com.miralio.android.pa.domain.interactor.account.GetTradingAccounts
import com.miralio.android.pa.domain.interactor.account.RefreshAccount
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList
import com.miralio.android.pa.domain.interactor.analytics.GetAnalyticsItems
import com.miralio.android.pa.domain.interactor.notification.GetNotificationFilters
import com.miralio.android.pa.domain.interactor.notification.SetNotificationFilters
import com.miralio.android.pa.domain.interactor.payment.ChangeDemoBalance
import com.miralio.android.pa.domain.interactor.payment.DownloadFile
import com.miralio.android.pa.domain.interactor.payment.SaveBase64File
import com.miralio.android.pa.domain.interactor.payment.TopUpDemoBalance
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes
import com.miralio.commons.domain.impl.interactor.account.CreateAccountImpl
import com.miralio.commons.domain.impl.interactor.account.CreateDemoAccountImpl
import com.miralio.commons.domain.impl.interactor.account.CreateWelcomeAccountsImpl
import com.miralio.commons.domain.impl.interactor.account.GetAccountImpl
import com.miralio.commons.domain.impl.interactor.account.GetAccountListImpl
import com.miralio.commons.domain.impl.interactor.account.GetAllAccountListImpl
import com.miralio.commons.domain.impl.interactor.account.GetAllAccountModelsImpl
import com.miralio.commons.domain.impl.interactor.account.GetFirstAccountImpl
import com.miralio.commons.domain.impl.interactor.account.GetFirstDemoAccountImpl
import com.miralio.commons.domain.impl.interactor.account.GetSingleAccountImpl
import com.miralio.commons.domain.impl.interactor.account.GetTradingAccountsImpl
import com.miralio.commons.domain.impl.interactor.account.RefreshAccountImpl
import com.miralio.commons.domain.impl.interactor.account.RefreshAccountListImpl
import com.miralio.commons.domain.impl.interactor.analytics.GetAnalyticsItemsImpl
import com.miralio.commons.domain.impl.interactor.notifications.GetNotificationFiltersImpl
import com.miralio.commons.domain.impl.interactor.notifications.SetNotificationFiltersImpl
import com.miralio.commons.domain.impl.interactor.payment.ChangeDemoBalanceImpl
import com.miralio.commons.domain.impl.interactor.payment.DownloadFileImpl
import com.miralio.commons.domain.impl.interactor.payment.SaveBase64FileImpl
import com.miralio.commons.domain.impl.interactor.payment.TopUpDemoBalanceImpl
import com.miralio.commons.domain.impl.interactor.profile.GetAvailableAccountTypesImpl
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Binds
import dagger.Module

@AttachToProfileComponent
@Module
interface DomainModule {
  /**
   * The parameter type must be a subtype of the return type, or Dagger rejects the module at
   * compile time. Parameter and method names play no part in resolution.
   */
  @Binds
  fun bindChangeDemoBalanceImpl(
      changeDemoBalanceImpl: ChangeDemoBalanceImpl): ChangeDemoBalance

  /**
   * No scope annotation appears here or on CreateAccountImpl, so each injection site receives a
   * freshly constructed instance along with its own scheduler references.
   */
  @Binds
  fun bindCreateAccount(createAccount: CreateAccountImpl): CreateAccount

  @Binds
  fun bindCreateDemoAccount(createDemoAccount: CreateDemoAccountImpl): CreateDemoAccount

  @Binds
  fun bindCreateWelcomeAccounts(createWelcomeAccounts: CreateWelcomeAccountsImpl): CreateWelcomeAccounts

  @Binds
  fun bindDownloadFile(downloadFile: DownloadFileImpl): DownloadFile

  /**
   * Each interface may be bound only once in a component graph. A second binding for GetAccount,
   * here or in another attached module, causes a duplicate-binding error.
   */
  @Binds
  fun bindGetAccount(getAccount: GetAccountImpl): GetAccount

  @Binds
  fun bindGetAccountList(getAccountList: GetAccountListImpl): GetAccountList

  @Binds
  fun bindGetAllAccountList(getAllAccountList: GetAllAccountListImpl): GetAllAccountList

  @Binds
  fun bindGetAnalyticsItems(getAnalyticsItems: GetAnalyticsItemsImpl): GetAnalyticsItems

  @Binds
  fun bindGetAvailableAccountTypesImpl(
      getAvailableAccountTypesImpl: GetAvailableAccountTypesImpl): GetAvailableAccountTypes

  @Binds
  fun bindGetNotificationFilters(getNotificationFiltersImpl: GetNotificationFiltersImpl): GetNotificationFilters

  @Binds
  fun bindGetTradingAccounts(getTradingAccounts: GetTradingAccountsImpl): GetTradingAccounts

  /**
   * Dagger keys this binding solely on the GetAllAccountModels return type, so the method name can
   * change without affecting any injection site.
   */
  @Binds
  fun bindIGetAllAccountModels(getAllAccountModels: GetAllAccountModelsImpl): GetAllAccountModels

  @Binds
  fun bindIGetFirstAccount(getFirstAccount: GetFirstAccountImpl): GetFirstAccount

  @Binds
  fun bindIGetFirstDemoAccount(getFirstDemoAccount: GetFirstDemoAccountImpl): GetFirstDemoAccount

  @Binds
  fun bindIGetSingleAccount(getSingleAccount: GetSingleAccountImpl): GetSingleAccount

  @Binds
  fun bindRefreshAccount(refreshAccount: RefreshAccountImpl): RefreshAccount

  @Binds
  fun bindRefreshAccountList(refreshAccountList: RefreshAccountListImpl): RefreshAccountList

  /**
   * An Impl listed here can only be constructed if all of its own constructor dependencies are
   * bound in the same component or its parents. A missing one fails the build rather than the app
   * at runtime.
   */
  @Binds
  fun bindSaveBase64File(saveBase64File: SaveBase64FileImpl): SaveBase64File

  @Binds
  fun bindSetNotificationFilters(
      setNotificationFiltersImpl: SetNotificationFiltersImpl): SetNotificationFilters

  /**
   * Removing any binding from this list leaves every consumer of that interface unsatisfied at
   * compile time, so interfaces and Impls must be added or removed in pairs.
   */
  @Binds
  fun bindTopUpDemoBalance(topUpDemoBalanceImpl: TopUpDemoBalanceImpl): TopUpDemoBalance
}
