/*
 * Maps each account, payment, analytics, profile and notification interactor interface of the
 * domain layer to its implementation in the commons domain package. Consumers inject the interface
 * and Dagger supplies the implementation. The module holds only @Binds methods, adds no objects of
 * its own and needs no instance. Which implementation is used is decided here alone, so code that
 * asks for an interface never names the Impl class.
 */
package com.miralio.android.pa.di.module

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
import dagger.Binds
import dagger.Module

@Module
interface DomainModule {

    @Binds
    fun bindCreateAccount(createAccount: CreateAccountImpl): CreateAccount

    @Binds
    fun bindCreateDemoAccount(createDemoAccount: CreateDemoAccountImpl): CreateDemoAccount

    @Binds
    fun bindGetAccount(getAccount: GetAccountImpl): GetAccount

    /**
     * Dagger matches bindings by return type and qualifier, never by method name, so the bindI
     * prefix on this method and the next ones has no effect on resolution.
     */
    @Binds
    fun bindIGetFirstAccount(getFirstAccount: GetFirstAccountImpl): GetFirstAccount

    @Binds
    fun bindIGetFirstDemoAccount(getFirstDemoAccount: GetFirstDemoAccountImpl): GetFirstDemoAccount

    @Binds
    fun bindIGetSingleAccount(getSingleAccount: GetSingleAccountImpl): GetSingleAccount

    @Binds
    fun bindGetAccountList(getAccountList: GetAccountListImpl): GetAccountList

    @Binds
    fun bindGetAllAccountList(getAllAccountList: GetAllAccountListImpl): GetAllAccountList

    @Binds
    fun bindRefreshAccount(refreshAccount: RefreshAccountImpl): RefreshAccount

    /**
     * Binding the same interface a second time, in this module or in another module installed in
     * the component, is a duplicate-binding error at compile time.
     */
    @Binds
    fun bindRefreshAccountList(refreshAccountList: RefreshAccountListImpl): RefreshAccountList

    @Binds
    fun bindGetTradingAccounts(getTradingAccounts: GetTradingAccountsImpl): GetTradingAccounts

    @Binds
    fun bindGetAnalyticsItems(getAnalyticsItems: GetAnalyticsItemsImpl): GetAnalyticsItems

    @Binds
    fun bindIGetAllAccountModels(getAllAccountModels: GetAllAccountModelsImpl): GetAllAccountModels

    @Binds
    fun bindSaveBase64File(saveBase64File: SaveBase64FileImpl): SaveBase64File

    /**
     * DownloadFile and SaveBase64File are injected through their interfaces, so a different module
     * that binds fakes can be installed in place of this one.
     */
    @Binds
    fun bindDownloadFile(downloadFile: DownloadFileImpl): DownloadFile

    /**
     * The two demo-balance interactors are separate interfaces with separate implementations, so
     * replacing one here leaves the other untouched.
     */
    @Binds
    fun bindTopUpDemoBalance(topUpDemoBalanceImpl: TopUpDemoBalanceImpl): TopUpDemoBalance

    @Binds
    fun bindChangeDemoBalanceImpl(changeDemoBalanceImpl: ChangeDemoBalanceImpl): ChangeDemoBalance

    @Binds
    fun bindGetAvailableAccountTypesImpl(getAvailableAccountTypesImpl: GetAvailableAccountTypesImpl):
            GetAvailableAccountTypes

    /**
     * Reading and writing notification filters are bound independently. Whether the two
     * implementations share state depends on how they are wired, not on this module.
     */
    @Binds
    fun bindGetNotificationFilters(getNotificationFiltersImpl: GetNotificationFiltersImpl): GetNotificationFilters

    @Binds
    fun bindSetNotificationFilters(setNotificationFiltersImpl: SetNotificationFiltersImpl): SetNotificationFilters

    @Binds
    fun bindCreateWelcomeAccounts(createWelcomeAccounts: CreateWelcomeAccountsImpl): CreateWelcomeAccounts

}
