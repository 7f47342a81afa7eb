/*
 * Implements many unrelated callback interfaces in one class: index picks the behaviour and scope
 * holds the object that behaviour works on. onComplete, create, accept and d branch on index,
 * while every other method ignores it and casts scope to one fixed type. Both values are set at
 * construction and never change, so no call order is needed. A scope of the wrong type for the
 * method being called fails at its cast on the first call, not at construction.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentFactory
import account4.AccountModel
import app.accounts.AccountScreenType
import app.benefits.BenefitScreens
import app.benefits.BenefitType
import app.binding2.CalendarViewModel
import calendar.filter.CalendarFilter
import app.codec.dpToPx
import account.query.ComposeUtils
import app.details.DetailsHelpers
import app.dispatch.ReferenceDispatcher
import app.exd.selectaccount.ExdSelectAccountArgs
import app.exd.transactions.TransactionType
import app.functional2.ResetListener
import app.functional2.ValueConsumer
import app.funds.FundsHelper
import app.funds.FundsTabHolder
import app.featureflags.KycFlowNavigator
import app.popup.model.LoyaltyStatusPopup
import app.loyalty.LoyaltyStatusPopupData
import app.navigation.FragmentCreator
import app.partner.PartnerDependencies
import app.popups.RalroRexBinder
import app.premier.label.PremierEliteLabel
import app.premier.label.PremierPreferredLabel
import app.premier.label.PremierSignatureLabel
import app.premier.label.TextSpec
import app.pricealerts.PriceAlertOrigin
import app.security.ui.MultiUseHolder
import app.sentry.hooks.BreadcrumbProcessors
import app.sentry.hooks.EventProcessors
import app.tabs2.TabContentHolder
import ui.support.OptionsFlowFactory
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTiersView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import java.util.concurrent.ScheduledFuture
import ui.badgetab.BadgeTabView

/**
 * Shared callback whose behaviour is chosen by [index]; [scope] holds the object it works on.
 */
