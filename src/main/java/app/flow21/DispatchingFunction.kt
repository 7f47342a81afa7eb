/*
 * Acts as one callable object whose fixed integer kind selects one of many unrelated callbacks.
 * Each branch casts the captured target, and usually the argument p1, to the types that branch
 * expects, then acts on them. Most branches return Unit, but kind 5 returns a document title, kind
 * 8 returns true and kind 17 returns whatever d.b_2 gives. A kind paired with a target or argument
 * of the wrong type fails with a ClassCastException at the cast. Any kind outside 0 to 28 falls
 * through to the stop-out navigation branch.
 */
package app.flow21

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.DialogFragment
import app.analytics4.SignalClickEvent
import app.crypto2.FragmentUtils
import app.talvavik.TalvaVikPresenter
import app.dispatch13.DispatchAdapter
import app.navigation14.TradingNavigationCoordinator
import app.onboarding.ui.VideoOnboardingPageFunction
import app.composeui.PaymentFlowHolder
import app.theme5.Formatters
import app.transfer.TransferAction
import app.ui.actions.NewOrderFormUiState
import app.ui.actions.ValueChangeHandler
import app.ui.legaldocs.UiDocument
import app.calendar2.CalendarEvent
import account4.AccountModel
import com.miralio.android.pa.R
import exdonboarding.CloseReason
import formscreen.FormScreenViewModel
import image.ImageScale
import app.image2.CoilImageConfigurer
import imageloading.ImageLoadListener
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kyconboarding.KycBackAction
import aldario.AldaRioProvider
import navigation.screenKeyOf
import terminal.NewOrderHost
import ui.checkable.CardData
import util.buildUrl
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingPageFragment
import com.miralio.features.kyc.impl.presentation.onboarding.view.KycOnboardingFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment
import com.miralio.stories.presentation.mfp.stories.StoriesFragment
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment

/**
 * kind and target are set together at construction and never change, so every call to invoke runs
 * the same branch against the same target.
 */
