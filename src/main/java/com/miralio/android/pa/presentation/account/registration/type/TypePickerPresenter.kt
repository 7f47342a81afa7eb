/*
 * Shows the account types a user can open for one platform. setView sets the title and then either
 * loads the list through GetAvailableAccountTypes on the io scheduler or reuses a list it already
 * holds. onPlatformPicked only changes the platform and filters the same held list again, without
 * reloading. updateContent is the one place that turns the held list into what the view shows: it
 * keeps the current platform's entries, keeps the available ones, and orders them by
 * accountTypeOrder.
 */
package com.miralio.android.pa.presentation.account.registration.type

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouter
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.attachToLifecycle
import javax.inject.Inject
import javax.inject.Named

class TypePickerPresenter @Inject constructor(
    @param:Named("kind") val real: Boolean,
    platform: Platform,
    private val config: AppConfig,
    private val getAvailableAccountTypes: GetAvailableAccountTypes,
    private val schedulersProvider: SchedulersProvider,
    private val newAccountRouter: NewAccountRouter
) : RxBasePresenter<TypePickerView>() {

    companion object {
        /**
         * A type missing from this list gets index -1, so it sorts ahead of every listed type.
         * sortedBy is stable, so entries with equal index keep the server's order.
         */
        private val accountTypeOrder = listOf(
            AccountType.Standard,
            AccountType.StandardCent,
            AccountType.Pro,
            AccountType.Raw,
            AccountType.Zero,
            AccountType.StandardPlus
        )
    }

    var platform: Platform = platform

    /**
     * Holds the server result for every platform. An empty list means nothing is loaded, so an
     * empty server result leads to a fresh load on the next setView.
     */
    private var accountTypes: List<AccountTypeDetails> = emptyList()

    var displayedAccountTypeDetails: List<AccountTypeDetails> = emptyList()

    private fun List<AccountTypeDetails>.filterByPlatform(
        platform: Platform
    ) = filter { it.serverPlatform == platform }

    private fun List<AccountTypeDetails>.filterAvailable() = filter { it.available }

    private fun loadAccountTypes() {
        // doOnNext stores the list before the subscribe callback runs updateContent, so
        // updateContent always filters the new data. The progress indicator is shown on subscribe
        // and hidden on completion.
        getAvailableAccountTypes.execute(
            params = GetAvailableAccountTypes.Params(real, config.agent)
        )
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.main)
            .doOnSubscribe { view.showProgress(true) }
            .doOnComplete { view.showProgress(false) }
            .doOnNext { accountTypes = it }
            .subscribe({ updateContent() }, ::onOuterError)
            .attachToLifecycle(this)
    }

    fun onContractSpecificationsClicked() {
        val websiteUrl = config.websiteUrl
        // A base of x or x/ both become x/forex, never x//forex.
        newAccountRouter.openUrl((if (websiteUrl.endsWith("/")) websiteUrl else "$websiteUrl/") + "forex")
    }

    fun onPlatformPicked(platform: Platform) {
        this.platform = platform
        view.updateTitle(real, platform)
        updateContent()
    }

    private fun updateContent() {
        displayedAccountTypeDetails = accountTypes.filterByPlatform(platform)
            .filterAvailable()
            .sortedBy { accountTypeOrder.indexOf(it.accountType) }
        view.showContent(displayedAccountTypeDetails)
    }

    override fun setView(view: TypePickerView) {
        super.setView(view)
        view.updateTitle(real, platform)
        // When the view is attached again, for example after recreation, a held list is shown
        // again without another request.
        if (accountTypes.isEmpty()) {
            loadAccountTypes()
        } else {
            view.showProgress(false)
            updateContent()
        }
    }
}
