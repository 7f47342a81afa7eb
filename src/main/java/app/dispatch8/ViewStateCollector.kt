/*
 * Routes each call of a two-argument function reference to one of 29 view or input handlers. The
 * handler is chosen by `caseIndex`, which is fixed when the reference is built. `invoke` casts the
 * bound `receiver` inherited from `AdaptedFunctionReference` to the type that branch expects,
 * mostly a fragment, a logger, a balance flow or a trade input. It casts `first` to the emitted
 * state or event and applies it to views or forwards it. Only cases 1, 21 and 22 read `second`.
 * Every branch returns `Unit`, and a receiver or argument of the wrong type fails with a
 * `ClassCastException` at its cast.
 */
package app.dispatch8

import accountbadge.BadgeShape
import alerts.NewAlertContext
import trading.analytics.TradingAnalyticsModel
import analyticsevents.BatchEvent
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import android.content.res.ColorStateList
import android.view.View
import balance.pushValue
import balancemask.setAmountHidden
import balancemask.setBalanceHidden
import changename.ChangeAccountNameEvent
import changename.ChangeAccountNameState
import changename.CounterDisabled
import changename.CounterError
import changename.CounterNormal
import changename.CreateAccountHintHidden
import changename.CreateAccountHintShown
import changename.CreateAccountHintState
import app.state.singletons.ErrorMessage
import app.state.singletons.HintMessage
import app.state.singletons.SharedStateOne
import app.state.singletons.SharedStateTwo
import app.state.singletons.StateSource
import app.ui.actions.ChartSettings
import chartdata.toChartData
import colors.ResourceColors
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.android.pa.R
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.commons.ui.xml.widgets.LazyLinearLayout
import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment
import com.miralio.movers.presentation.OpportunityFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment
import exd.ExdHidden
import exd.ExdState
import exd.ExdVisible
import app.async.BalanceFlow
import instruments.CheckResult
import instruments.PriceDisplayMode
import instruments.priceDisplayMode
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.math.abs
import notificationcenter.LoaderEvent
import notificationcenter.ShowAnimationEvent
import app.mapping2.b_2
import tracking.EventLogger
import tradeaccount.AccountNumberEmpty
import tradeaccount.AccountNumberHidden
import tradeaccount.AccountNumberState
import tradeaccount.AccountNumberVisible
import tradeaccount.AmountEmpty
import tradeaccount.AmountHidden
import tradeaccount.AmountState
import tradeaccount.AmountTextEmpty
import tradeaccount.AmountTextHidden
import tradeaccount.AmountTextState
import tradeaccount.AmountTextVisible
import tradeaccount.AmountVisible
import tradeaccount.ButtonsHidden
import tradeaccount.ButtonsState
import tradeaccount.ButtonsVisible
import tradeaccount.CreateNewAccountEmpty
import tradeaccount.CreateNewAccountHidden
import tradeaccount.CreateNewAccountState
import tradeaccount.CreateNewAccountVisibleA
import tradeaccount.CreateNewAccountVisibleB
import tradeaccount.CreateNewTitleHidden
import tradeaccount.CreateNewTitleState
import tradeaccount.CreateNewTitleVisible
import tradeaccount.DetailsEmpty
import tradeaccount.DetailsHidden
import tradeaccount.DetailsState
import tradeaccount.DetailsVisible
import tradeaccount.MarginCallHidden
import tradeaccount.MarginCallState
import tradeaccount.MarginCallVisible
import tradeaccount.TypeEmpty
import tradeaccount.TypeHidden
import tradeaccount.TypeState
import tradeaccount.TypeVisible
import tradeinputs.AmountInput
import tradeinputs.ChartSettingsInput
import tradeinputs.CheckResultInput
import tradeinputs.PriceInput
import analytics2.TimeFrame
import app.theme5.Formatters
import uiutils.colorFromAttr
import uiutils.isDarkTheme
import uiutils.resolveColorAttr
import viewutils.hide
import viewutils.setVisible
import viewutils.show

