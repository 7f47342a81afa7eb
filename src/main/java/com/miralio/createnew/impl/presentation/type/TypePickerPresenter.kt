/*
 * Drives the account-type picker screen. On the first setView it loads account types through the
 * interactor on the io scheduler and caches them. It shows only those for the current platform
 * that are available, in a fixed order. Picking a platform re-filters the cache without reloading.
 * Continue maps the view's index back into displayedAccountTypeDetails, stores the result in the
 * shared settings context and routes to settings, so that list must always match what the view was
 * given.
 */
package com.miralio.createnew.impl.presentation.type

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.profile.GetAvailableAccountTypes
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.mvp.RxBasePresenter
import com.miralio.core.rx.schedulers.SchedulersProvider
import com.miralio.core.utils.attachToLifecycle
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter
import com.miralio.createnew.impl.presentation.settings.AccountSettingsContext
import javax.inject.Inject
import javax.inject.Named

internal class TypePickerPresenter @Inject constructor(
    @Named("kind") val real: Boolean,
    platform: Platform,
    private val config: AppConfig,

    private val getAvailableAccountTypes: GetAvailableAccountTypes,
    private val schedulersProvider: SchedulersProvider,

    private val newAccountRouter: NewAccountRouter,
    private val accountContext: AccountSettingsContext,
) : RxBasePresenter<TypePickerView>() {
    /**
     * Starts as the injected platform and is replaced by onPlatformPicked; updateContent filters
     * by it.
     */
    var platform: Platform = platform
    /**
     * Full loaded list; empty means nothing has loaded yet, so setView fetches again, and an empty
     * server result is fetched again on each setView.
     */
    private var accountTypes: List<AccountTypeDetails> = emptyList()

    var displayedAccountTypeDetails: List<AccountTypeDetails> = emptyList()

    fun onContractSpecificationsClicked() {
        // Appends a slash only when missing, so both forms of the base end with exactly one slash
        // before the path.
        val baseUrl = config.websiteUrl.let {
            if (it.endsWith("/")) it else "$it/"
        }

        newAccountRouter.openUrl("${baseUrl}forex")
    }

    fun onPlatformPicked(platform: Platform) {
        this.platform = platform
        view.updateTitle(real, platform)

        updateContent()
    }

    fun onContinueButtonClicked(currentItem: Int) {
        // currentItem must be a valid index into the last list passed to showContent; otherwise
        // this throws IndexOutOfBoundsException.
        val accountTypeDetails = displayedAccountTypeDetails[currentItem]
        accountContext.accountTypeDetails = accountTypeDetails
        newAccountRouter.showSettings()
    }

    override fun setView(view: TypePickerView) {
        super.setView(view)

        view.updateTitle(real, platform)

        // On re-attach with cached types, the request is skipped and progress is hidden directly.
        if (accountTypes.isEmpty()) {
            loadAccountTypes()
        } else {
            view.showProgress(false)
            updateContent()
        }
    }

    fun onBackClicked() {
        newAccountRouter.goBack()
    }

    private fun loadAccountTypes() {
        // doOnNext stores the result before the subscriber's updateContent runs, so the filter
        // sees fresh data; progress is hidden only on completion.
        getAvailableAccountTypes
                .execute(GetAvailableAccountTypes.Params(real, config.agent))
                .subscribeOn(schedulersProvider.io)
                .observeOn(schedulersProvider.main)
                .doOnSubscribe { view.showProgress(true) }
                .doOnComplete { view.showProgress(false) }
                .doOnNext { accountTypes = it }
                .subscribe(
                        {
                            updateContent()
                        },
                        {
                            onOuterError(it)
                        },
                ).attachToLifecycle(this)
    }

    private fun updateContent() {
        // A type missing from accountTypeOrder gets index -1 and sorts first; sortedBy is stable.
        // Example: [Zero, Pro, Standard] becomes [Standard, Pro, Zero].
        val accountTypesForPlatform = accountTypes
                // filter by selected platform
                .filterByPlatform(platform)
                .filterAvailable()
                .sortedBy { accountTypeOrder.indexOf(it.accountType) }

        // Kept equal to the shown list so onContinueButtonClicked indexes the same items.
        displayedAccountTypeDetails = accountTypesForPlatform

        view.showContent(accountTypesForPlatform)
    }

    private fun List<AccountTypeDetails>.filterByPlatform(platform: Platform) =
            filter { it.serverPlatform == platform }

    private fun List<AccountTypeDetails>.filterAvailable() =
            filter { it.available }

    companion object {
        /**
         * Display order; position in this list is the sort key.
         */
        private val accountTypeOrder = listOf(
                AccountType.Standard,
                AccountType.StandardCent,
                AccountType.Pro,
                AccountType.Raw,
                AccountType.Zero,
                AccountType.StandardPlus,
        )
    }
}
