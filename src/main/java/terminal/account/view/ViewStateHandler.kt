/*
 * Routes state values from flows into fragment views and chart renderers through one function
 * reference class. Each ViewStateHandler carries a receiver bound at construction and a switchId.
 * invoke picks the branch for that id, casts the value and the receiver to the matching types,
 * updates views or render state, and returns Unit. Branches cover the trade header, market open
 * time, popup header, status message, leverage range and border, account card fields, instrument
 * groups, market alerts, and chart overlays; the analytics and indicator branches live in private
 * helpers. Case 21 builds another instance with id 22 and passes it to Flow.launchCollect, so each
 * selected group value is rendered by case 22.
 */
package terminal.account.view

import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import account.card.AccountCardCallback
import app.account.create.CreateNewAccountState
import app.account.create.CreateNewAccountTitleState
import app.account.create.CreateNewDescription
import app.account.create.CreateOrUnarchiveDescription
import app.account.create.DescriptionIdle
import app.account.create.HiddenDescription
import app.account.create.HiddenTitle
import app.account.create.ShownTitle
import app.account.create.TitleIdle
import com.miralio.android.uikit.widgets.badge.BadgeShape
import app.alerts.PriceAlertsController
import com.miralio.android.pa.api.model.TradingAnalytics
import analytics4.Origin
import app.animation.DisplayUtils
import app.animation.PathBuilder
import kotlinx.coroutines.flow.Flow
import layouts.AccountCardBinding
import app.chart.model.ExpCurve
import app.chart.model.LegendLabels
import app.compose.lambdas.ProviderConfig
import app.core.DispatchTask2
import app.dialog.action.DialogLambdaDispatcher
import app.dialog.actions.ClickDispatcher
import app.crypto2.FragmentUtils
import app.evririx.databinding.CustomLeverageBinding
import app.market.alert.AlertStateMarket
import app.performance.model.PendingOrder
import app.presentation.coroutines.DispatchingSuspendLambda
import app.presentation.helpers.DrawableHelpers
import app.presentation.helpers.UiHelpers
import app.state3.AccountModeStateBase
import app.state3.AccountNumberState
import app.state3.AccountStateBase
import app.state3.AmountState
import app.state3.BalanceStateBase
import app.state3.ButtonState
import app.state3.DisabledButtonState
import app.state3.DismissedState
import app.state3.EmptyState
import app.error3.ErrorState
import app.state3.FinancialOperationsState
import app.state3.HiddenAccountMode
import app.state3.HiddenAccountNumber
import app.state3.HiddenAmount
import app.state3.HiddenBalance
import app.state3.HiddenButtonState
import app.state3.HiddenFinancialOperations
import app.state3.HiddenLoader
import app.state3.LabelStateBase
import app.state3.LoadingState
import app.state3.LoadingStatus
import app.state3.NoAccountNumber
import app.state3.NoMarginCall
import app.state3.ProgressState
import app.state3.ReadyState
import app.state3.ShownAccount
import app.state3.ShownAccountMode
import app.state3.ShownAccountNumber
import app.state3.ShownAmount
import app.state3.ShownButtons
import app.state3.ShownFinancialOperations
import app.state3.ShownLabel
import app.state3.ShownState
import app.state3.StartState
import app.state3.UiState
import app.state3.VisibleLoader
import app.tasks.LambdaDispatcher
import app.ui.binding5.ChartBinding
import app.ui.binding5.MarketOpenTimeBinding
import app.ui.binding5.PopupTerminalBinding
import app.ui.binding5.StatusListenerBinding
import app.ui.binding5.TerminalHeaderBinding
import com.miralio.android.uikit.widgets.chip.ChipIcon
import app.ui.compat.DispatchingFunction
import app.ui.dispatch.ViewDispatcher
import app.ui.ext.ChipMasking
import app.ui.ext.TabLayoutExt
import app.ui.ext.TextMasking
import ui.header.state.HeaderState
import app.ui.header.state.NotShown
import app.ui.header.state.PopupHeaderState
import ui.header.state.Shown
import app.ui.header.state.ShownWithText
import ui.header.state.ShownWithTime
import app.ui.order.AppUtils
import app.ui.range.BorderState
import app.ui.range.ErrorBorder
import app.ui.range.GroupTabRange
import app.ui.range.HiddenRange
import app.ui.range.OutlinedBorder
import app.ui.text.FieldTextWatcher
import app.theme5.ActionButton
import app.theme5.Formatters
import app.theme5.ThemeUtils
import app.view.ViewExtensionsKt
import app.view.click.ClickExtensions
import app.watchlist.databinding.InstrumentGroupsBinding
import chart.render.BandRenderer
import chart.render.CircleRenderer
import chart.render.MovingAverageRenderer
import chart.render.Renderer
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.miralio.watchlist.presentation.groups.AlertState
import com.miralio.watchlist.presentation.groups.GroupsByDailyChange
import com.miralio.watchlist.presentation.groups.GroupsByPopularity
import app.feed.flow.GroupsClickListener
import app.feed.flow.GroupsFragmentLambda
import com.miralio.watchlist.presentation.groups.GroupsSortedManually
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.miralio.watchlist.presentation.groups.InstrumentsGroup
import app.feed.flow.TabSelectListener
import java.util.Locale
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound function reference; [switchId] selects which fragment state this instance renders.
 */
class ViewStateHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Casts input and the bound receiver to the types that belong to switchId, pushes the value
     * into that receiver's views or render state, and returns Unit. The continuation argument is
     * never read. If switchId is paired with the wrong input or receiver type, the first cast in
     * the branch throws ClassCastException. Any id outside 0 to 28, including a negative one,
     * falls into the final else branch, which treats the input as a nullable Double price.
     */
    override fun invoke(input: Any?, continuation: Any?): Any? {
        when (switchId) {
            0 -> {
                // Case 0 rebuilds the header toolbar from scratch on every emission. Each item
                // becomes a button, and the first visibleCount buttons stay in the row. The rest
                // go behind a trailing more button. Every button is enabled only while trading is
                // enabled.
                val state = input as HeaderState
                val fragment = receiver as HeaderFragment
                val buttonsState = state.buttons
                val isTradingEnabled = state.tradingEnabled
                val items = buttonsState.items
                val visibleCount = buttonsState.visibleCount

                // Map every item to a toolbar button
                val buttons = items.map { item ->
                    val title = fragment.getString(item.nameRes)
                    // When the drawable lookup yields null, the let block is skipped, no tint is
                    // applied, and the ActionButton gets a null icon.
                    val icon = j4.a_2.getDrawable(fragment.requireContext(), item.iconRes)
                        ?.let {
                            DrawableHelpers.tint(it, ThemeUtils.resolveColor(fragment.requireContext(), R.attr.color_text_primary))
                        }
                    // Each action is built from the fragment, the whole header state and this
                    // item, with the fixed code 13. A click therefore carries the item together
                    // with the state that produced it.
                    val action = LambdaDispatcher(fragment, state, item, 13)
                    ActionButton(title, icon, action)
                }

                // Extract hidden buttons for the "more" menu
                val hiddenButtons = buttons.subList(visibleCount, buttons.size)
                // visibleCount must lie in 0..items.size, otherwise subList throws
                // IndexOutOfBoundsException. Example: 5 items with visibleCount 3 give 3 row
                // buttons plus the more button, and the more action receives the remaining 2.
                val visibleButtons = buttons.subList(0, visibleCount)

                val moreIcon = j4.a_2.getDrawable(fragment.requireContext(), R.drawable.uikit_icon_dots_vertical)
                    ?.let {
                        DrawableHelpers.tint(it, ThemeUtils.resolveColor(fragment.requireContext(), R.attr.color_text_primary))
                    }

                // The more action holds the overflow list. It is built even when visibleCount
                // equals the item count, in which case it receives an empty list.
                val moreAction = DispatchingFunction(14, fragment, hiddenButtons)
                // The more button has an empty title and only an icon, and it always comes last in
                // the row.
                val allVisibleButtons = visibleButtons + ActionButton("", moreIcon, moreAction)

                // Build the UI
                val binding = fragment.requireBinding() as TerminalHeaderBinding
                // Clearing first keeps repeated emissions from stacking rows, so each state leaves
                // exactly one row inside buttonsLayout.
                binding.buttonsLayout.removeAllViews()

                val buttonsRow = LinearLayout(fragment.requireContext())
                // The row wraps its content and sits at the end edge of the FrameLayout, so
                // buttons pack toward the end side.
                buttonsRow.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.END
                )

                // inflate is given buttonsLayout as the parent with attachToRoot false. Layout
                // params are resolved against that parent, while the view itself is added to
                // buttonsRow below.
                allVisibleButtons.forEach { btn ->
                    val btnView = (fragment.layoutInflater.inflate(
                        R.layout.item_toolbar_button,
                        binding.buttonsLayout,
                        false
                    ) ?: throw NullPointerException("rootView")) as ImageView

                    // Enablement and tint follow the same flag. Enabled buttons use the primary
                    // text color attribute and disabled ones the disabled color attribute, so a
                    // disabled button stays on screen but does not perform clicks.
                    btnView.isEnabled = isTradingEnabled
                    UiHelpers.setTintAttr(btnView, if (btnView.isEnabled) R.attr.color_text_primary else R.attr.color_text_disabled)
                    // The view id is taken from the ActionButton, so each inflated view can be
                    // found by the id its button carries.
                    btnView.id = btn.id
                    btnView.setImageDrawable(btn.icon)
                    // The click listener is built from both the button and its own view, with the
                    // fixed code 16.
                    btnView.setOnClickListener(ClickDispatcher(16, btn, btnView))
                    buttonsRow.addView(btnView)
                }

                binding.buttonsLayout.addView(buttonsRow)
                // The orders panel shows only while trading is enabled and is set to GONE
                // otherwise, so it also gives up its layout space.
                binding.ordersPanelFragment.visibility = if (isTradingEnabled) View.VISIBLE else View.GONE

                return Unit
            }
            1 -> {
                // Case 1 drives the market open time banner. NotShown hides everything.
                // ShownWithText shows only the label and hides the notify toggle. ShownWithTime
                // shows both and sets the toggle from the scheduler.
                val state = input as Shown
                val fragment = receiver as OpenTimeFragment
                val binding = fragment.requireBinding() as MarketOpenTimeBinding

                when (state) {
                    is NotShown -> {
                        ViewExtensionsKt.setGone(binding.root)
                    }
                    is ShownWithText -> {
                        ViewExtensionsKt.setVisible(binding.root)
                        ViewExtensionsKt.setGone(binding.notifyMeView)
                        binding.label.text = state.text.resolve(fragment.requireContext())
                    }
                    is ShownWithTime -> {
                        ViewExtensionsKt.setVisible(binding.root)
                        ViewExtensionsKt.setVisible(binding.notifyMeView)
                        binding.label.text = state.text.resolve(fragment.requireContext())

                        val viewModel = fragment.viewModel.value
                        // The formatter result is cast to Bundle; any other result type throws
                        // ClassCastException here.
                        val labels = state.formatter.invoke(fragment.requireContext()) as Bundle

                        val instrument = viewModel.instrumentStore.selected.value
                        // The hash of the symbol is the key passed to isScheduled together with
                        // the labels bundle. With no selected instrument, or no symbol, the toggle
                        // shows unchecked and the scheduler is not queried.
                        val symbolHash = instrument?.symbol?.hashCode()

                        val isChecked = if (instrument != null && symbolHash != null) {
                            viewModel.notificationScheduler.isScheduled(symbolHash, labels)
                        } else {
                            false
                        }

                        // The listener is detached before isChecked is set, so syncing the toggle
                        // with the scheduler does not fire the handler as if the user had tapped
                        // it. It is reattached afterwards with the current state.
                        binding.notifyMeView.setOnCheckedChangeListener(null)
                        binding.notifyMeView.isChecked = isChecked
                        binding.notifyMeView.setOnCheckedChangeListener(BenefitBinder(fragment, state))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            2 -> {
                // In case 2 exactly one of the two header views is visible. fullscreen true shows
                // fullscreenHeaderFragment and hides headerLayout; false does the reverse.
                val state = input as PopupHeaderState
                val fragment = receiver as PopupTerminalFragment
                val binding = fragment.requireBinding() as PopupTerminalBinding
                binding.headerLayout.visibility = if (!state.fullscreen) View.VISIBLE else View.GONE
                binding.fullscreenHeaderFragment.visibility = if (state.fullscreen) View.VISIBLE else View.GONE
                return Unit
            }
            3 -> {
                // Case 3 fades the message view in or out, each fade taking 1000 ms.
                val isVisible = input as Boolean
                val fragment = receiver as StatusListenerFragment
                val binding = fragment.requireBinding() as StatusListenerBinding

                if (isVisible) {
                    // A running animation is cleared, then alpha is set to 0 before the view
                    // becomes visible, so the fade in always starts from fully transparent.
                    binding.messageView.clearAnimation()
                    binding.messageView.alpha = 0.0f
                    ViewExtensionsKt.setVisible(binding.messageView)
                    binding.messageView.animate().alpha(1.0f).setDuration(1000L).start()
                } else {
                    binding.messageView.clearAnimation()
                    // This branch does not change visibility. The end action built from the
                    // fragment with code 16 runs once the 1000 ms fade finishes.
                    binding.messageView.animate()
                        .alpha(0.0f)
                        .setDuration(1000L)
                        .withEndAction(DispatchTask2(16, fragment))
                        .start()
                }
                return Unit
            }
            4 -> {
                // In case 4, HiddenRange sets the start, dash and end views to GONE. Any other
                // range shows all three, fills the start and end text, and paints all three in the
                // single color resolved from the state's colorAttr.
                val rangeState = input as GroupTabRange
                val fragment = receiver as CustomLeverageFragment
                val binding = fragment.requireBinding() as CustomLeverageBinding

                if (rangeState is HiddenRange) {
                    ViewExtensionsKt.setGone(binding.rangeStartView)
                    ViewExtensionsKt.setGone(binding.rangeDashView)
                    ViewExtensionsKt.setGone(binding.rangeEndView)
                } else {
                    ViewExtensionsKt.setVisible(binding.rangeStartView)
                    ViewExtensionsKt.setVisible(binding.rangeDashView)
                    ViewExtensionsKt.setVisible(binding.rangeEndView)

                    val color = fragment.requireView().let {
                        // The color is resolved against the fragment's root view, with the literal
                        // passed here used as the default. requireView throws if the fragment
                        // currently has no view.
                        ThemeUtils.resolveColorOrDefault(it, rangeState.colorAttr, -65281)
                    }
                    binding.rangeStartView.text = rangeState.startText()
                    binding.rangeEndView.text = rangeState.endText()
                    binding.rangeStartView.setTextColor(color)
                    binding.rangeEndView.setTextColor(color)
                    binding.rangeDashView.setTextColor(color)
                }
                return Unit
            }
            5 -> {
                // In case 5 the border state picks the attribute for the leverage field
                // background: outlined or error. Any other subtype throws
                // NoWhenBranchMatchedException. A fresh background is built and assigned on every
                // emission.
                val borderState = input as BorderState
                val fragment = receiver as CustomLeverageFragment
                val binding = fragment.requireBinding() as CustomLeverageBinding

                val background = fragment.createOutlinedBackground(
                    fragment.requireView(),
                    when (borderState) {
                        is OutlinedBorder -> R.attr.color_other_outlined_border
                        is ErrorBorder -> R.attr.color_error_states_ultralight_active_border
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                binding.leverageLayout.background = background
                return Unit
            }
            6 -> {
                // In case 6 the same flag masks or unmasks both the amount text and the EXD
                // balance chip, so the two always agree.
                val isAlternate = input as Boolean
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                TextMasking.mask(binding.amountView, isAlternate)
                ChipMasking.mask(binding.exdBalance, isAlternate)
                return Unit
            }
            7 -> {
                // Cases 7 to 18 render parts of the account card, and most follow one pattern. A
                // shown state makes its view visible and fills it, and a hidden state sets it
                // GONE. An idle state, such as ReadyState here, leaves the view exactly as the
                // previous state left it.
                val nameState = input as LabelStateBase
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                when (nameState) {
                    is EmptyState -> ViewExtensionsKt.setGone(binding.nameView)
                    is ShownLabel -> {
                        binding.nameView.text = nameState.text
                        ViewExtensionsKt.setVisible(binding.nameView)
                    }
                    is ReadyState -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            8 -> {
                // In case 8 a shown mode makes accountTypes visible and binds badges for the
                // account model into it, using the rounded shape and the onlyForMt flag.
                // StartState leaves the container untouched.
                val modeState = input as AccountModeStateBase
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                when (modeState) {
                    is ShownAccountMode -> {
                        ViewExtensionsKt.setVisible(binding.accountTypes)
                        val inflater = fragment.accountTypesBadgeInflater
                        val account = modeState.accountModel
                        val container = binding.accountTypes
                        val position = BadgeShape.Rounded
                        val likeMt = modeState.onlyForMt
                        inflater.bindAccountBadges(account, container, position, likeMt)
                    }
                    is HiddenAccountMode -> ViewExtensionsKt.setGone(binding.accountTypes)
                    is StartState -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            9 -> {
                // In case 9 two description states share one view and differ only in the string
                // resource. DescriptionIdle keeps the last text and visibility.
                val createState = input as CreateNewAccountState
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                when (createState) {
                    is HiddenDescription -> ViewExtensionsKt.setGone(binding.createNewAccountDescription)
                    is CreateNewDescription -> {
                        ViewExtensionsKt.setVisible(binding.createNewAccountDescription)
                        binding.createNewAccountDescription.setText(R.string.account_cards_view_description_crete_new)
                    }
                    is CreateOrUnarchiveDescription -> {
                        ViewExtensionsKt.setVisible(binding.createNewAccountDescription)
                        binding.createNewAccountDescription.setText(R.string.account_cards_view_description_create_new_or_unarchive)
                    }
                    is DescriptionIdle -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            10 -> {
                val titleState = input as CreateNewAccountTitleState
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                // Case 10 toggles only the visibility of the title; the title text is never set
                // here.
                when (titleState) {
                    is HiddenTitle -> ViewExtensionsKt.setGone(binding.createNewAccountTitle)
                    is ShownTitle -> ViewExtensionsKt.setVisible(binding.createNewAccountTitle)
                    is TitleIdle -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            11 -> {
                val marginState = input as AccountStateBase
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                // NoMarginCall is matched by equality as a single object, while ShownAccount is
                // matched by type. Each ShownAccount emission installs a new single click listener
                // built from that state, so a click always uses the latest state.
                when (marginState) {
                    NoMarginCall -> ViewExtensionsKt.setGone(binding.marginCallView)
                    is ShownAccount -> {
                        ViewExtensionsKt.setVisible(binding.marginCallView)
                        ClickExtensions.setOnSingleClickListener(binding.marginCallView, ViewDispatcher(29, fragment, marginState))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            12 -> {
                val balanceState = input as BalanceStateBase
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                // In case 12, HiddenBalance is matched by equality. ProgressState shows the
                // balance chip with its value formatted with the "EXD" code and attaches a single
                // click listener with code 3. Any other subtype throws.
                when (balanceState) {
                    HiddenBalance -> ViewExtensionsKt.setGone(binding.exdBalance)
                    is ProgressState -> {
                        ViewExtensionsKt.setVisible(binding.exdBalance)
                        binding.exdBalance.text = Formatters.formatAmount(balanceState.value, "EXD")
                        ClickExtensions.setOnSingleClickListener(binding.exdBalance, AccountCardCallback(fragment, 3))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            13 -> {
                val loaderState = input as UiState
                val fragment = receiver as AccountCardFragment
                val inflater = fragment.operationButtonInflater
                // The loader target is looked up by id inside financialOperationsLayout with a
                // safe cast. If no view with that id exists yet, or the view is not an IconButton,
                // the loader state is dropped without error and is not replayed later.
                val container = (fragment.requireBinding() as AccountCardBinding).financialOperationsLayout
                    .findViewById<View>(R.id.actionButtonImage) as? IconButton

                when (loaderState) {
                    is HiddenLoader -> container?.setLoaderVisible(false)
                    is VisibleLoader -> container?.setLoaderVisible(true)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            14 -> {
                val buttonState = input as ButtonState
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                // In case 14, DisabledButtonState is a no-op, so the button keeps its previous
                // visibility. This case never changes isEnabled.
                when (buttonState) {
                    is ShownState -> ViewExtensionsKt.setVisible(binding.accountsButton)
                    is HiddenButtonState -> ViewExtensionsKt.setGone(binding.accountsButton)
                    is DisabledButtonState -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            15 -> {
                val loadingState = input as LoadingStatus
                val fragment = receiver as AccountCardFragment
                // In case 15 the skeleton renderer is created lazily on first access, so the first
                // LoadingState or ErrorState builds it. LoadingState calls startLoading and
                // ErrorState calls stopLoading; any other status throws.
                when (loadingState) {
                    is LoadingState -> fragment.skeletonRendererLazy.value.startLoading()
                    is ErrorState -> fragment.skeletonRendererLazy.value.stopLoading()
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            16 -> {
                val opsState = input as FinancialOperationsState
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                // In case 16, ShownButtons shows the operations layout and inflates the state's
                // buttons into it, using a dispatcher built from the fragment with code 26.
                // HiddenFinancialOperations sets the layout to GONE. ShownFinancialOperations
                // changes nothing and keeps whatever was last inflated.
                when (opsState) {
                    is ShownButtons -> {
                        ViewExtensionsKt.setVisible(binding.financialOperationsLayout)
                        fragment.operationButtonInflater.inflateButtons(
                            opsState.buttons,
                            binding.financialOperationsLayout,
                            DialogLambdaDispatcher(26, fragment)
                        )
                    }
                    is HiddenFinancialOperations -> ViewExtensionsKt.setGone(binding.financialOperationsLayout)
                    is ShownFinancialOperations -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            17 -> {
                val accountNumberState = input as AccountNumberState
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                // In case 17 a shown number makes the view visible and sets its text.
                // NoAccountNumber leaves both visibility and text as they were.
                when (accountNumberState) {
                    is ShownAccountNumber -> {
                        ViewExtensionsKt.setVisible(binding.accountNumber)
                        binding.accountNumber.text = accountNumberState.number
                    }
                    is HiddenAccountNumber -> ViewExtensionsKt.setGone(binding.accountNumber)
                    is NoAccountNumber -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            18 -> {
                val amountState = input as AmountState
                val fragment = receiver as AccountCardFragment
                val binding = fragment.requireBinding() as AccountCardBinding

                // Case 18 follows case 17 for the amount view. DismissedState leaves the amount as
                // it was.
                when (amountState) {
                    is ShownAmount -> {
                        ViewExtensionsKt.setVisible(binding.amountView)
                        binding.amountView.text = amountState.amount
                    }
                    is HiddenAmount -> ViewExtensionsKt.setGone(binding.amountView)
                    is DismissedState -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            19 -> {
                // Case 19 forwards the nullable flag unchanged, so a null input reaches
                // onVisibilityChanged as null.
                val visible = input as Boolean?
                val fragment = receiver as PriceAlertsController
                fragment.onVisibilityChanged(visible)
                return Unit
            }
            20 -> {
                // Case 20 shows or removes the alert child fragment in alertFragment. It is
                // removed when market data is available or the account is not MT4 restricted. Only
                // a restricted account without market data gets the alert.
                val alertState = input as AlertState
                val fragment = receiver as InstrumentGroupsFragment
                val account = alertState.account

                if (account.isMarketDataAvailable || !alertState.isMT4Restricted) {
                    FragmentUtils.removeChildFragment(fragment, R.id.alertFragment)
                } else {
                    // The title and origin depend on isMt5. An MT5 account gets the generic title
                    // and origin "none_trade"; any other account gets the MT4 title and
                    // "mt4_trade". Case 23 uses the same rule with the "_insights" suffix.
                    val isMt5 = account.isMt5()
                    val factory = fragment.drameTraAlertFragmentFactory
                    val title = if (isMt5) R.string.instruments_view_title_market_data_unavailable
                                else R.string.instruments_view_title_market_data_unavailable_mt4
                    val group = if (isMt5) "none" else "mt4"
                    val args = factory.create(title, Origin(group.plus("_trade"), null))
                    FragmentUtils.showChildFragment(fragment, R.id.alertFragment, args, null)
                }
                return Unit
            }
            21 -> {
                // Case 21 rebuilds the group tabs and rewires the search field and buttons on
                // every list emission. It then starts a fresh collection of the selected group,
                // which feeds case 22.
                val tabs = input as List<InstrumentsGroup>
                val fragment = receiver as InstrumentGroupsFragment
                val binding = fragment.requireBinding() as InstrumentGroupsBinding

                // The value held in firstBinding is replaced by the new collection further down;
                // this call runs on the previous value before that happens.
                fragment.firstBinding?.e(null)
                val tabLayout = binding.tabLayout
                val searchView = binding.searchView

                tabLayout.j()
                tabLayout.N.clear()

                // Each tab is created with a lambda holding its group and the fragment, and its a
                // field is set to the group key. Case 22 finds the selected tab by comparing a
                // with the key, so if keys repeat, the first matching tab wins.
                for (tab in tabs) {
                    val tabView = TabLayoutExt.newTab(
                        tabLayout,
                        GroupsFragmentLambda(tab, fragment)
                    )
                    tabView.a = tab.key
                    tabLayout.b(tabView, false)
                }

                (searchView.getTag(R.id.searchView) as? FieldTextWatcher)?.let { searchView.removeTextChangedListener(it) }
                val searchWatcher = FieldTextWatcher(1, fragment)
                searchView.setTag(R.id.searchView, searchWatcher)
                searchView.addTextChangedListener(searchWatcher)
                // The text is cleared after the new watcher is attached, so that watcher sees the
                // reset to an empty query.
                searchView.setText("")

                // Codes 0 and 1 separate clear and manage on the shared listener class; case 22
                // uses code 2 for edit.
                binding.clearButton.setOnClickListener(GroupsClickListener(fragment, 0))
                binding.manageButton.setOnClickListener(GroupsClickListener(fragment, 1))

                val flow = fragment.viewModel.selectedGroup
                // The collector is a new ViewStateHandler with switchId 22, bound to this
                // fragment, so each selectedGroup value is rendered by case 22. Its signature
                // names selectTab with an InstrumentsGroup parameter.
                fragment.firstBinding = Flow.launchCollect(
                    fragment,
                    flow,
                    ViewStateHandler(
                        2,
                        fragment,
                        InstrumentGroupsFragment::class.java,
                        "selectTab",
                        "selectTab(Lcom/miralio/watchlist/presentation/groups/InstrumentsGroup;)V",
                        4,
                        22
                    )
                )

                // The tab listener is added only after all tabs are in place, and it holds the
                // same list the tabs were built from.
                tabLayout.a(TabSelectListener(tabs, fragment))
                return Unit
            }
            22 -> {
                // Case 22 looks up the first tab whose a equals the group key and calls a() on it.
                // With no match the tab layout is left alone, while the edit and sort buttons are
                // still updated.
                val selectedTab = input as InstrumentsGroup
                val fragment = receiver as InstrumentGroupsFragment
                val binding = fragment.requireBinding() as InstrumentGroupsBinding

                val tabLayout = binding.tabLayout
                val editButton = binding.editButton
                val sortButton = binding.sortButton

                val tabView = TabLayoutExt.tabs(tabLayout).firstOrNull {
                    it.a == selectedTab.key
                }
                tabView?.a()

                val restriction = selectedTab.editable
                val sortFlow = selectedTab.sortOrder

                // The edit button shows only when the group is editable and attrs.editEnabled is
                // true. Editable with editEnabled false gives GONE, and so does any group that is
                // not editable.
                editButton.visibility = if (restriction) {
                    if (fragment.attrs.editEnabled) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }

                editButton.setOnClickListener(GroupsClickListener(fragment, 2))

                val sortBinding = fragment.secondBinding
                // The previous sort collection in secondBinding is acted on before a new one may
                // replace it. When sortFlow is null, secondBinding keeps its old value.
                sortBinding?.e(null)

                // A non-null sortOrder flow enables the chip and shows a chevron icon. The flow is
                // then collected into the binding, and a click listener with code 21 is built for
                // this group.
                if (sortFlow != null) {
                    sortButton.isEnabled = true
                    sortButton.setTextColor(R.attr.color_text_primary)
                    sortButton.setIcon(ChipIcon(null, R.drawable.uikit_icon_chevron_down))

                    fragment.secondBinding = Flow.launchCollect(
                        fragment,
                        sortFlow,
                        DispatchingSuspendLambda(fragment, binding, null, 17)
                    )
                    sortButton.setOnClickListener(ClickDispatcher(21, fragment, selectedTab))
                } else {
                    sortButton.isEnabled = false
                    sortButton.setTextColor(R.attr.color_text_secondary)
                    sortButton.setIcon(ChipIcon.hidden)

                    // With no sort flow the chip is disabled and its text depends on the group
                    // type. Manual sorting gets its own label. Popularity and daily change fill
                    // the sorted-by template with the type name lowercased under Locale.ROOT, so
                    // casing does not depend on device language, after a fixed leading glyph.
                    // Other groups get empty text.
                    sortButton.text = when (selectedTab) {
                        is GroupsSortedManually -> fragment.getString(R.string.instrument_sort_view_label_sorted_manually)
                        is GroupsByPopularity -> "\u2193 ${fragment.getString(R.string.instrument_sort_view_label_sorted_by,
                            fragment.getString(R.string.instrument_sort_view_type_popularity).lowercase(Locale.ROOT))}"
                        is GroupsByDailyChange -> "\u2193 ${fragment.getString(R.string.instrument_sort_view_label_sorted_by,
                            fragment.getString(R.string.instrument_sort_view_type_daily_change).lowercase(Locale.ROOT))}"
                        else -> ""
                    }
                }
                return Unit
            }
            23 -> {
                // Case 23 is the same rule as case 20, for MarketFragment. The alert shows only
                // for an MT4 restricted account without market data and is removed otherwise; the
                // origin ends in "_insights".
                val alertState = input as AlertStateMarket
                val fragment = receiver as MarketFragment

                if (alertState.isMT4Restricted && !alertState.account.isMarketDataAvailable) {
                    val account = alertState.account
                    val isMt5 = account.isMt5()
                    val factory = fragment.drameTraAlertFragmentFactory
                    val title = if (isMt5) R.string.markets_view_title_market_data_unavailable
                                else R.string.markets_view_title_market_data_unavailable_mt4
                    val group = if (isMt5) "none" else "mt4"
                    val args = factory.create(title, Origin(group.plus("_insights"), null))
                    FragmentUtils.showChildFragment(fragment, R.id.alertFragment, args, null)
                } else {
                    FragmentUtils.removeChildFragment(fragment, R.id.alertFragment)
                }
                return Unit
            }
            24 -> {
                val state = input as PendingOrder
                val fragment = receiver as ChartFragment
                // Cases 24 and 25 hand a pending order to the stop loss and take profit overlays
                // together with isChartReady. That flag is set only by case 28, so each overlay
                // update sees the readiness current at the moment of the emission.
                fragment.renderState.overlays.stopLossState.update(state, fragment.isChartReady)
                return Unit
            }
            25 -> {
                val state = input as PendingOrder
                val fragment = receiver as ChartFragment
                fragment.renderState.overlays.takeProfitState.update(state, fragment.isChartReady)
                return Unit
            }
            26 -> return renderAnalytics(input)
            27 -> return renderIndicators(input)
            28 -> {
                // Case 28 drives three things from one flag: isChartReady and the interactivity of
                // both the positions and the pending orders renderers. All three switch on and off
                // together.
                val show = input as Boolean
                val fragment = receiver as ChartFragment
                val renderState = fragment.renderState
                fragment.isChartReady = show
                renderState.positionsRenderer.interactive = show
                renderState.pendingOrdersRenderer.interactive = show
                return Unit
            }
            else -> {
                // A non-null value sets the price alert line's price as a Float, the fixed left
                // label, and the price formatted with the chart's price format, then makes the
                // line visible. Null only hides the line and keeps the old price and labels.
                val priceAlert = input as Double?
                val fragment = receiver as ChartFragment
                val state = fragment.renderState
                val injector = state.overlays

                // Update UI with current price alert
                if (priceAlert != null) {
                    val labels = injector.priceAlertLabel
                    val price = priceAlert.toFloat()
                    val leftLabel = fragment.getString(R.string.chart_view_label_price_alert)
                    val rightLabel = state.priceFormat().format.invoke(priceAlert) as String
                    labels.price = price
                    labels.leftLabel = leftLabel
                    labels.rightLabel = rightLabel
                    labels.visible = true
                } else {
                    injector.priceAlertLabel.visible = false
                }
                return Unit
            }
        }
    }

    /**
     * Draws trading analytics on the chart: support and resistance levels with labels, colored
     * direction text, and a point marker at the analytics time. A null input clears the levels,
     * the direction text and the point.
     */
    private fun renderAnalytics(input: Any?): Any {
        val analytics = input as TradingAnalytics?
        val fragment = receiver as ChartFragment
        val renderState = fragment.renderState

        if (analytics == null) {
            renderState.levelsRenderer().setLevels(null)
            (fragment.requireBinding() as ChartBinding).analyticsDirectionView.text = null
            val pointRenderer = renderState.analyticsPointRenderer
            pointRenderer.point = null
        } else {
            // Setup and format analytics data display
            val quotes = analytics.levels
            val high24h = quotes.resistance3

            // Both alphas are reset to 255 before the trend check, so dimming from an earlier
            // emission never lingers. A zero or null trend leaves both at full opacity.
            renderState.levelPaints().resistancePaint.alpha = 255
            renderState.levelPaints().supportPaint.alpha = 255

            val change = AppUtils.trendDirection(analytics)?.toInt()
            if (change != null) {
                // A positive trend dims resistance to 125 and a negative trend dims support to
                // 125. Example: a trend of 3 gives resistance 125 and support 255, while -1 gives
                // the reverse.
                if (change > 0) {
                    renderState.levelPaints().resistancePaint.alpha = 125
                    renderState.levelPaints().supportPaint.alpha = 255
                } else if (change < 0) {
                    renderState.levelPaints().resistancePaint.alpha = 255
                    renderState.levelPaints().supportPaint.alpha = 125
                }
            }

            renderState.levelsRenderer().let {
                val resistancePaint = renderState.levelPaints().resistancePaint
                // Paint.set copies the shared paint into each of the three per-level paints, so
                // the alpha chosen above reaches all three lines. Later changes to the shared
                // paint reach them only when this runs again.
                it.resistancePaint1.set(resistancePaint)
                it.resistancePaint2.set(resistancePaint)
                it.resistancePaint3.set(resistancePaint)
            }
            renderState.levelsRenderer().let {
                val supportPaint = renderState.levelPaints().supportPaint
                it.supportPaint1.set(supportPaint)
                it.supportPaint2.set(supportPaint)
                it.supportPaint3.set(supportPaint)
            }

            val textView = (fragment.requireBinding() as ChartBinding).analyticsDirectionView
            textView.text = fragment.tradingAnalyticsFormatter.directionText(analytics)

            val binding = fragment.requireBinding() as ChartBinding
            val direction = fragment.tradingAnalyticsFormatter
            val context = fragment.requireContext()
            val color = direction.directionColor(analytics, context)
            binding.analyticsDirectionView.setTextColor(color)

            // A new legend is built on each emission. The resistance3, resistance2, support3 and
            // support2 labels are the bare formatted price. The resistance1, support1 and pivot
            // labels wrap the price in a string resource.
            renderState.levelsRenderer().setLevels(
                LegendLabels().apply {
                    // The value read from resistance3 is used for both the resistance3 value and
                    // its label.
                    resistance3Value = high24h.toFloat()
                    resistance3Label = renderState.priceFormat().format.invoke(high24h) as String
                    resistance2Value = quotes.resistance2.toFloat()
                    resistance2Label = renderState.priceFormat().format.invoke(quotes.resistance2) as String
                    resistance1Value = quotes.resistance1.toFloat()
                    resistance1Label = fragment.getString(R.string.terminal_analytics_view_label_resistance,
                        renderState.priceFormat().format.invoke(quotes.resistance1))
                    support3Value = quotes.support3.toFloat()
                    support3Label = renderState.priceFormat().format.invoke(quotes.support3) as String
                    support2Value = quotes.support2.toFloat()
                    support2Label = renderState.priceFormat().format.invoke(quotes.support2) as String
                    support1Value = quotes.support1.toFloat()
                    support1Label = fragment.getString(R.string.terminal_analytics_view_label_support,
                        renderState.priceFormat().format.invoke(quotes.support1))
                    pivotValue = quotes.pivot.toFloat()
                    pivotLabel = fragment.getString(R.string.terminal_analytics_view_label_pivot,
                        renderState.priceFormat().format.invoke(quotes.pivot))
                }
            )

            val pointRenderer = renderState.analyticsPointRenderer
            // The analytics time is scaled by 1000 before it becomes the point's time; for
            // example, 60 becomes 60000.
            val timeMillis = analytics.time * 1000

            // The period ordinal picks the label prefix: 0 gives "D", 1 gives "ST" and 2 gives
            // "MT". Any further ordinal throws NoWhenBranchMatchedException. Example: ordinal 1
            // with direction text X gives the label "ST X".
            val short = when (analytics.period.ordinal) {
                0 -> "D"
                1 -> "ST"
                2 -> "MT"
                else -> throw NoWhenBranchMatchedException()
            }
            val dirStr = "$short ${fragment.tradingAnalyticsFormatter.directionText(analytics)}"

            pointRenderer.point = ProviderConfig(1).apply {
                time = timeMillis
                label = dirStr
            }

            // onPointChanged runs right after the new point is stored and before the text metrics
            // are recomputed below.
            pointRenderer.onPointChanged()

            // Cache the label's text size for drawing
            val textPaint = pointRenderer.textPaint
            val point = pointRenderer.point
            if (point != null) {
                // Width is measureText truncated to Int, and height is the bounds height of the
                // whole label. A null label gives 0 for both.
                val label = point.label as String?
                pointRenderer.textWidth = if (label == null) 0 else textPaint.measureText(label).toInt()
                pointRenderer.textHeight = if (label == null) {
                    0
                } else {
                    // The shared temp rect is emptied before getTextBounds fills it, so no earlier
                    // bounds carry into the height.
                    val rect = DisplayUtils.tempRect
                    rect.setEmpty()
                    textPaint.getTextBounds(label, 0, label.length, rect)
                    rect.height()
                }
            }

            // The fill paint is overwritten via set with a fresh anti-aliased paint. Its color is
            // computed from the direction color and the value 70.
            fragment.renderState.analyticsPointRenderer.fillPaint.set(Paint().apply {
                color = m4.a_2.f(
                    fragment.tradingAnalyticsFormatter.directionColor(analytics, fragment.requireContext()),
                    70
                )
                isAntiAlias = true
            })
        }
        return Unit
    }

    /**
     * Rebuilds the indicator renderers on the chart. Padding and scroll button margin are reset to
     * base, and every renderer tracked in pendingCallbacks is removed from the chart. For each
     * supported indicator a configured renderer is built and registered in the pool and in the
     * chart's renderers and activeRenderers. Unsupported indicators are skipped.
     */
    private fun renderIndicators(input: Any?): Any {
        val indicators = input as List<Indicator>
        val fragment = receiver as ChartFragment
        val renderState = fragment.renderState
        val bounds = renderState.dimensions()

        // Setup chart bounds
        fragment.chart.setContentPaddingBottom(renderState.dimensions().contentPaddingBottom.value.toFloat())
        fragment.setScrollButtonBottomMargin(renderState.dimensions().scrollButtonMargin.value.toFloat().toInt())

        // Clear existing custom renderers
        val rendererPool = fragment.pendingCallbacks
        for (renderer in rendererPool) {
            fragment.chart.removeRenderer(renderer)
        }

        // Make room for the indicator panel
        if (indicators.isNotEmpty()) {
            // The panel height is added on top of the base only once, however many indicators
            // there are. Example: base padding 40 and panel 100 give 140, and a base margin of 16
            // gives 116.
            fragment.chart.setContentPaddingBottom((bounds.contentPaddingBottom.value + bounds.indicatorPanelHeight.value).toFloat())
            fragment.setScrollButtonBottomMargin((bounds.scrollButtonMargin.value + bounds.indicatorPanelHeight.value).toFloat().toInt())
        }

        // Apply new renderers based on indicator configurations
        for (indicator in indicators) {
            val context = fragment.requireContext()
            val renderer: Renderer? = when (indicator) {
                is Indicator.MovingAverage -> {
                    // Defaults are set first, then shift and period are overwritten from the
                    // indicator. priceType and averageType keep their defaults of 3 and 1 unless
                    // apply or method matches one of the strings below.
                    val ma = indicator
                    val movingAverage = MovingAverageRenderer()
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    movingAverage.paint = paint
                    movingAverage.path = PathBuilder()
                    movingAverage.period = 14
                    movingAverage.shift = 0
                    movingAverage.priceType = 3
                    movingAverage.averageType = 1
                    val style = Paint.Style.STROKE
                    paint.style = style
                    paint.color = -1
                    paint.strokeWidth = 2.0f
                    movingAverage.shift = ma.shift
                    movingAverage.period = ma.period
                    val linePaint = Paint()
                    linePaint.style = style
                    linePaint.isAntiAlias = true
                    // The dpToPx result is cut to a whole number before use; for example, 2.625
                    // becomes 2.0.
                    linePaint.strokeWidth = DisplayUtils.dpToPx(1.0f, context).toInt().toFloat()
                    linePaint.color = ma.color
                    // paint.set copies the line paint into the renderer's paint. This replaces the
                    // white 2.0 stroke set above with the indicator color and the truncated width.
                    paint.set(linePaint)
                    // apply maps low to 2, high to 1, open to 4 and close to 3. Matching is exact
                    // and case-sensitive, so any other string keeps 3.
                    when (ma.apply) {
                        "low" -> movingAverage.priceType = 2
                        "high" -> movingAverage.priceType = 1
                        "open" -> movingAverage.priceType = 4
                        "close" -> movingAverage.priceType = 3
                    }
                    val method = ma.method
                    // A method of simple gives averageType 1 and exponential gives 2; any other
                    // method keeps 1.
                    if (method == "simple") {
                        movingAverage.averageType = 1
                    } else if (method == "exponential") {
                        movingAverage.averageType = 2
                    }
                    movingAverage
                }
                is Indicator.BollingerBands -> {
                    val bb = indicator
                    val bandRenderer = BandRenderer()
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    bandRenderer.paint = paint
                    bandRenderer.upperPath = PathBuilder()
                    bandRenderer.middlePath = PathBuilder()
                    bandRenderer.lowerPath = PathBuilder()
                    // The band defaults (period 5, shift 5, deviations 1.0) are overwritten by the
                    // indicator's shift, period and deviations. Three paths and three rects are
                    // created fresh for each renderer.
                    bandRenderer.period = 5
                    bandRenderer.shift = 5
                    bandRenderer.deviations = 1.0f
                    bandRenderer.range = ExpCurve(0.0f, 0.0f, 2)
                    bandRenderer.upperRect = RectF()
                    bandRenderer.middleRect = RectF()
                    bandRenderer.lowerRect = RectF()
                    bandRenderer.priceType = 3
                    val style = Paint.Style.STROKE
                    paint.style = style
                    paint.color = -1
                    paint.strokeWidth = 2.0f
                    bandRenderer.shift = bb.shift
                    bandRenderer.period = bb.period
                    bandRenderer.deviations = bb.deviations.toFloat()
                    val linePaint = Paint()
                    linePaint.style = style
                    linePaint.isAntiAlias = true
                    linePaint.strokeWidth = DisplayUtils.dpToPx(1.0f, context).toInt().toFloat()
                    linePaint.color = bb.color
                    paint.set(linePaint)
                    // This uses the same apply mapping as the moving average, again keeping 3 for
                    // unmatched strings.
                    when (bb.apply) {
                        "low" -> bandRenderer.priceType = 2
                        "high" -> bandRenderer.priceType = 1
                        "open" -> bandRenderer.priceType = 4
                        "close" -> bandRenderer.priceType = 3
                    }
                    bandRenderer
                }
                is Indicator.ParabolicSAR -> {
                    val sar = indicator
                    val sarRenderer = CircleRenderer()
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    sarRenderer.paint = paint
                    // Step and maximum defaults are replaced from the indicator, and the radius is
                    // replaced by 2 dp truncated to whole pixels. The paint uses fill style rather
                    // than stroke.
                    sarRenderer.step = 0.02f
                    sarRenderer.maximum = 0.2f
                    sarRenderer.radius = 5.0f
                    sarRenderer.coordinates = FloatArray(2)
                    val style = Paint.Style.FILL
                    paint.style = style
                    paint.color = -1
                    sarRenderer.step = sar.step.toFloat()
                    sarRenderer.maximum = sar.maximum.toFloat()
                    val dotPaint = Paint()
                    dotPaint.style = style
                    dotPaint.isAntiAlias = true
                    dotPaint.color = sar.color
                    paint.set(dotPaint)
                    sarRenderer.radius = DisplayUtils.dpToPx(2.0f, context).toInt().toFloat()
                    sarRenderer
                }
                else -> null
            }

            // Each new renderer goes into three lists. The pool entry lets the next call remove it
            // from the chart; the other two entries are the chart's renderers and activeRenderers.
            if (renderer != null) {
                rendererPool.add(renderer)
                val chart = fragment.chart
                chart.renderers.add(renderer)
                chart.activeRenderers.add(renderer)
            }
        }

        return Unit
    }
}