class MultiCallback(val index: Int, val scope: Any?) : OnApplyWindowInsetsListener, FragmentCreator,
    OnCompleteListener<Any?>, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener, y6.g_2, ValueConsumer,
    ResetListener, b6.t_2, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Fixes index 9, so create on such an instance builds the SETTINGS screen from the holder's
     * screen factory.
     */
    constructor(callback: TabContentHolder?) : this(index = 9, scope = callback) {
        val fundsScreenType = AccountScreenType.FUNDS
    }

    /**
     * Multiplies currentPosition by streamMetadata.e, divides by 1,000,000 in Long arithmetic, and
     * passes the result with 0 and j - 1 to a6.j0_2.j. For example, 2,000,000 with e = 48,000
     * gives 96,000.
     */
    override fun a(currentPosition: Long): Long {
        val streamMetadata = scope as y6.r_2
        return a6.j0_2.j(currentPosition * streamMetadata.e / 1000000L, 0L, streamMetadata.j - 1L)
    }

    /**
     * Samples all error events (sampleRate 1.0) but traces about one transaction in a thousand
     * (0.001). It switches off ANR reporting, historical ANRs, the uncaught exception handler and
     * automatic activity lifecycle tracing. The cast throws if options is not a
     * SentryAndroidOptions.
     */
    fun configure(options: SentryOptions) {
        val indexInternal = scope as RalroRexBinder
        val sentryOptions = options as SentryAndroidOptions
        sentryOptions.dsn = "https://SENTRY_PUBLIC_KEY@sentry.example/SENTRY_PROJECT_ID"
        sentryOptions.sampleRate = 1.0
        sentryOptions.tracesSampleRate = 0.001
        sentryOptions.beforeSend = EventProcessors()
        sentryOptions.beforeBreadcrumb = BreadcrumbProcessors()
        sentryOptions.isAnrEnabled = false
        sentryOptions.isReportHistoricalAnrs = false
        sentryOptions.isEnableUncaughtExceptionHandler = false
        sentryOptions.isEnableAutoActivityLifecycleTracing = false
        val appConfig = indexInternal.debugSettings
        // The custom socket factory is created and installed only when the debug settings enable
        // custom SSL; otherwise the field is left as it was.
        if (appConfig.isCustomSslEnabled()) {
            val sslSocketFactory = indexInternal.sslProvider.createSslSocketFactory()
            sentryOptions.sslSocketFactory = sslSocketFactory
        }
    }

    /**
     * Only completion matters here; the task's result and success are never read. Index 11 hands
     * the scope Intent to g0_2.b, and index 12 calls d(null) on the scope's b. Any other index
     * cancels the scope's ScheduledFuture with false, so a run already in progress is not
     * interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.index) {
            11 -> com.google.firebase.messaging.g0_2.b(this.scope as Intent)
            12 -> (this.scope as com.google.firebase.messaging.i0_2).b.d(null)
            else -> {
                (this.scope as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Passes the Event held in scope, together with the ready SDK, to i_2.c.
     */
    override fun ready(sdk: MarketingCloudSdk) {
        com.salesforce.marketingcloud.events.i_2.c(this.scope as Event, sdk)
    }

    /**
     * Builds the fragment or screen for index. Every branch casts argument to FragmentFactory
     * purely as a type check, so a null or non-factory argument fails even though it is never
     * used. Indices without their own branch, such as 1 or 5, fall to else and build the
     * notification center flow.
     */
    @Throws(Throwable::class)
    override fun create(argument: Any?): Any? {
        when (this.index) {
            2 -> {
                // This cast only checks the scope's type; the partner flow is created without it.
                this.scope as PartnerDependencies
                argument as FragmentFactory
                return MyPartnerFragmentFlow()
            }
            3 -> {
                val multiUseHolder = this.scope as MultiUseHolder
                argument as FragmentFactory
                return ComposeUtils.createOptionsFlow(
                    multiUseHolder.optionsFlowFactory as OptionsFlowFactory,
                    null,
                    15
                )
            }
            4 -> {
                val accountModel = scope as AccountModel
                argument as FragmentFactory
                // bundleOf throws IllegalArgumentException at run time if AccountModel is not a
                // type a Bundle can hold.
                val arguments = bundleOf("ACCOUNT_MODEL_KEY" to accountModel)
                val evriRixFragment = EvriRixFragment()
                evriRixFragment.arguments = arguments
                return evriRixFragment
            }
            6 -> {
                val args = this.scope as ExdSelectAccountArgs
                argument as FragmentFactory
                val addAccountFragment = CalvaLinDialog()
                val arguments = bundleOf("KEY_ARGS" to args)
                addAccountFragment.arguments = arguments
                return addAccountFragment
            }
            7 -> {
                val navigator = this.scope as KycFlowNavigator
                argument as FragmentFactory
                return ComposeUtils.createFlow(
                    navigator.flowFactory,
                    FundsHelper.DEFAULT_ORIGIN,
                    null,
                    14
                )
            }
            8 -> {
                val transactionType = this.scope as TransactionType
                argument as FragmentFactory
                val exdTransactionsFragment = ExdTransactionsFragment()
                val arguments = Bundle()
                // putSerializable stores the TransactionType through Java serialization under the
                // key "type".
                arguments.putSerializable("type", transactionType)
                exdTransactionsFragment.arguments = arguments
                return exdTransactionsFragment
            }
            9 -> {
                val tabContentHolder = this.scope as TabContentHolder
                val screenType = AccountScreenType.SETTINGS
                argument as FragmentFactory
                return (tabContentHolder.screenFactory as DetailsHelpers).createScreen(
                    screenType
                )
            }
            10 -> {
                val loyaltyStatusPopup = this.scope as LoyaltyStatusPopup
                argument as FragmentFactory
                // The popup must also be a LoyaltyStatusPopupData, or this second cast throws
                // before any dialog is created.
                val popup = loyaltyStatusPopup as LoyaltyStatusPopupData
                val popupDialog = SeldeRioStatusPopupDialogFragment()
                popupDialog.arguments = bundleOf("KEY_TEST" to popup)
                return popupDialog
            }
            19 -> {
                val benefitsHolder = this.scope as io.sentry.internal.debugmeta.c_2
                argument as FragmentFactory
                val benefitScreens = benefitsHolder.f as BenefitScreens
                // Every index-19 instance builds the NegativeBalance benefit screen.
                return benefitScreens.create(BenefitType.NegativeBalance)
            }
            20 -> {
                val tabTradeFragment = this.scope as TabTradeFragment
                argument as FragmentFactory
                // Fails with UninitializedPropertyAccessException while the factory is not injected.
                tabTradeFragment.priceAlertsFlowFragmentFactory
                // The price alerts flow created here always receives the TRADE origin.
                val origin = PriceAlertOrigin.TRADE
                val priceAlertsFragment = PriceAlertsFlowFragment()
                priceAlertsFragment.arguments = bundleOf("origin" to origin)
                return priceAlertsFragment
            }
            25 -> {
                val fundsTabHolder = this.scope as FundsTabHolder
                argument as FragmentFactory
                return (fundsTabHolder.screenFactory as DetailsHelpers).createScreen(AccountScreenType.FUNDS)
            }
            else -> {
                this.scope as TabContentHolder
                argument as FragmentFactory
                val notificationCenterFragment = NotificationCenterFragmentFlow()
                // bundleOf stores null here, so DESIRED_TEMPLATE_ID is present in the arguments
                // but holds no value.
                notificationCenterFragment.arguments = bundleOf("DESIRED_TEMPLATE_ID" to null)
                return notificationCenterFragment
            }
        }
    }

    override fun ready(sdk: SFMCSdk) {
        SFMCSdk.Companion.b(
            this.scope as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event?>,
            sdk
        )
    }

    /**
     * Every index, 21 to 23 included, invokes scope as a one-argument function with the event. The
     * cast checks only that scope is a Function1, not its parameter type.
     */
    override fun accept(event: Any?) {
        when (this.index) {
            21,
            22,
            23 -> (this.scope as Function1<Any?, Any?>).invoke(event)
            else -> {
                (this.scope as Function1<Any?, Any?>).invoke(event)
            }
        }
    }

    /**
     * Reading viewModelLazy.value creates the view model if it does not exist yet. Reset selects
     * the first filter option; with no options, nothing is selected and the current selection
     * stays.
     */
    override fun onReset() {
        val tabCalendarFragment = this.scope as TabCalendarFragment
        val currentValue = (tabCalendarFragment.viewModelLazy.value as CalendarViewModel).filters.selector
        val calendarFilter = currentValue.options.firstOrNull() as CalendarFilter?
        if (calendarFilter != null) {
            currentValue.select(calendarFilter)
        }
    }

    /**
     * Positions 0, 1 and 2 get the Preferred, Elite and Signature tier labels, and any other
     * position gets an empty badge. Each label must be a TextSpec so its resId can be resolved.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val premierView = this.scope as NextQuarterTiersView
        val textView = BadgeTabView(premierView.context)
        val text = when (position) {
            0 -> premierView.context.getString((PremierPreferredLabel.label as TextSpec).resId)
            1 -> premierView.context.getString((PremierEliteLabel.label as TextSpec).resId)
            2 -> premierView.context.getString((PremierSignatureLabel.label as TextSpec).resId)
            else -> ""
        }
        textView.text = text
        tab.setCustomView(textView)
        // Start and end padding are both 8 dp in pixels, while top and bottom keep the view's own
        // values. Relative padding swaps sides in right-to-left layouts.
        val scopeStart = premierView.dpToPx(8)
        val scopeEnd = premierView.dpToPx(8)
        textView.setPaddingRelative(
            scopeStart,
            textView.paddingTop,
            scopeEnd,
            textView.paddingBottom
        )
    }

    /**
     * Passes true to the dispatcher when the IME inset has a non-zero bottom, and false when it is
     * zero, as with a hidden keyboard. The insets are returned unchanged, so none are consumed
     * here.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val indexInternal = scope as ReferenceDispatcher
        val currentInset = insets.getInsets(WindowInsetsCompat.Type.ime())
        val inProgress = currentInset.bottom != 0
        indexInternal.invoke(inProgress)
        return insets
    }

    /**
     * Index 27 calls y6.b_2.d with the f array of an hs.a_2 scope; every other index calls
     * y6.b_2.e with the f array of an i61.a_2 scope.
     */
    override fun d(position: Long, extractorInput: a6.a0_2) {
        when (this.index) {
            27 -> y6.b_2.d(position, extractorInput, (this.scope as hs.a_2).f as Array<y6.e0_2>)
            else -> y6.b_2.e(position, extractorInput, (this.scope as i61.a_2).f as Array<y6.e0_2>)
        }
    }
}
