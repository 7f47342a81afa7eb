/*
 * Runs one of many small UI and navigation actions as a zero-argument function that is bound to a
 * receiver object. The integer kind picks both the reflection metadata passed to
 * FunctionReferenceImpl and the branch that invoke runs. Each branch casts the bound receiver to
 * the type it needs and calls into it, so a given kind only works with a receiver of that type.
 * Most branches return Unit after a side effect, and a few return a value such as a flow, a
 * notification model or a connection state.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import account.details.flows.AccountDataCache
import account.details.flows.AccountFlowCoroutine
import app.accountdetails.AccountDetails
import app.accountscreen.AccountScreenViewModel
import alert2.AlertNotificationModel
import app.alerts.SuccessStyle
import app.async.MainDispatcher
import app.theme5.ResourceText
import app.calculator.CalculatorViewModel
import app.connection.AppConnectionManager
import app.core.ActionHandler
import app.buffers.BranchedSuspendLambda
import account.create.CreateAccountCoroutine
import account.create.CreateAccountErrorHandler
import account.create.CreateAccountViewModel
import app.dispatch.ArgumentExtractor
import newaccount2.CreateAccountFlow
import app.cursor.CursorMappingQuery
import app.di.providers2.LeverageRepository
import app.dispatchers.ThreadPoolDispatchers
import app.allator.LormeZoCoroutine
import lormezo.LormeZoViewModel
import app.feature.FeatureScope
import kotlinx.coroutines.flow.flow
import app.functional2.Predicate2
import app.legal.LegalDocumentsHost
import app.premier.feature.FeatureMarker
import com.miralio.premier.api.domain.models.PremierStatusDetails
import app.navigation.Navigation
import app.flow.continuation2.OrdersViewModel
import app.popup.model.Frame
import app.premier.PremierStatusViewModel
import app.premier.feature.PremierLotsSheet
import app.screen.ScreenViewModel
import lormezo.LormeZoAction
import app.tabs.presenter.TopLevelTabsPresenter
import app.flow13.CoroutineDispatchers
import app.tasks.CoroutineLauncher
import app.flow7.TradeScreenViewModel
import app.tutorial.TutorialViewModel
import app.compose5.UiHelpers
import app.util.StringUtils
import com.miralio.android.pa.R
import com.miralio.features.settings.allator.impl.presentation.flow.LormeZoFragmentFlow
import com.miralio.features.terminal.impl.presentation.chart.settings.menu.views.HeaderMenuDialogFragment
import com.google.android.recaptcha.internal.h7_2
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class ActionFunction : FunctionReferenceImpl, Function0<Any> {
    /**
     * Set once by either constructor and read on every invoke call to choose the branch. Kinds
     * 1/2, 15/26, 16/17 and 23/25 share branches, and any kind not listed falls to the
     * OrdersViewModel branch.
     */
    @JvmField
    val kind: Int

    /**
     * Only kinds 13 and 15 get their own owner class, name and JVM signature here. Every other
     * kind is described as TutorialViewModel.subscribeForCountries with arity 0 and flags 0.
     */
    constructor(kind: Int, receiver: Any?) : super(
        0,
        receiver,
        when (kind) {
            13 -> HeaderMenuDialogFragment::class.java
            15 -> LegalDocumentsHost::class.java
            else -> TutorialViewModel::class.java
        },
        when (kind) {
            13 -> "dismissAllowingStateLoss"
            15 -> "refresh"
            else -> "subscribeForCountries"
        },
        when (kind) {
            13 -> "dismissAllowingStateLoss()V"
            15 -> "refresh()V"
            else -> "subscribeForCountries()V"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Lets the caller supply the full reflection metadata, passed through unchanged, while kind
     * still selects the invoke branch.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * A receiver of the wrong type for the chosen kind makes the `as` cast throw
     * ClassCastException before any side effect happens. Kinds 0, 3, 4, 14 and 26 return values,
     * and all other kinds return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return StringUtils.valueOf((receiver as RateAppBinder).source)
            1, 2 -> {
                (receiver as ActionHandler).perform()
                return Unit
            }
            3 -> {
                val r = receiver as AccountDataCache
                val coroutine = AccountFlowCoroutine(r, null, 0)
                // flow is the cold kotlinx builder, so nothing runs here. The AccountFlowCoroutine
                // body runs again each time the returned flow is collected.
                return flow(coroutine)
            }
            4 -> {
                // The receiver is not used in this branch. It builds a fresh model with a copy
                // icon and the copied-to-clipboard text on every call.
                return AlertNotificationModel(
                    SuccessStyle(R.drawable.uikit_icon_copy),
                    ResourceText(R.string.account_details_settings_copied_to_clipboard),
                    null, null, null, 124
                )
            }
            5 -> {
                val r = receiver as CreateAccountViewModel
                (r.navigation as CreateAccountFlow).router().exit()
                return Unit
            }
            6 -> {
                val r = receiver as CreateAccountViewModel
                val h = CreateAccountErrorHandler(r)
                // The job is tied to the view model's viewModelScope, so it is cancelled along
                // with the view model. The handler is added to the work context with plus, so it
                // travels with that coroutine.
                CoroutineLauncher.launch(r.viewModelScope, (r.dispatchers as ThreadPoolDispatchers).workContext().plus(h), null, CreateAccountCoroutine(r, null, 2), 2)
                return Unit
            }
            7 -> {
                val r = receiver as CreateAccountViewModel
                // When documentPath is null nothing opens. Otherwise the base URL comes from
                // settings, falling back to urlProvider.defaultBaseUrl(), and is joined with the
                // path before the viewer route is opened.
                r.settings.documentPath?.let { jurisdiction ->
                    val url = StringUtils.joinUrl(r.settings.baseUrl ?: r.urlProvider.defaultBaseUrl(), jurisdiction)
                    val flow = r.navigation as CreateAccountFlow
                    flow.router().open(UiHelpers.route("JORDAN_PDF_VIEWER"), ArgumentExtractor(flow, url, 0))
                }
                return Unit
            }
            8 -> {
                val outer = receiver as PremierStatusViewModel
                // selectedKey must have an entry in detailsByKey; a missing key gives null, and
                // the cast to the non-null type then fails.
                val status = (outer.uiState.detailsByKey[outer.selectedKey] as PremierStatusDetails)
                val sheet = outer.lotsSheet as PremierLotsSheet
                sheet.router.show("QUALIFICATION_CRITERIA", FeatureMarker(19, status))
                return Unit
            }
            9 -> {
                val r = receiver as TutorialViewModel
                val scope = r.viewModelScope
                // read kept for its class initialization
                val defaultDispatcher = CoroutineDispatchers.default
                // Unlike kinds 6 and 24, this job runs on the main dispatcher and has no error
                // handler added.
                CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, null, BranchedSuspendLambda(r, null, 18), 2)
                return Unit
            }
            10 -> {
                val r = receiver as CalculatorViewModel
                val id = r.selectedId.value
                // With no selected id, nothing is launched and the call is a no-op.
                if (id != null) {
                    CoroutineLauncher.launch(r.viewModelScope, r.ioContext, null, h7_2(r, id, null, 3), 2)
                }
                return Unit
            }
            11 -> {
                (receiver as CalculatorViewModel).navigation.routerHolder.router().close()
                return Unit
            }
            12 -> {
                val r = receiver as LeverageRepository
                val landingNavigator = r.landingNavigator
                Navigation.navigate(landingNavigator.controller, Frame("landing", "landing"), false, 12)
                return Unit
            }
            13 -> {
                (receiver as HeaderMenuDialogFragment).dismissAllowingStateLoss()
                return Unit
            }
            14 -> return (receiver as AppConnectionManager).connectionState()
            // Kind 26 returns the connection state before the LegalDocumentsHost cast is reached,
            // so only kind 15 sets loading to true.
            15, 26 -> {
                if (kind == 26) {
                    return (receiver as AppConnectionManager).connectionState()
                }
                (receiver as LegalDocumentsHost).loading.update(true)
                return Unit
            }
            16, 17 -> {
                (receiver as LegalDocumentsHost).loading.update(false)
                return Unit
            }
            18 -> {
                val r = receiver as TradeScreenViewModel
                // The tracker is stopped before the pending event is sent. The last branch repeats
                // this order for OrdersViewModel.
                r.tracker.stop()
                r.events.send(r.pendingEvent)
                return Unit
            }
            19 -> {
                (receiver as AccountScreenViewModel).repository.routerHolder.router().exit()
                return Unit
            }
            20 -> {
                val r = receiver as AccountScreenViewModel
                val repo = r.repository as LeverageRepository
                val id = r.selectedId.value
                // The result is stored under resultKey before exit, so it is already in place when
                // the screen closes. The id is passed as read, even if it is null.
                repo.routerHolder.router().setResult(repo.resultKey, AccountDetails(id))
                repo.routerHolder.router().exit()
                return Unit
            }
            21 -> {
                (receiver as TopLevelTabsPresenter).reload()
                return Unit
            }
            22 -> {
                (receiver as ScreenViewModel).navigation.routerHolder.router().exit()
                return Unit
            }
            23, 25 -> {
                ((receiver as LormeZoViewModel).deps.flowFactory as FeatureScope).launcher.start(LormeZoAction(LormeZoFragmentFlow.DEFAULT)).router().close()
                return Unit
            }
            24 -> {
                val r = receiver as LormeZoViewModel
                val h = CreateAccountErrorHandler(r)
                CoroutineLauncher.launch(r.viewModelScope, (r.dispatchers as ThreadPoolDispatchers).workContext().plus(h), null, LormeZoCoroutine(r, null, 1), 2)
                return Unit
            }
            27 -> {
                (receiver as CursorMappingQuery).execute()
                return Unit
            }
            28 -> {
                (receiver as Predicate2).check()
                return Unit
            }
            else -> {
                // Reached by kind 29 and above, by negative kinds, and by any other value not
                // matched above.
                val r = receiver as OrdersViewModel
                r.tracker.stop()
                r.events.send(r.pendingEvent)
                return Unit
            }
        }
    }
}
