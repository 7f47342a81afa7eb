/*
 * Runs a new-order form: it binds the view model's current order model to the volume input, the
 * order-type tabs, the buy/sell and confirm control and the details text, then submits the order
 * and reports success, a requote, missing funds or a failure. The view model emits states; each
 * NewOrderModel emission cancels the jobs collected for the previous one before subscribing to the
 * new model's flows. Each ViewExpandState emission drives layout: constraints, visible view
 * groups, the back-press callback, symbol info and the bottom height reported to a host listener.
 * The fields expandState, confirmLoading and backPressedCallback are shared by these paths and
 * must stay in step with the views.
 */
package com.miralio.terminal.presentation.trade.order

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.spToPx
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.addTab
import com.miralio.core.utils.getDrawable
import com.miralio.core.utils.getIdByAttr
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.isPortraitOrientation
import com.miralio.core.utils.removeFragmentByTag
import com.miralio.core.utils.replaceFragment
import com.miralio.core.utils.selectTag
import com.miralio.core.utils.tabs
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toVolumeFormat
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.SimpleTabSelectedListener
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentNewOrderBinding
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory
import com.miralio.terminal.analytics.Mt4TradeClickEvent
import com.miralio.terminal.connection.events.logTradingEvent
import com.miralio.terminal.connection.events.orders.open.OrderOpenClicked
import com.miralio.terminal.connection.events.orders.open.OrderOpenFailed
import com.miralio.terminal.connection.events.orders.open.OrderOpenRequested
import com.miralio.terminal.connection.events.orders.open.OrderOpenSucceed
import com.miralio.terminal.connection.exception.NoMoneyException
import com.miralio.terminal.connection.exception.RequoteException
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.presentation.keyboard.SteppedValueProcessor
import com.miralio.terminal.presentation.keyboard.ValueProcessor
import com.miralio.terminal.presentation.keyboard.negative
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.impl.presentation.trade.models.MarketStateModel
import com.miralio.terminal.presentation.trade.OnHeightChangeListener
import com.miralio.terminal.presentation.trade.message.OpenRequoteAttrs
import com.miralio.features.terminal.impl.presentation.message.OrderPlaceFailedMessage
import com.miralio.features.terminal.impl.presentation.message.OrderPlacedMessage
import com.miralio.terminal.presentation.trade.message.createSlowExecutionListener
import com.miralio.terminal.presentation.trade.message.showOpenRequote
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.terminal.presentation.trade.time.OpenTimeFragment
import com.miralio.terminal.presentation.trade.view.InputView
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.terminal.utils.fractionalPart
import com.miralio.terminal.utils.getVolumeMeasure
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.miralio.commons.core.R as CoreR

/**
 * Also acts as OrderParamsFragment.Parent by exposing the keyboard values bar that the parameter
 * inputs attach to.
 */