class DispatchingFunction(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Always builds kind 8, so the given function becomes the action that branch 8 runs on a text
     * context menu node.
     */
    constructor(target: DispatchingFunction, unused: o60.a_2) : this(8, target)

    /**
     * Branches are matched by exact kind; negative values and values above 28 both reach the final
     * else branch.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as TradingAnalyticsFlowFragment).let { fragment ->
                fragment.router.back()
                return@let Unit
            }
        }

        1 -> {
            (target as CalendarFragment).let { fragment ->
                val calendarEvent = p1 as CalendarEvent
                // Kind 1 first sends an analytics click event and then opens the details dialog
                // for the clicked calendar event.
                val calendarDetailsViewModel = fragment.viewModel
                // symbol may be null, and the safe call then logs a null norm_symbol instead of
                // failing.
                val symbol = fragment.calendarContext.instrument().symbol
                val calendarOrigin = fragment.origin
                calendarDetailsViewModel.appAnalytics.onParams(
                    SignalClickEvent(
                        "log_event_click",
                        mapOf(
                            "norm_symbol" to symbol?.lowercase(),
                            "origin" to calendarOrigin.id,
                        ),
                    )
                )
                val detailsOrigin = fragment.origin
                CalendarDetailsDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("event", calendarEvent)
                        // The dialog gets a null symbol; the instrument symbol is only sent with
                        // the analytics event.
                        putString("symbol", null)
                        putSerializable("origin", detailsOrigin)
                    }
                }
                    .show(fragment.parentFragmentManager, null)
                return@let Unit
            }
        }

        // Kind 2 only changes the dialog style. DialogFragment applies the style when it creates
        // its dialog, so this has to run before that point.
        2 -> {
            (target as DialogFragment).let { fragment ->
                fragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.AppTheme_DialogFullscreen_Inset,
                )
                return@let Unit
            }
        }

        3 -> {
            (target as VerificatorFlowFragment).let { fragment ->
                fragment.dialog?.window?.setWindowAnimations(R.style.SlideYAnimationDialog)
                return@let Unit
            }
        }

        4 -> {
            (target as DocumentsFragment).let { fragment ->
                val document = p1 as UiDocument
                // The document's own base URL is used when it has one; otherwise the config's
                // secondary URL is used, and the document link is then resolved against that base.
                val baseUrl = document.legalDocuments.baseUrl
                    ?: fragment.config.getSecondaryUrl()
                val url = buildUrl(baseUrl, document.link)
                val router = fragment.router
                router.navigator.navigate(
                    screenKeyOf("PROFILE_LEGAL_DOCUMENTS"),
                    io.sentry.instrumentation.file.e_2(12, router, url),
                )
                Unit
            }
        }

        5 -> {
            (target as CardData).let { cardData ->
                (cardData.documents[p1 as Int] as UiDocument).let {
                    it.title
                }
            }
        }

        6 -> {
            (target as v0.b_2).let { node ->
                node.t.invoke(p1 as r0.a_2, s2.q_2.e(node, AndroidCompositionLocals_androidKt.b))
                // The value returned by t is discarded, and the branch yields Unit.
                Unit
            }
        }

        7 -> {
            (target as r0.a_2).let { scope ->
                (p1 as (r0.a_2) -> Unit).let {
                    // p1 is a function that is called with the target as its argument.
                    it.invoke(scope)
                }
            }

            Unit
        }

        8 -> {
            (target as DispatchingFunction).let { action ->
                val node = p1 as s2.j2_2
                // Any other node type is rejected with IllegalStateException before the wrapped
                // action runs.
                if (node !is v0.a_2) {
                    throw IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                    )
                }
                action.invoke(node.r)

                // Returns true once the action has handled the node's r.
                true
            }
        }

        9 -> {
            (target as MiraRioFragment).let { fragment ->
                fragment.requireBinding().webViewContainer.removeAllViews()

                Unit
            }
        }

        10 -> {
            (target as FormScreenViewModel).let { viewModel ->
                viewModel.store.sendAction(p1 as TransferAction)

                Unit
            }
        }

        11 -> {
            (target as KycOnboardingFragment).let { fragment ->
                if (fragment.requireBinding().webView.canGoBack()) {
                    fragment.requireBinding().webView.goBack()
                } else {
                    fragment.viewModel.onAction(KycBackAction)
                }

                Unit
            }
        }

        12 -> {
            (target as DemoPaymentFragment).let { fragment ->
                fragment.presenter.router.back()

                Unit
            }
        }

        13 -> {
            (target as TalvaVikPresenter).let { presenter ->
                val account = p1 as AccountModel
                // Kind 13 assumes the presenter's view is a DemoPaymentFragment. It sets the
                // currency text and the limit range from the chosen account before publishing that
                // account.
                val currencyView = presenter.view as DemoPaymentFragment
                currencyView.requireBinding().currencyText.text = account.currency
                val limitView = presenter.view
                val limit = presenter.calculateLimit(account)
                val currency = account.currency
                val minimum = Formatters.formatAmount(0.0)
                val maximum = Formatters.formatAmountWithCurrency(limit, currency)
                (limitView as DemoPaymentFragment).requireBinding().limitText.text = "$minimum \u2013 $maximum"
                // Subscribers receive the account only after both texts have been updated.
                presenter.accountSubject.onNext(account)

                Unit
            }
        }

        14 -> {
            (target as CountryDialog).let { dialog ->
                dialog.dismiss()
                Unit
            }
        }

        15 -> {
            (target as PriceAlertsFragment)
                .viewModel.router.navigator.close()

            Unit
        }

        16 -> {
            (target as WatchListInstrumentsFragment).let { fragment ->
                fragment.viewModel.navigator.router.back()

                Unit
            }
        }

        17 -> {
            // Unlike most branches, this one returns whatever d.b_2 produces.
            d.b_2(13, target as w0.c_2)
        }

        18 -> {
            (target as MT5WebTerminalFragment).let { fragment ->
                FragmentUtils.triggerBackPress(fragment)

                Unit
            }
        }

        19 -> {
            (target as w22.a1_2).let { serializer ->
                (p1 as ClassSerialDescriptorBuilder).let {
                    // The descriptor's annotations are copied from the serializer's b.
                    it.annotations = serializer.b
                }

                Unit
            }
        }

        20 -> {
            (target as w22.s1_2).let { serializer ->
                val builder = p1 as ClassSerialDescriptorBuilder
                // The element names and their order fix the element indices 0, 1 and 2, so
                // encoding and decoding must use the same order.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)

                Unit
            }
        }

        21 -> {
            (target as NewOrderFormDialog).let { dialog ->
                val onBackPressedDispatcher = dialog.requireActivity().onBackPressedDispatcher
                // state can be null before the form has published a UI state.
                val state = dialog.viewModel.formState.uiState.value as NewOrderFormUiState?
                // A form that is known to be non-cancellable hands the back press to the activity
                if (state?.isCancellable == false) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    dialog.viewModel.closeRequests.post(Unit)
                }

                return@let Unit
            }
        }

        22 -> {
            (target as NewOrderHost?).let { host ->
                val type = p1 as Int

                // A null host makes this branch do nothing. A non-null host must be a
                // PopupTerminalFragment, or the cast fails.
                if (host != null) {
                    // The tag is the KClass string of NewOrderFormDialog, which starts with "class
                    // ", not the simple class name.
                    val tag = NewOrderFormDialog::class.toString()
                    (host as PopupTerminalFragment).openNewOrderForm(type, tag)
                }

                Unit
            }
        }

        23 -> {
            (target as PaymentFlowHolder).let { holder ->
                holder.fragmentManager = null

                Unit
            }
        }

        24 -> {
            (target as ValueChangeHandler).let { handler ->
                handler.onValueChanged.invoke(p1 as Double?)

                Unit
            }
        }

        25 -> {
            (target as ExdVideoOnboardingFragment).let { fragment ->
                (p1 as OnBackPressedCallback).isEnabled = false
                fragment.viewModel.trackClosed(CloseReason.SKIP)

                Unit
            }
        }

        26 -> {
            (target as ExdVideoOnboardingPageFragment).let { fragment ->
                val configurer = p1 as CoilImageConfigurer
                // Kind 26 makes the image fill its bounds and attaches a listener to the request.
                configurer.requestBuilder.scale = ImageScale.FILL

                val onSuccess = VideoOnboardingPageFunction(fragment, 1)
                val onStart = AldaRioProvider(26)
                val onCancel = AldaRioProvider(27)
                val onError = AldaRioProvider(28)
                // ImageLoadListener takes the callbacks in the order start, cancel, error,
                // success; only success is bound to the fragment, through kind 1 of
                // VideoOnboardingPageFunction.
                configurer.requestBuilder.listener = ImageLoadListener(
                    onStart,
                    onCancel,
                    onError,
                    onSuccess,
                )
                Unit
            }
        }

        27 -> {
            (target as StoriesFragment).let { fragment ->
                if (fragment.webView.canGoBack()) {
                    fragment.webView.goBack()
                } else {
                    fragment.viewModel.router.exit()
                }

                Unit
            }
        }

        28 -> {
            (target as TalvaVikFragment).let { fragment ->
                fragment.presenter.router.back()

                Unit
            }
        }

        else -> {
            (target as TradingNavigationCoordinator).let { coordinator ->
                val activity = p1 as Activity
                // Navigates to the stop_out route with an adapter that wraps the given activity,
                // passing true as the third argument.
                coordinator.routerProvider.router().navigateTo(
                    "stop_out",
                    DispatchAdapter(16, activity),
                    true,
                )

                Unit
            }
        }
    }
}