/** Adapts fragment and view-model callbacks to two-argument function references, choosing the target by [caseIndex]. */
class ViewStateCollector(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val caseIndex: Int,
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts `receiver` and `first` itself, so the runtime types must match the branch
     * picked by `caseIndex`. The result is always `Unit`, whichever state arrives.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // No range check is made: any index outside 0 to 28 reaches the final `else` branch, which
        // treats the receiver as an `AmountInput` and `first` as a nullable Double.
        when (caseIndex) {
            0 -> {
                val event = first as ShowAnimationEvent

                val receiver0 = receiver as NotificationsFragment

                // Idle and Loading are compared by equality, and `isEnabled` stays true in both.
                // Only the loader and `isClickable` differ: Loading shows the loader and blocks
                // taps, and Idle reverses both. Any other `ShowAnimationEvent` leaves the button
                // unchanged.
                if (event == LoaderEvent.Idle) {
                    val root = receiver0.binding
                    root.actionButton.setLoaderVisible(false)
                    root.actionButton.isEnabled = true
                    receiver0.binding.actionButton.isClickable = true

                } else if (event == LoaderEvent.Loading) {
                    val binding1 = receiver0.binding
                    binding1.actionButton.setLoaderVisible(true)
                    binding1.actionButton.isEnabled = true
                    receiver0.binding.actionButton.isClickable = false

                }
                return Unit
            }

            1 -> {
                val alertContext = first as NewAlertContext
                // `second` must be a `Number`, and `toInt` truncates any fraction, so 2.9 would
                // arrive as 2.
                val intValue1 = (second as Number).toInt()
                val composable = receiver as b_2
                composable.a(alertContext, intValue1)
                return Unit
            }

            2 -> {
                val event = first as BatchEvent

                val receiver0 = receiver as TradingAnalyticsDetailsFragment
                // An `ErrorWithAction` goes to `showErrorModel`, a `CalendarLoadSuccess` hides the
                // skeleton and `ProfitLossResultLoading` shows it. Any other `BatchEvent` throws
                // `NoWhenBranchMatchedException`.
                when (event) {
                    is ErrorWithAction -> {
                        receiver0.showErrorModel(event)
                    }

                    is CalendarLoadSuccess -> {
                        receiver0.skeletonLoader?.hide()
                    }

                    // This branch matches by equality rather than `is`, so only that exact value,
                    // not a subtype, takes it.
                    ProfitLossResultLoading -> {
                        receiver0.skeletonLoader?.show()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            3 -> {
                // Renders one `TradingAnalyticsModel` into the details screen: date, chart, title,
                // a movement header, a themed image, eight level rows, optional description blocks
                // and three trend rows.
                val model = first as TradingAnalyticsModel

                val receiver0 = receiver as TradingAnalyticsDetailsFragment
                val binding1 = receiver0.binding

                with(binding1) {
                    // The skeleton is hidden before any content is bound, so it disappears even if
                    // a later step throws.
                    receiver0.skeletonLoader?.hide()

                    val analytics = model.analytics
                    val instrument = model.instrument
                    val quote = model.quote
                    val levels = analytics.levels
                    val title = analytics.title
                    val options = analytics.options


                    val movements = analytics.movements
                    dateView.text = Formatters.formatDate(analytics.date)
                    chartView.setData(analytics.toChartData())

                    toolbar.setTitle(title)
                    titleView.text = title

                    // Header text: pips-based when the instrument is quoted in pips, price-based otherwise
                    val context = receiver0.requireContext()
                    // The pips wording needs all four conditions: a quote, an instrument, PIPS
                    // display mode and a non-zero pips change. A zero pips change in PIPS mode
                    // falls back to the price wording. For example, pipsChange -35 with pips 12
                    // picks the fall string with the symbol, "35", "12" and the pips label.
                    val changes = if (
                        quote != null &&
                        instrument != null &&
                        instrument.priceDisplayMode(quote) == PriceDisplayMode.PIPS &&
                        movements.pipsChange != 0L
                    ) {
                        val pipsChange = movements.pipsChange
                        // The sign picks rise or fall, and `abs` strips it from the numbers.
                        // Because zero was excluded above, the `>= 0L` test effectively means
                        // strictly positive.
                        context.getString(
                            if (pipsChange >= 0L) R.string.trading_analytics_details_view_header_rise
                            else R.string.trading_analytics_details_view_header_fall,
                            instrument.symbol,
                            abs(pipsChange).toString(),
                            abs(movements.pips).toString(),
                            context.getString(R.string.trading_analytics_details_view_label_pips),
                        )
                    } else {
                        val priceChange = movements.priceChange
                        // An exact 0.0 price change yields a null header, so no text is shown. For
                        // example, priceChange -1.25 picks the fall string with the formatted
                        // 1.25.
                        if (priceChange == 0.0) {
                            null
                        } else {
                            // The symbol falls back to `analytics.symbol` when there is no
                            // instrument. The currency tries `analytics.currency`, then the
                            // instrument's quote currency, then an empty string, so the format
                            // call never gets null here.
                            context.getString(
                                if (priceChange >= 0.0) R.string.trading_analytics_details_view_header_rise
                                else R.string.trading_analytics_details_view_header_fall,
                                instrument?.symbol ?: analytics.symbol,
                                Formatters.formatNumber(abs(priceChange)),
                                Formatters.formatNumber(abs(movements.price)),
                                analytics.currency ?: instrument?.quoteCurrency ?: "",
                            )
                        }
                    }

                    instrumentDescView.text = changes
                    // `GONE` collapses the header's space when there is no movement text, rather
                    // than leaving a blank gap.
                    instrumentDescView.visibility = if (changes != null) View.VISIBLE else View.GONE

                    val darkTheme = receiver0.requireActivity().isDarkTheme()
                    // The image URL follows the activity's current theme, so a theme change needs
                    // a new emission to reload the matching image.
                    val url = if (darkTheme) {
                        analytics.darkImageUrl
                    } else {
                        analytics.lightImageUrl
                    }

                    receiver0.imageLoader.load(imageView, url) { }

                    // The levels container is cleared before rows are added; without this, each
                    // emission would append another eight rows.
                    levelsLayout.removeAllViews()

                    // The four colours are resolved from theme attributes on every emission, from
                    // `requireContext`, which requires the fragment to be attached.
                    val successColor = receiver0.requireContext().resolveColorAttr(R.attr.color_success_main)
                    val errorColor = receiver0.requireContext().resolveColorAttr(R.attr.color_error_main)
                    val primaryColor = receiver0.requireContext().resolveColorAttr(R.attr.color_text_primary)
                    val infoColor = receiver0.requireContext().resolveColorAttr(R.attr.color_info_main)

                    // Row order is fixed by these calls: resistance 3 to 1, then last, pivot, and
                    // support 1 to 3. The dot count marks the level number. Resistance rows use
                    // the success colour and support rows the error colour.
                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_resistance) + " •••",
                        successColor,
                        levels.resistance3,
                    )

                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_resistance) + " ••",
                        successColor,
                        levels.resistance2,
                    )

                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_resistance) + " •",
                        successColor,
                        levels.resistance1,
                    )

                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_last),
                        primaryColor,
                        levels.last,
                    )

                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_pivot),
                        infoColor,
                        levels.pivot,
                    )

                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_support) + " •",
                        errorColor,
                        levels.support1,
                    )

                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_support) + " ••",
                        errorColor,
                        levels.support2,
                    )

                    receiver0.addLevelRow(
                        receiver0.getString(R.string.trading_analytics_details_view_label_support) + " •••",
                        errorColor,
                        levels.support3,
                    )

                    // With no preference, the three description layouts are not touched by this
                    // call, so they keep whatever they showed before.
                    analytics.preference?.let { preference ->
                        receiver0.populateDescription(ourPreferenceLayout, preference.ourPreference)
                        receiver0.populateDescription(commentLayout, preference.comment)
                        receiver0.populateDescription(alternativeScenarioLayout, preference.alternativeScenario)
                    }

                    // Trend rows are cleared and rebuilt like the levels, in intraday, short-term
                    // and medium-term order, each with its time frame and description.
                    trendsLayout.removeAllViews()
                    receiver0.addTrendRow(R.string.trading_analytics_details_view_label_intraday, TimeFrame.INTRADAY, options.intraday, options.intradayDescription)
                    receiver0.addTrendRow(R.string.trading_analytics_details_view_label_short_term, TimeFrame.ST, options.shortTerm, options.shortTermDescription)
                    receiver0.addTrendRow(R.string.trading_analytics_details_view_label_medium_term, TimeFrame.MT, options.mediumTerm, options.mediumTermDescription)
                }

                return Unit
            }

            4 -> {
                // The cast checks only that `first` is a `List`, not its element type, so the list
                // view receives the items unchecked.
                val items = first as List<*>

                val receiver0 = receiver as OpportunityFragment
                receiver0.skeletonLoader?.hide()
                // `view` is null before the fragment's view exists, and the safe call then skips
                // the visibility change. An empty list hides the whole fragment view.
                receiver0.view?.setVisible(items.isNotEmpty())

                val binding1 = receiver0.binding
                // The items are passed on even when the list is empty, so the list view is cleared
                // as well as hidden.
                binding1.listView.setItems(items)

                return Unit
            }

            5 -> {
                val state = first as ChangeAccountNameState
                val receiver0 = receiver as ChangeAccountNameFragment
                // `SharedStateOne` makes the save button tappable with no loader, and
                // `SharedStateTwo` shows the loader and blocks taps. Any other state throws.
                if (state is SharedStateOne) {
                    receiver0.binding.saveButton.isClickable = true
                    receiver0.binding.saveButton.setLoaderVisible(false)
                } else if (state is SharedStateTwo) {
                    receiver0.binding.saveButton.isClickable = false
                    receiver0.binding.saveButton.setLoaderVisible(true)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            6 -> {
                val event = first as ChangeAccountNameEvent
                val receiver0 = receiver as ChangeAccountNameFragment
                // Both an error and a hint are shown through the input layout's error slot. Only
                // the text colour and border colour differ, and `fixErrorPadding` runs after each.
                if (event is ErrorMessage) {
                    receiver0.binding.nameInputLayout.error = event.message.resolve(receiver0.requireContext())
                    receiver0.binding.nameInputLayout.setErrorTextColor(ColorStateList.valueOf(receiver0.requireView().colorFromAttr(R.attr.color_error_main, -65281)))
                    receiver0.binding.nameInputLayout.setBoxStrokeErrorColor(ColorStateList.valueOf(receiver0.requireView().colorFromAttr(R.attr.color_error_states_ultralight_active_border, -65281)))
                    receiver0.fixErrorPadding()
                } else if (event is HintMessage) {
                    // The hint message is resolved with the activity, while the error message
                    // above uses the fragment context.
                    receiver0.binding.nameInputLayout.error = event.message.resolve(receiver0.requireActivity())
                    receiver0.binding.nameInputLayout.setErrorTextColor(ColorStateList.valueOf(receiver0.requireView().colorFromAttr(R.attr.color_text_secondary, -65281)))
                    // The hint border colour comes from a fixed colour resource, not a theme
                    // attribute as the error border does.
                    receiver0.binding.nameInputLayout.setBoxStrokeErrorColor(ColorStateList.valueOf(ResourceColors.getColor(receiver0.requireContext(), R.color.account_details_change_name_border_color)))
                    receiver0.fixErrorPadding()
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            7 -> {
                val counterState = first as StateSource
                val receiver0 = receiver as ChangeAccountNameFragment
                // `CounterError` only recolours the counter and leaves `isCounterEnabled` as it
                // was. `CounterNormal` re-enables the counter and restores the secondary colour,
                // and `CounterDisabled` turns it off. Any other state throws.
                if (counterState is CounterError) {
                    receiver0.binding.nameInputLayout.setCounterTextColor(ColorStateList.valueOf(receiver0.requireView().colorFromAttr(R.attr.color_error_main, -65281)))
                } else if (counterState is CounterNormal) {
                    receiver0.binding.nameInputLayout.isCounterEnabled = true
                    receiver0.binding.nameInputLayout.setCounterTextColor(ColorStateList.valueOf(receiver0.requireView().colorFromAttr(R.attr.color_text_secondary, -65281)))
                } else if (counterState is CounterDisabled) {
                    receiver0.binding.nameInputLayout.isCounterEnabled = false
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            8 -> {
                val hintState = first as CreateAccountHintState
                val receiver0 = receiver as ChangeAccountNameFragment
                // Shows or hides the create-account hint; any other state throws.
                if (hintState is CreateAccountHintHidden) {
                    receiver0.binding.createAccountHint.hide()
                } else if (hintState is CreateAccountHintShown) {
                    receiver0.binding.createAccountHint.show()
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            9 -> {
                val isLoading = first as Boolean
                val receiver0 = receiver as TradeAccountFragment
                // `first` must be a non-null Boolean; true shows the skeleton and false hides it.
                // With no skeleton, the safe call makes this a no-op.
                if (isLoading) {
                    receiver0.skeletonLoader?.show()
                } else {
                    receiver0.skeletonLoader?.hide()
                }
                return Unit
            }

            10 -> {
                val exdState = first as ExdState
                val receiver0 = receiver as TradeAccountFragment
                // `ExdHidden` is matched by equality and `ExdVisible` by type. Only the visible
                // state writes text, formatting its amount with the literal "EXD" as the second
                // argument.
                if (exdState == ExdHidden) {
                    receiver0.binding.exdBalance.hide()
                } else if (exdState is ExdVisible) {
                    receiver0.binding.exdBalance.show()
                    receiver0.binding.exdBalance.text = Formatters.formatAmount(exdState.amount, "EXD")
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            11 -> {
                val marginCallState = first as MarginCallState
                val receiver0 = receiver as TradeAccountFragment
                // Each visible emission replaces the click listener with one that captures that
                // emission's state, so a tap reports the latest `MarginCallVisible`.
                if (marginCallState == MarginCallHidden) {
                    receiver0.binding.marginCallView.hide()
                } else if (marginCallState is MarginCallVisible) {
                    receiver0.binding.marginCallView.show()
                    receiver0.binding.marginCallView.setOnClickListener {
                        receiver0.onMarginCallClicked(marginCallState)
                    }


                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            12 -> {
                val accountNumberState = first as AccountNumberState
                val receiver0 = receiver as TradeAccountFragment
                // Here and in the following account-card cases, the Empty variant is accepted and
                // changes nothing, so the view keeps its last visibility and text. Only an
                // unlisted subtype throws.
                if (accountNumberState is AccountNumberVisible) {
                    receiver0.binding.accountNumber.show()
                    receiver0.binding.accountNumber.text = accountNumberState.number
                } else if (accountNumberState is AccountNumberHidden) {
                    receiver0.binding.accountNumber.hide()
                } else if (accountNumberState !is AccountNumberEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            13 -> {
                val amountState = first as AmountState
                val receiver0 = receiver as TradeAccountFragment
                // Visibility is toggled on the container, but the amount text goes to the inner
                // `amountView`.
                if (amountState is AmountVisible) {
                    receiver0.binding.amountViewContainer.show()
                    receiver0.binding.amountView.text = amountState.amount
                } else if (amountState is AmountHidden) {
                    receiver0.binding.amountViewContainer.hide()
                } else if (amountState !is AmountEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            14 -> {
                val detailsState = first as DetailsState
                val receiver0 = receiver as TradeAccountFragment
                if (detailsState is DetailsVisible) {
                    receiver0.binding.detailsButton.show()
                } else if (detailsState is DetailsHidden) {
                    receiver0.binding.detailsButton.hide()
                } else if (detailsState !is DetailsEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            15 -> {
                val typeState = first as TypeState
                val receiver0 = receiver as TradeAccountFragment
                // Each visible emission inflates a rectangular badge for the account type into the
                // container, passing the `highlighted` flag.
                if (typeState is TypeVisible) {
                    receiver0.binding.accountTypeContainer.show()
                    val accountTypesBadgeInflater = receiver0.accountTypesBadgeInflater
                    accountTypesBadgeInflater.inflate(
                        typeState.accountType,
                        receiver0.binding.accountTypeContainer,
                        BadgeShape.Rectangle,
                        typeState.highlighted,
                    )
                } else if (typeState is TypeHidden) {
                    receiver0.binding.accountTypeContainer.hide()
                } else if (typeState !is TypeEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            16 -> {
                val amountTextState = first as AmountTextState
                val receiver0 = receiver as TradeAccountFragment
                if (amountTextState is AmountTextVisible) {
                    receiver0.binding.accountAmountView.show()
                    receiver0.binding.accountAmountView.text = amountTextState.text
                } else if (amountTextState is AmountTextHidden) {
                    receiver0.binding.accountAmountView.hide()
                } else if (amountTextState !is AmountTextEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            17 -> {
                // One flag masks both the extra balance and the account amount, so the two always
                // share the same hidden setting.
                val isHidden = first as Boolean
                val receiver0 = receiver as TradeAccountFragment
                receiver0.binding.exdBalance.setBalanceHidden(isHidden)
                receiver0.binding.accountAmountView.setAmountHidden(isHidden)
                return Unit
            }

            18 -> {
                val createNewAccountState = first as CreateNewAccountState
                val receiver0 = receiver as TradeAccountFragment
                // The two visible variants differ only in which description string they set;
                // hidden hides the view, and empty changes nothing.
                if (createNewAccountState is CreateNewAccountVisibleA) {
                    receiver0.binding.createNewAccountDescription.show()
                    receiver0.binding.createNewAccountDescription.setText(R.string.account_cards_view_description_crete_new)
                } else if (createNewAccountState is CreateNewAccountVisibleB) {
                    receiver0.binding.createNewAccountDescription.show()
                    receiver0.binding.createNewAccountDescription.setText(R.string.account_cards_view_description_create_new_or_unarchive)
                } else if (createNewAccountState is CreateNewAccountHidden) {
                    receiver0.binding.createNewAccountDescription.hide()
                } else if (createNewAccountState !is CreateNewAccountEmpty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            19 -> {
                val titleState = first as CreateNewTitleState
                val receiver0 = receiver as TradeAccountFragment
                // This case has no fallback branch, so any state besides visible or hidden is
                // ignored without an error.
                if (titleState is CreateNewTitleVisible) {
                    receiver0.binding.createNewAccountTitle.show()
                } else if (titleState is CreateNewTitleHidden) {
                    receiver0.binding.createNewAccountTitle.hide()
                }
                return Unit
            }

            20 -> {
                val buttonsState = first as ButtonsState
                val receiver0 = receiver as TradeAccountFragment
                // Hidden hides the button row. Visible shows it and rebuilds its child views from
                // the current button list.
                if (buttonsState is ButtonsHidden) {
                    receiver0.binding.operationButtons.hide()
                } else if (buttonsState is ButtonsVisible) {
                    receiver0.binding.operationButtons.show()
                    val inflater = receiver0.operationButtonInflater

                    val buttons = buttonsState.buttons

                    val container = receiver0.binding.operationButtons

                    // The bound reference is taken once per emission and shared by every button
                    // created below as its click handler.
                    val function = receiver0.viewModel::onOperationButtonClicked

                    // Each button is inflated with the shared handler, and its enabled state is
                    // copied from the container. Its root view is then tagged with the button at
                    // the same index, which lines up because every step maps one to one. For
                    // example, buttons [a, b] give two views tagged a and b. `toList` runs the
                    // whole sequence before `setViews` receives it.
                    LazyLinearLayout.setViews(
                        container,
                        buttons.asSequence()
                            .map { button -> inflater.createButton(container, button, function) }
                            .onEach { buttonBinding -> buttonBinding.root.isEnabled = container.isEnabled }
                            .map { buttonBinding -> buttonBinding.root }
                            .onEachIndexed { index, view -> view.tag = buttons[index] }
                            .toList(),
                    )
                }
                return Unit
            }

            21 -> {
                // `second` may be a map or null; the unchecked cast does not verify key or value
                // types. The pair is passed to `logEvent` as is.
                val eventName = first as String
                @Suppress("UNCHECKED_CAST")
                val params = second as Map<String, Any?>?
                (receiver as EventLogger).logEvent(eventName, params)
                return Unit
            }

            22 -> {
                // This case does the same as case 21: it casts the name and optional parameters
                // and passes them to `logEvent`.
                val eventName1 = first as String
                @Suppress("UNCHECKED_CAST")
                val params1 = second as Map<String, Any?>?
                (receiver as EventLogger).logEvent(eventName1, params1)
                return Unit
            }

            23 -> {
                // A null value is passed straight through to `pushValue` rather than skipped.
                // Cases 24 and 25 do the same.
                val value1 = first as Double?
                (receiver as BalanceFlow).pushValue(value1)
                return Unit
            }

            24 -> {
                val value2 = first as Double?
                (receiver as BalanceFlow).pushValue(value2)
                return Unit
            }

            25 -> {
                val value3 = first as Double?
                (receiver as BalanceFlow).pushValue(value3)
                return Unit
            }

            26 -> {
                // Hands the settings to the chart-settings input's `update`.
                val chartSettings = first as ChartSettings
                val chartSettingsInput = receiver as ChartSettingsInput
                chartSettingsInput.update(chartSettings)
                return Unit
            }

            27 -> {
                // Hands the check result to the check-result input's `update`.
                val checkResult = first as CheckResult
                val checkResultInput = receiver as CheckResultInput
                checkResultInput.update(checkResult)
                return Unit
            }

            28 -> {
                // The price may be null and is passed on as is.
                val price = first as Double?
                val priceInput = receiver as PriceInput
                priceInput.update(price)
                return Unit
            }

            else -> {
                // This branch handles index 29 and any other index not listed above, passing a
                // nullable amount to the amount input.
                val amount = first as Double?
                val amountInput = receiver as AmountInput
                amountInput.update(amount)
                return Unit
            }
        }

    }
}