class NewOrderFragment: DaggerViewBindingFragment<FragmentNewOrderBinding>(FragmentNewOrderBinding::inflate),
    OrderParamsFragment.Parent {

    companion object {

        /**
         * The flag goes into the arguments because onInflate and onViewCreated both let an
         * argument value win over the XML attribute.
         */
        fun getInstance(alwaysShowSymbolInfo: Boolean): NewOrderFragment {
            return NewOrderFragment().apply {
                arguments = bundleOf(ARG_SHOW_SYMBOL_INFO to alwaysShowSymbolInfo)
            }
        }
    }

    @Inject lateinit var appAnalytics: AppAnalytics
    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var instrumentShortFragmentFactory: InstrumentShortFragmentFactory
    @Inject lateinit var flagLoader: FlagLoader
    @Inject lateinit var tutorialOverlay: JalnoLioOverlay
    @Inject lateinit var messagesOverlay: MessagesOverlay
    @Inject lateinit var instrumentFormatter: InstrumentFormatter
    @Inject lateinit var router: TerminalRouter
    /**
     * Passed to every router call and to the Mt4 analytics event, so all trade navigation from
     * here shares one origin.
     */
    @Inject @Named("TradeOrigin") lateinit var origin: Origin

    /**
     * Scoped to this fragment and built by the injected factory, so injection must be done before
     * the first access.
     */
    private val viewModel by viewModels<NewOrderViewModel> { factory }

    /**
     * The last state applied by onExpandStateChanged, null before the first emission;
     * updateLayoutForState reads it as the previous state, and the keyboard bar's show listener
     * uses it to report the height again.
     */
    private var expandState: ViewExpandState? = null
    /**
     * ImageSpan draws a drawable only within its bounds, so they are set once here to 12sp wide
     * and 10sp high.
     */
    private val highVolatilityIcon: Drawable by lazy {
        getDrawable(CoreR.drawable.ic_high_volatility).apply {
            setBounds(0, 0, spToPx(12), spToPx(10))
        }
    }
    /**
     * When true, updateLayoutForState keeps the order control gone whatever the market state is.
     */
    private var orderControlHidden = false
    /**
     * Stops submitOrder from starting a second request while one is in flight; every path that
     * ends a request clears it through setConfirmLoading(false).
     */
    private var confirmLoading = false
    /**
     * Non-null only while the state is PRIMARY or FULL, so the system back button resets the form
     * only while the form is open.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    private var symbolInfoAlwaysShown: Boolean = true
    /**
     * Collection jobs that belong to the model currently bound; bindOrderModel cancels and clears
     * them before binding the next model.
     */
    private val jobs = mutableListOf<Job>()
    /**
     * Lazy because it needs binding; when the bar shows, the height is reported again so the host
     * can make room for it.
     */
    private val keyboardValuesBarLazy by lazy {
        KeyboardValuesBar(binding.root, binding.valuesBarLayout, lifecycle).apply {
            setOnShowListener { expandState?.let { notifyHeightChanged(binding, it) } }
        }
    }
    override val keyboardValuesBar: KeyboardValuesBar
        get() = keyboardValuesBarLazy
    val tutorialScreen: JalnoLioOverlay.NewOrderScreen get() = tutorialOverlay.newOrderScreen
    val orderEditForm: OrderEditForm get() = viewModel.orderEditForm

    /**
     * The callback is registered on the activity's dispatcher, so it is removed here so that it
     * cannot call resetOrderForm after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback?.remove()
        backPressedCallback = null
        tutorialScreen.setWindow(null)
    }

    /**
     * Precedence: when arguments exist their value is used (the current value if the key is
     * missing), and the XML attribute is read only when arguments are null.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val a = context.obtainStyledAttributes(attrs, R.styleable.NewOrderFragment, 0, 0)
        symbolInfoAlwaysShown = arguments?.getBoolean(ARG_SHOW_SYMBOL_INFO, symbolInfoAlwaysShown)
            ?: a.getBoolean(R.styleable.NewOrderFragment_alwaysShowSymbolInfo, symbolInfoAlwaysShown)
        // A TypedArray must be recycled once its values have been read.
        a.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again because onInflate only runs for fragments declared in XML; fragments built by
        // getInstance get the flag here.
        arguments?.let { symbolInfoAlwaysShown = it.getBoolean(ARG_SHOW_SYMBOL_INFO, symbolInfoAlwaysShown) }
        // The symbol info child is added only on first creation; after a restore the fragment
        // manager brings back the child it already had.
        if (savedInstanceState == null) {
            replaceFragment(R.id.symbolInfo, instrumentShortFragmentFactory.create())
        }
        // Clears any leftover loading state and resets the view model before the collectors below
        // start receiving.
        resetOrderForm()
        if (viewModel.isTutorialEnabled) {
            showTutorial()
        }
        // Hidden until the first expand state runs updateLayoutForState, which decides whether the
        // control is shown.
        binding.orderControlView.gone()
        binding.symbolInfo.visibility = if (symbolInfoAlwaysShown) View.VISIBLE else View.GONE

        launchAndCollectInStarted(viewModel.viewExpandState) {
            onExpandStateChanged(it)
        }
        val context = requireContext()
        // One object serves as both the gesture listener and the touch listener; onDown must
        // return true or the detector never gets the later events of the gesture and never reports
        // a fling.
        binding.settingsLayoutView.setOnTouchListener(object : GestureDetector.SimpleOnGestureListener(), View.OnTouchListener {
            private val gestureDetector = GestureDetector(context, this)

            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            // a vertical fling down expands the form, a fling up shrinks it
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Flings that are mostly horizontal are ignored; for example velocityX 200 with
                // velocityY -900 is vertical and upward, so it asks for PRIMARY.
                if (abs(velocityY) > abs(velocityX)) {
                    viewModel.setExpandState(if (velocityY > 0) ViewExpandState.FULL else ViewExpandState.PRIMARY)
                }
                return true
            }

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })

        binding.orderControlView.clipToOutline(true)
        // Each tab's tag holds its Order.Type, set by updateOrderTypeTabs through addTab(label,
        // type).
        binding.orderTypeContainerView.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.setOrderType((tab?.tag as Order.Type))
            }
        })
        launchAndCollectInStarted(viewModel.marketOpenState) {
            updateOpenTimeFragment(it!!)
        }
        launchAndCollectInStarted(viewModel.modelData) { data ->
            bindOrderModel(data)
        }
        // A non-null emission on the order flow resets the form for the next order.
        launchAndCollectInStarted(viewModel.orderFlow) {
            if (it != null) {
                resetOrderForm()
            }
        }
        // Starts empty; bindVolumeInput sets the real range and value once a volume mode is
        // emitted.
        binding.volumeEditView.setValue(null)
        setupKeyboardMovement()
    }

    /**
     * Earlier jobs are cancelled first, so flows of a replaced model can no longer write into the
     * views; a null model leaves the views as they are, with no subscriptions.
     */
    private fun bindOrderModel(model: NewOrderModel?) {
        jobs.forEach { it.cancel() }
        jobs.clear()
        if (model == null) return

        // The symbol header becomes a tappable shortcut to trading only when it is always shown
        // and the router says the terminal is not already open.
        if (symbolInfoAlwaysShown && !isTerminalOpened) {
            binding.symbolInfo.setBackgroundResource(getIdByAttr(android.R.attr.selectableItemBackground))
            binding.symbolInfo.setOnClickListener { onTradeRequested(model.account, model.instrument.symbol, model.isTradingEnabled) }
        }
        bindVolumeTypeClick(model.volumeModes)
        bindOrderControl(model)

        // subscriptions
        jobs += launchAndCollectInStarted(model.settings) {
            // A null settings value means the base buy/sell layout is shown and the tutorial gets
            // its buy/sell step; non-null settings switch to the confirm layout and hide that
            // step.
            if (it != null) {
                applySettings(it)
            } else {
                binding.orderControlView.showBaseLayout()
            }
            if (it != null) {
                tutorialScreen.onBuySellHidden()
            } else {
                tutorialScreen.onBuySellShow()
            }
        }
        jobs += launchAndCollectInStarted(model.quote) { quote ->
            showQuotes(quote)
        }
        // The quote flow is passed along so that a requote dialog can show live prices.
        jobs += launchAndCollectInStarted(model.orderParams) { orderParams ->
            bindOrderParams(model.account, model.instrument, orderParams, model.quote)
        }
        jobs += launchAndCollectInStarted(model.volumeMode) {
            bindVolumeInput(it)
        }
        jobs += launchAndCollectInStarted(model.confirmation) { isConfirmed ->
            binding.orderControlView.setConfirmButtonEnabled(isConfirmed)
        }
    }

    /**
     * The tabs are rebuilt before the tag is selected so that selectTag can find a tab for the
     * requested type.
     */
    private fun applySettings(settings: SettingsModel) {
        updateOrderTypeTabs(settings.orderTypeValues)
        selectOrderTypeTab(settings.orderType)
        binding.orderControlView.showConfirmLayout()
    }

    /**
     * The sentiment is cleared first so that the previous model's value is not shown until the new
     * flow emits.
     */
    private fun bindOrderControl(model: NewOrderModel) {
        val orderControlView = binding.orderControlView
        orderControlView.setSentiment(null)
        jobs += launchAndCollectInStarted(model.sentiment) {
            orderControlView.setSentiment(it)
        }
        orderControlView.setInstrument(model.instrument)
        orderControlView.setOnBuyClickListener { model.buy(this) }
        orderControlView.setOnSellClickListener { model.sell(this) }
    }

    /**
     * A null value leaves the previous details text and confirm handlers in place; the first
     * lambda logs a click and then submits, and the second resets the form.
     */
    private fun bindOrderParams(account: AccountModel, instrument: Instrument, orderParams: OrderParams?, quote: Flow<Quote?>) {
        if (orderParams == null) return
        updateVolumeDetails(orderParams, account)
        binding.orderControlView.setOrderParams(orderParams, {
            logOrderOpenClicked(account, orderParams, instrument)
            submitOrder(account, instrument, orderParams, quote.asLiveData().map { it })
        }, { resetOrderForm() })
    }

    /**
     * Builds a two-line text: the volume in every mode except the one being edited, then the
     * margin, then the point profit and any commission. For example, with LotVolumeMode selected
     * the first line holds the money amount, the units label and the margin, joined by " | ".
     */
    private fun updateVolumeDetails(orderParams: OrderParams, account: AccountModel) {
        val marginText = getString(R.string.new_order_label_margin, orderParams.margin.toMoneyFormatWithCurrency(account.currency))
        val variants = listOf<Pair<KClass<out VolumeMode>, () -> String>>(
            LotVolumeMode::class to { getString(R.string.new_order_label_lot, orderParams.volume.toVolumeFormat()) },
            MoneyVolumeMode::class to { orderParams.money.toMoneyFormatWithCurrency(orderParams.currency) },
            UnitVolumeMode::class to { getString(R.string.new_order_label_unit, orderParams.units.toVolumeFormat()) }
        )
        // The filter matches on the runtime class of the selected mode, so exactly the entry for
        // that mode is dropped.
        val volume = variants.filter { it.first != orderParams.volumeMode::class }.joinToString(separator = " | ") { it.second.invoke() }
        val pointProfitText = getString(R.string.new_order_label_point_profit, orderParams.pointProfit.toVolumeFormat() + " ${account.currency}")
        val volumeDetails = SpannableStringBuilder().apply {
            // Two spaces are appended and the span covers only index 0 to 1, so the first space is
            // drawn as the icon and the second keeps a gap before the text.
            if (orderParams.hasHighMarginRequirements) {
                append("  ")
                setSpan(ImageSpan(highVolatilityIcon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(volume)
            append(" | ")
            append(marginText)
            append("\n")
            append(pointProfitText)

            // A commission of exactly 0.0 is left out together with its separator.
            if (orderParams.commission != 0.0) {
                append(" | ")
                append(getString(R.string.new_order_label_commission, "~ ${orderParams.commission.toMoneyFormatWithCurrency(account.currency)}"))
            }
        }
        binding.volumeDetailsView.text = volumeDetails
    }

    /**
     * The change listener captures this volumeMode, so values typed in are stored for the mode
     * that was bound; a null input is sent as 0.0.
     */
    private fun bindVolumeInput(volumeMode: VolumeMode) {
        val volumeEditView = binding.volumeEditView
        volumeEditView.setOnValueChangeListener { volume ->
            viewModel.setVolume(volume ?: 0.0, volumeMode)
        }
        // The mode's min, max and step set the allowed range, and the starting value is whatever
        // the view model holds for this mode.
        volumeEditView.setParams(volumeMode.settings.min, volumeMode.settings.max, volumeMode.settings.step, viewModel.getVolumeForMode(volumeMode))
        volumeEditView.setStrictStep(true)
        volumeEditView.setDefaultValue(volumeMode.settings.min)
        volumeEditView.allowNullValue(false)
        volumeEditView.setTypeCaption(volumeModeLabel(volumeMode))
        // The step's fractionalPart is used as the number of decimals the keyboard bar formats
        // values with.
        setupVolumeKeyboard(volumeEditView, volumeMode.settings.step, volumeMode.settings.step.fractionalPart, volumeMode.settings.max)
    }

    /**
     * The popup lists every mode of the model and passes the chosen one to the view model; the
     * input changes only when model.volumeMode emits it.
     */
    private fun bindVolumeTypeClick(volumeModes: List<VolumeMode>) {
        binding.volumeEditView.setTypeClickListener {
            PopupMenu(requireContext(), binding.volumeEditView, Gravity.END).apply {
                volumeModes.forEach { volumeMode ->
                    menu.add(volumeModeLabel(volumeMode)).setOnMenuItemClickListener {
                        viewModel.setVolumeMode(volumeMode)
                        true
                    }
                }
            }.show()
        }
    }

    /**
     * expandState is assigned last, so the update methods called above still see the previous
     * state, which updateLayoutForState needs for its keyboard check.
     */
    private fun onExpandStateChanged(state: ViewExpandState) {
        updateSettingsSwitch(binding, state)
        updateConstraintsForState(binding, state)
        updateBackPressCallback(state)
        updateSymbolInfoVisibility(binding, state)
        updateLayoutForState(binding, state)
        notifyHeightChanged(binding, state)
        if (viewModel.isTutorialEnabled) {
            when (state) {
                ViewExpandState.FULL -> tutorialScreen.onOrderFormOpened()
                else -> tutorialScreen.onOrderFormClosed()
            }
        }
        expandState = state
    }

    /**
     * Only PRIMARY uses the shadowed background; every other state uses the plain one.
     */
    private fun updateSettingsBackground(binding: FragmentNewOrderBinding, state: ViewExpandState) {
        binding.settingsLayoutView.setBackgroundResource(
            if (state == ViewExpandState.PRIMARY) R.drawable.bg_rounded_bottom_dialog_shadow
            else R.drawable.bg_rounded_bottom_dialog
        )
    }

    /**
     * The listener is removed before isChecked is set, so syncing the switch to the state does not
     * feed back into setExpandState; the new listener captures this state.
     */
    private fun updateSettingsSwitch(binding: FragmentNewOrderBinding, state: ViewExpandState) {
        binding.settingsSwitchView.setOnCheckedChangeListener(null)
        binding.settingsSwitchView.isChecked = state == ViewExpandState.FULL
        binding.settingsSwitchView.setOnCheckedChangeListener { _, isChecked -> onSettingsSwitchChecked(state, isChecked) }
    }

    private fun onSettingsSwitchChecked(state: ViewExpandState, isChecked: Boolean) {
        // In COLLAPSED the switch is ignored, so toggling it cannot open the form.
        if (state == ViewExpandState.COLLAPSED) return
        viewModel.setExpandState(if (isChecked) ViewExpandState.FULL else ViewExpandState.PRIMARY)
    }

    /**
     * COLLAPSED and MARKET_CLOSED hide the symbol info even when it is marked always shown; only
     * PRIMARY respects that flag.
     */
    private fun updateSymbolInfoVisibility(binding: FragmentNewOrderBinding, state: ViewExpandState) {
        binding.symbolInfo.visibility = when (state) {
            ViewExpandState.FULL -> View.VISIBLE
            ViewExpandState.PRIMARY -> if (symbolInfoAlwaysShown) View.VISIBLE else View.GONE
            else -> View.GONE
        }
    }

    /**
     * Reorders the vertical chains. In FULL: symbolInfo, then the settings switch, and the type
     * tabs, then volume, then params. Otherwise: symbolInfo, then volume, then the switch, with
     * params directly under the type tabs. Assigning layoutParams again makes the views lay out
     * with the new anchors.
     */
    private fun updateConstraintsForState(binding: FragmentNewOrderBinding, state: ViewExpandState) {
        val isExpanded = state == ViewExpandState.FULL
        val volumeParams = binding.volumeLayout.layoutParams as ConstraintLayout.LayoutParams
        volumeParams.topToBottom = if (isExpanded) R.id.orderTypeContainerView else R.id.symbolInfo
        binding.volumeLayout.layoutParams = volumeParams

        val switchParams = binding.settingsSwitchLayout.layoutParams as ConstraintLayout.LayoutParams
        switchParams.topToBottom = if (isExpanded) R.id.symbolInfo else R.id.volumeLayout
        binding.settingsSwitchLayout.layoutParams = switchParams

        val paramsParams = binding.orderParamsFragment.layoutParams as ConstraintLayout.LayoutParams
        paramsParams.topToBottom = if (isExpanded) R.id.volumeLayout else R.id.orderTypeContainerView
        binding.orderParamsFragment.layoutParams = paramsParams

        binding.volumeTitleView.visibility = if (state == ViewExpandState.FULL) View.VISIBLE else View.GONE
    }

    /**
     * The when block yields whether the market is closed, which is true only for MARKET_CLOSED,
     * and it also shows or hides the two view groups for the state.
     */
    private fun updateLayoutForState(binding: FragmentNewOrderBinding, state: ViewExpandState) {
        updateSettingsBackground(binding, state)
        val isMarketClosed = when (state) {
            ViewExpandState.COLLAPSED -> {
                // The keyboard is hidden only when moving into COLLAPSED from another state, not
                // on the first emission or when COLLAPSED repeats.
                if (expandState != null && expandState != ViewExpandState.COLLAPSED) binding.root.hideKeyboard()
                binding.expandedStateViewsGroup.gone()
                binding.primaryStateViewsGroup.gone()
                false
            }
            ViewExpandState.PRIMARY -> {
                binding.expandedStateViewsGroup.gone()
                binding.primaryStateViewsGroup.visible()
                false
            }
            ViewExpandState.FULL -> {
                binding.expandedStateViewsGroup.visible()
                binding.primaryStateViewsGroup.visible()
                false
            }
            ViewExpandState.MARKET_CLOSED -> {
                binding.expandedStateViewsGroup.gone()
                binding.primaryStateViewsGroup.gone()
                true
            }
        }
        binding.openTimeLayout.isVisible = isMarketClosed
        // When the market is closed the order control is disabled and made invisible, so it keeps
        // its space; the hidden flag overrides this and removes it.
        if (!orderControlHidden) {
            binding.orderControlView.isEnabled = !isMarketClosed
            binding.orderControlView.setInvisibleIf(isMarketClosed)
        } else {
            binding.orderControlView.gone()
        }
        // FULL stretches to its constraints, the other states wrap their content
        val layoutParams = binding.settingsLayoutView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = when (state) {
            ViewExpandState.COLLAPSED -> ViewGroup.LayoutParams.WRAP_CONTENT
            ViewExpandState.PRIMARY -> ViewGroup.LayoutParams.WRAP_CONTENT
            // A height of 0 in a ConstraintLayout means "match constraints", so FULL fills the
            // space between its anchors.
            ViewExpandState.FULL -> 0
            ViewExpandState.MARKET_CLOSED -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.settingsLayoutView.layoutParams = layoutParams
    }

    fun showQuotes(quote: Quote?) {
        binding.orderControlView.setQuote(quote)
    }

    private fun updateBackPressCallback(state: ViewExpandState) {
        val needBackPressCallback = when (state) {
            ViewExpandState.PRIMARY -> true
            ViewExpandState.FULL -> true
            ViewExpandState.COLLAPSED -> false
            ViewExpandState.MARKET_CLOSED -> false
        }

        // At most one callback is registered: it is added when the form opens and removed when the
        // form collapses or the market closes.
        if (backPressedCallback == null && needBackPressCallback) {
            backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
                resetOrderForm()
            }
        } else if (backPressedCallback != null && !needBackPressCallback) {
            backPressedCallback?.remove()
            backPressedCallback = null
        }
    }

    /**
     * Deposit closes the dialog before handing the account to the view model; cancel only closes
     * it.
     */
    private fun showNoMoneyDialog(account: AccountModel, volume: Double) {
        val window = DialogWindow(requireContext())
        val dialog = window.show()
        val view = window.view
        view.setTitle(getString(R.string.confirmation_no_money_title))
        view.setMessage(getString(R.string.confirmation_no_money_text, volume.toVolumeFormat()))
        view.setSideBySideTwoButtonLayout(
            getString(R.string.confirmation_no_money_button_deposit),
            { dialog.dismiss(); viewModel.deposit(account) },
            getString(CoreR.string.button_cancel),
            { dialog.dismiss() })
    }

    private fun submitOrder(account: AccountModel, instrument: Instrument, orderParams: OrderParams, quote: LiveData<Quote?>) {
        // A second tap during an open request is dropped here, after the click has already been
        // logged.
        if (confirmLoading) return
        lifecycleScope.launch {
            try {
                // Read before the await, so the tutorial step depends on the setting at the moment
                // of submission.
                val isTutorial: Boolean = viewModel.isTutorialEnabled
                logOrderOpenRequested(account, orderParams, instrument)
                // Loading is set after the request is logged and before confirmOrder suspends,
                // which blocks repeat submissions until the result arrives.
                setConfirmLoading(true)
                val slowExecutionListener = createSlowExecutionListener(requireContext(), getString(R.string.slow_execution_text_open_order))
                val order = viewModel.confirmOrder(slowExecutionListener)
                logOrderOpenSucceed(account, order, instrument.digits, orderParams.deviation, orderParams.hasHighMarginRequirements)
                messagesOverlay.show(binding.root, OrderPlacedMessage(requireContext(), order, instrumentFormatter))
                setConfirmLoading(false)

                // Tutorial - Open Order
                if (isTutorial && order.isRegular) {
                    tutorialScreen.onOrderCreated()
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine ends without being logged
                // or shown as a failed order.
                if (error is CancellationException) throw error
                logOrderOpenFailed(account, orderParams, instrument, error.message.orEmpty())
                logger.error(error)
                // Every branch below touches binding or a context, so nothing is shown when the
                // view has already been destroyed.
                val viewCreated = this@NewOrderFragment.view != null
                if (viewCreated) {
                    if (error is NoMoneyException) {
                        showNoMoneyDialog(account, orderParams.volume)
                    } else if (error is RequoteException) {
                        // The retry action calls submitOrder again with the same params and quote;
                        // loading is cleared just after, so the retry gets past the guard.
                        requireContext().showOpenRequote(OpenRequoteAttrs(
                            orderParams.orderType,
                            instrument.symbol,
                            quote,
                            instrumentFormatter,
                            { submitOrder(account, instrument, orderParams, quote) },
                            { account }
                        ))
                    } else {
                        messagesOverlay.show(binding.root, OrderPlaceFailedMessage(requireContext(), error))
                    }
                    setConfirmLoading(false)
                }
            }
        }
    }

    /**
     * Uses binding, so it must only be called while the view exists.
     */
    private fun setConfirmLoading(loading: Boolean) {
        confirmLoading = loading
        binding.orderControlView.showConfirmProgress(loading)
    }

    private fun updateOrderTypeTabs(values: List<Order.Type>) {
        binding.orderTypeContainerView.apply {
            // Rebuilds only when the count differs or a value is missing, so the same types in a
            // different order keep the existing tabs; for example tabs [BUY, BuyLimit] with values
            // [BuyLimit, BUY] are kept.
            if (tabCount != values.size || !tabs().map { it.tag }.containsAll(values)) {
                removeAllTabs()
                values.forEach {
                    addTab(orderTypeLabel(it), it)
                }
            }
        }
        // The tutorial points at whichever tab is first after any rebuild.
        binding.orderTypeContainerView.getTabAt(0)?.let {
            tutorialScreen.setInstrumentAnchor(it.view)
        }
    }

    /**
     * BUY and SELL share one market-order label; the other four types each have their own.
     */
    private fun orderTypeLabel(type: Order.Type): String {
        val resId = when(type) {
            Order.Type.BUY, Order.Type.SELL -> R.string.new_order_label_market_order
            Order.Type.BuyLimit -> R.string.new_order_label_buy_limit
            Order.Type.SellLimit -> R.string.new_order_label_sell_limit
            Order.Type.BuyStop -> R.string.new_order_label_buy_stop
            Order.Type.SellStop -> R.string.new_order_label_sell_stop
        }
        return getString(resId)
    }

    /**
     * Money mode is labelled with its currency code, and unit mode with the instrument's volume
     * measure.
     */
    private fun volumeModeLabel(volumeMode: VolumeMode): String {
        return when (volumeMode) {
            is LotVolumeMode -> getString(R.string.new_order_label_lots)
            is MoneyVolumeMode -> volumeMode.currency
            is UnitVolumeMode -> volumeMode.instrument.getVolumeMeasure(requireContext())
        }
    }

    private fun selectOrderTypeTab(type: Order.Type) {
        binding.orderTypeContainerView.selectTag(type)
    }

    /**
     * The formatter rounds HALF_UP to stepPrecision decimals, so with a precision of 2 the value
     * 0.125 becomes "0.13". The processor works over 0 to abs(max) in steps.
     */
    private fun setupVolumeKeyboard(inputView: InputView, step: Double, stepPrecision: Int, max: Double) {
        val formatter = { value: Double ->
            BigDecimal.valueOf(value).setScale(stepPrecision, RoundingMode.HALF_UP).toPlainString()
        }
        val processor: ValueProcessor = SteppedValueProcessor(0.0, abs(max), step)
        // negative limits are handled by mirroring the positive processor
        keyboardValuesBar.attach(inputView, if (max < 0.0) processor.negative() else processor, formatter)
    }

    /**
     * These three views move together with the soft keyboard so the input and buttons stay above
     * it.
     */
    private fun setupKeyboardMovement() {
        listOf(binding.valuesBarLayout, binding.orderControlView, binding.settingsLayoutView).forEach {
            it.moveSmoothlyDuringOpeningKeyboard()
        }
    }

    /**
     * Clears the spinner and loading guard and then resets the view model; it is used at start, on
     * a new order, on back press and from the control's second action.
     */
    private fun resetOrderForm() {
        setConfirmLoading(false)
        viewModel.reset()
    }

    /**
     * The anchors are set right away, but the window is handed over in a post so that it runs
     * after the view is attached; the show-orders action finishes the activity.
     */
    private fun showTutorial() {
        val screen = tutorialScreen
        screen.setVolumeAnchor(binding.volumeEditView)
        screen.setTakeProfitAnchor(binding.orderParamsFragment)
        screen.setBuySellButtonsAnchor(binding.orderControlView)
        screen.setConfirmAnchor(binding.orderControlView)
        screen.setShowOrdersAnchor(binding.orderControlView) {
            requireActivity().finish()
        }
        binding.root.post { screen.setWindow(requireActivity().window) }
    }

    /**
     * The previous open-time fragment is removed on every emission. A new one is added when the
     * market is not open, when it was already open in the pre-state, or when opening is disabled;
     * an open market with a closed pre-state and opening enabled shows none.
     */
    private fun updateOpenTimeFragment(state: MarketStateModel) {
        removeFragmentByTag(FRAGMENT_OPEN_TIME)
        if (!state.state.isOpen || state.preState.isOpen || !state.tradeMode.openEnabled) {
            replaceFragment(R.id.openTimeLayout, OpenTimeFragment.getInstance(viewModel.account.number, state.symbol, state.tradeMode, state.preState, state.state), FRAGMENT_OPEN_TIME)
        }
    }

    /**
     * Reports how much of the bottom of the screen this form covers, tagged with the class's
     * simple name. COLLAPSED reports 90dp in portrait and 0 in landscape, and MARKET_CLOSED
     * reports nothing.
     */
    private fun notifyHeightChanged(binding: FragmentNewOrderBinding, state: ViewExpandState) {
        // nearest fragment in the hierarchy (this one included) that listens, else the activity
        var parent: Fragment? = this
        while (parent != null && parent !is OnHeightChangeListener) {
            parent = parent.parentFragment
        }
        // The search falls back to the activity; with no listener anywhere, or with no view,
        // nothing is reported.
        val h = parent as? OnHeightChangeListener ?: activity as? OnHeightChangeListener ?: return
        if (view == null) return

        when (state) {
            ViewExpandState.COLLAPSED -> {
                h.onBottomHeightChanged(if (isPortraitOrientation()) dpToPx(90) else 0, NewOrderFragment::class.java.simpleName)
            }
            ViewExpandState.PRIMARY -> {
                // Checks the view again because doOnLayout may run this after the view has been
                // destroyed.
                val notify = {
                    if (view != null) {
                        h.onBottomHeightChanged(
                            binding.settingsLayoutView.height + binding.orderControlView.height,
                            NewOrderFragment::class.java.simpleName)
                    }
                }
                // report right away and again once the order controls are laid out
                notify()
                binding.orderControlView.doOnLayout { notify() }
            }
            ViewExpandState.FULL -> {
                // FULL waits for the settings panel's layout so its stretched height is known,
                // then also waits for the order control when it is visible, and adds the two
                // heights.
                binding.settingsLayoutView.doOnLayout { settingsLayoutView ->
                    if (view != null) {
                        if (binding.orderControlView.isVisible) {
                            binding.orderControlView.doOnLayout { orderControlView ->
                                h.onBottomHeightChanged(
                                    settingsLayoutView.height + orderControlView.height,
                                    NewOrderFragment::class.java.simpleName)
                            }
                        } else {
                            h.onBottomHeightChanged(
                                settingsLayoutView.height,
                                NewOrderFragment::class.java.simpleName)
                        }
                    }
                }
            }
            ViewExpandState.MARKET_CLOSED -> Unit
        }
    }

    /**
     * Read from the router on each access, so the symbol-info click setup follows the current
     * router state.
     */
    private val isTerminalOpened: Boolean get() = router.isTerminalOpened

    /**
     * Logged before submitOrder's loading check, so quick repeated taps each log a click but
     * produce only one requested event.
     */
    private fun logOrderOpenClicked(account: AccountModel, orderParams: OrderParams, instrument: Instrument) {
        logTradingEvent(OrderOpenClicked(
            account.number,
            orderParams.orderType,
            orderParams.openPrice,
            orderParams.volume,
            instrument.symbol,
            instrument.digits,
            orderParams.deviation,
            orderParams.stopLoss,
            orderParams.takeProfit,
            orderParams.hasHighMarginRequirements))
    }

    private fun logOrderOpenFailed(account: AccountModel, orderParams: OrderParams, instrument: Instrument, error: String) {
        logTradingEvent(OrderOpenFailed(
            account.number,
            orderParams.orderType,
            orderParams.openPrice,
            orderParams.volume,
            instrument.symbol,
            instrument.digits,
            orderParams.deviation,
            orderParams.stopLoss,
            orderParams.takeProfit,
            orderParams.hasHighMarginRequirements,
            error))
    }

    private fun logOrderOpenRequested(account: AccountModel, orderParams: OrderParams, instrument: Instrument) {
        logTradingEvent(OrderOpenRequested(
            account.number,
            orderParams.orderType,
            orderParams.openPrice,
            orderParams.volume,
            instrument.symbol,
            instrument.digits,
            orderParams.deviation,
            orderParams.stopLoss,
            orderParams.takeProfit,
            orderParams.hasHighMarginRequirements))
    }

    /**
     * Apart from digits, deviation and the margin flag, the fields come from the returned order
     * rather than from the requested params.
     */
    private fun logOrderOpenSucceed(account: AccountModel, order: Order, digits: Int, deviation: Int, hasHighMarginRequirements: Boolean) {
        logTradingEvent(OrderOpenSucceed(
            account,
            order.ticket,
            order.type,
            order.openPrice,
            order.volume,
            order.symbol,
            digits,
            deviation,
            order.sl,
            order.tp,
            hasHighMarginRequirements
        ))
    }

    /**
     * An MT4 account with trading disabled gets a dialog that offers to create an MT5 account or
     * open the MT4 terminal, and cancelling it sends a Cancel analytics event; any other account
     * goes straight to trading the symbol.
     */
    private fun onTradeRequested(account: AccountModel, symbol: String, isTradeEnabled: Boolean) {
        if (account.platform == Platform.MT4 && !isTradeEnabled) {
            val window = DialogWindow(requireContext())
            val dialog = window.show()
            val v = window.view
            v.setTitle(getString(R.string.terminal_mt4_confirmation_title))
            v.setMessage(getString(R.string.terminal_mt4_confirmation_text))
            v.setFullWidthTwoButtonLayout(
                getString(R.string.terminal_mt4_confirmation_button_create_mt5),
                { dialog.dismiss();router.createAccount(requireActivity(), account.isReal, Platform.MT5, origin) },
                getString(R.string.terminal_mt4_confirmation_button_open_mt4),
                { dialog.dismiss();openMt4Terminal(account) })
            dialog.setOnCancelListener {
                appAnalytics.sendEvent(Mt4TradeClickEvent(Mt4TradeClickEvent.Action.Cancel, origin))
            }
        } else {
            router.goTrade(requireActivity(), account, symbol, origin)
        }
    }

    private fun openMt4Terminal(account: AccountModel) {
        router.showMt4Terminal(requireActivity(), account, origin)
    }
}

/**
 * The same key is written by getInstance and read by onInflate and onViewCreated.
 */
private const val ARG_SHOW_SYMBOL_INFO = "show_symbol_info"
/**
 * Lets updateOpenTimeFragment find and remove the fragment it added last time before it decides
 * whether to add a new one.
 */
private const val FRAGMENT_OPEN_TIME = "open_time"
