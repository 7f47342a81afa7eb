/*
 * Shows a bottom-sheet form for opening a trading order. It binds each NewOrderModel from
 * NewOrderViewModel, lets the user pick the order type and volume mode, and places the order
 * through the view model when confirm is tapped. onViewCreated wires insets, a confirmation-button
 * bar attached below the sheet, the sheet behaviour and touch routing, and only then starts
 * collecting model data. bindModel cancels and relaunches its per-model collectors.
 * Expanded/collapsed state round-trips through viewModel.setExpanded and viewExpandState, and
 * slide offsets become pixel heights reported to an ancestor OnHeightChangeListener.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.spToPx
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.isInsetsSupported
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.TouchRouter
import com.miralio.core.utils.addTab
import com.miralio.core.utils.context
import com.miralio.core.utils.forcePortraitOrientation
import com.miralio.core.utils.getDrawable
import com.miralio.core.utils.getIdByAttr
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.selectTag
import com.miralio.core.utils.tabs
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toVolumeFormat
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.InputView
import com.miralio.core.widget.SimpleTabSelectedListener
import com.miralio.core.widget.attachBottomView
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.terminal.api.presentation.listeners.OnHeightChangeListener
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.analytics.Mt4TradeClickEvent
import com.miralio.features.terminal.impl.analytics.RiskCalculationClick
import com.miralio.features.terminal.impl.databinding.DialogNewOrderBinding
import com.miralio.features.terminal.impl.databinding.LayoutNewOrderConfirmationButtonsBinding
import com.miralio.features.terminal.impl.presentation.commons.utils.getFractionalPart
import com.miralio.features.terminal.impl.presentation.commons.utils.toLeverageFormat
import com.miralio.features.terminal.impl.presentation.commons.utils.volumeMeasure
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.SteppedValueProcessor
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.ValueProcessor
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.negative
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.features.terminal.impl.presentation.message.OpenRequoteAttrs
import com.miralio.features.terminal.impl.presentation.message.OrderPlaceFailedMessage
import com.miralio.features.terminal.impl.presentation.message.OrderPlacedMessage
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.features.terminal.impl.presentation.message.showOpenRequote
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.impl.presentation.order.commons.models.toTpSlValue
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.features.terminal.impl.presentation.order.create.models.LotVolumeMode
import com.miralio.features.terminal.impl.presentation.order.create.models.MoneyVolumeMode
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderModel
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderParams
import com.miralio.features.terminal.impl.presentation.order.create.models.SettingsModel
import com.miralio.features.terminal.impl.presentation.order.create.models.UnitVolumeMode
import com.miralio.features.terminal.impl.presentation.order.create.models.VolumeMode
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.NewOrderViewModel
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory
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
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.jalnetra.core.api.logTradingEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.miralio.android.uikit.R as UikitR
import com.miralio.commons.core.R as CoreR
import com.google.android.material.R as MaterialR

/**
 * Bottom-sheet fragment whose view binding is inflated by the cached reflective inflater from
 * dialogNewOrderInflater. As OrderParamsFragment.Parent it exposes the shared KeyboardValuesBar
 * through getKeyboardValuesBar, which is created on first call.
 */
class NewOrderDialog :
    DaggerViewBindingBottomSheetFragment<DialogNewOrderBinding>(dialogNewOrderInflater()),
    OrderParamsFragment.Parent {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var instrumentFormatter: InstrumentFormatter

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var instrumentShortFragmentFactory: InstrumentShortFragmentFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var tutorialOverlay: JalnoLioOverlay

    /**
     * The "TradeOrigin" qualifier picks which Origin binding is injected. That value is passed to
     * every router call here and to the MT4 cancel analytics event.
     */
    @Named("TradeOrigin")
    @Inject
    lateinit var origin: Origin

    /**
     * Collectors started by bindModel for the model currently shown. bindModel cancels and clears
     * them before binding a new model, so flows of a replaced model stop writing into the views.
     */
    private val jobs: MutableList<Job> = mutableListOf()
    /**
     * Assigned only inside the attachBottomView factory in setupBottomView. onViewCreated calls
     * setupBottomView before setupBottomSheet, setupHeightListeners and setupTutorialAnchors, all
     * of which read it; reading it earlier throws because it is lateinit.
     */
    private lateinit var buttonsBinding: LayoutNewOrderConfirmationButtonsBinding
    /**
     * Found in setupBottomSheet as the nearest enclosing fragment, or else the activity, that
     * implements OnHeightChangeListener. It stays null if none does, and then height reports are
     * dropped. onDestroyView sends it 0 and clears it.
     */
    private var heightListener: OnHeightChangeListener? = null
    /**
     * Pixel heights of the fully expanded and collapsed sheet, recomputed on every global layout
     * in setupHeightListeners. They stay 0 until the first layout, so any height reported before
     * then is 0.
     */
    private var expandedHeight: Int = 0
    private var collapsedHeight: Int = 0
    /**
     * Last height sent to heightListener. It is null until the first report, so the first computed
     * height is always sent, and afterwards only changed values are sent.
     */
    private var lastBottomHeight: Int? = null
    internal var settingsVisible: Boolean = false
    /**
     * True while placeOrder is waiting for the order result. placeOrder returns at once while it
     * is set, so a second confirm tap cannot send a parallel request.
     */
    private var loading: Boolean = false

    /**
     * Resolved on first use and then reused. The first access must come after the dialog exists,
     * because requireDialog throws before that.
     */
    private val behaviorLazy = lazy { (requireDialog() as BottomSheetDialog).behavior }
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = behaviorLazy.value

    /**
     * The buy and sell colours are resolved lazily because resolving a theme attribute needs
     * requireContext, which only works once the fragment is attached.
     */
    private val buyColorLazy = lazy { UikitR.attr.color_buy_main.resolveColorAttribute(requireContext()) }
    val buyColor: Int
        get() = buyColorLazy.value

    private val sellColorLazy = lazy { UikitR.attr.color_sell_main.resolveColorAttribute(requireContext()) }
    val sellColor: Int
        get() = sellColorLazy.value

    /**
     * Runs during construction, before any lifecycle callback of the fragment.
     */
    init {
        forcePortraitOrientation()
    }

    /**
     * Scoped to this fragment and built by the injected factory. It must not be touched before
     * injection has filled factory.
     */
    internal val viewModel: NewOrderViewModel by viewModels { factory }

    /**
     * ImageSpan draws a drawable at its bounds, so the icon gets explicit bounds of 12sp by 10sp
     * before bindOrderDetails places it in the details text.
     */
    private val highVolatilityIconLazy = lazy {
        getDrawable(CoreR.drawable.ic_high_volatility)
            .apply {
                setBounds(0, 0, spToPx(12), spToPx(10))
            }
    }
    val highVolatilityDrawable: Drawable
        get() = highVolatilityIconLazy.value

    /**
     * Needs the dialog's coordinator and buttonsBinding.valuesBarLayout, so it can only be built
     * after setupBottomView. When the bar shows, the sheet is expanded through setExpanded(true),
     * keeping the values bar and the expanded form visible together.
     */
    private val keyboardValuesBarLazy = lazy {
        KeyboardValuesBar(
            coordinatorLayout,
            buttonsBinding.valuesBarLayout,
            lifecycle
        ).apply {
            onShowListener = { viewModel.setExpanded(true) }
        }
    }
    override fun getKeyboardValuesBar(): KeyboardValuesBar = keyboardValuesBarLazy.value

    val orderEditForm: OrderEditForm
        get() = viewModel.orderEditForm

    /**
     * Reads the flag set by getInstance and falls back to true when arguments carry no such key.
     */
    val isSymbolInfoShown: Boolean
        get() = requireArguments().getBoolean(EXTRA_SHOW_SYMBOL_INFO, true)
    val isTerminalOpened: Boolean
        get() = router.isTerminalOpened()
    val newOrderScreen: JalnoLioOverlay.NewOrderScreen
        get() = tutorialOverlay.newOrderScreen

    /**
     * The inset theme is used exactly when setupInsets installs its padding listener, because both
     * check isInsetsSupported.
     */
    override fun getTheme(): Int =
        if (isInsetsSupported()) CoreR.style.AppBottomSheetDialogTheme_Inset_NoDim
        else CoreR.style.AppBottomSheetDialogTheme_NoDim_Keyboard

    /**
     * Looked up again on every access, from the coordinator id inside Material's bottom-sheet
     * dialog layout.
     */
    val coordinatorLayout: CoordinatorLayout
        get() = requireDialog().findViewById<View>(MaterialR.id.coordinator) as CoordinatorLayout
    val peekHeightPx: Int
        get() = dpToPx(80)

    /**
     * The order of calls matters. setupBottomView creates buttonsBinding, and setupBottomSheet,
     * the height listeners and the tutorial anchors all read it. Model collection starts only
     * after the sheet behaviour and its callbacks are in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        setupInsets()
        setupBottomView()
        setupBottomSheet()
        setupTouchRouter()
        if (viewModel.isTutorialEnabled()) {
            setupTutorialAnchors()
        }
        binding.symbolInfo.visibility = if (isSymbolInfoShown) View.VISIBLE else View.GONE
        launchAndCollectInCreated(viewModel.modelData) { model ->
            bindModel(model)
        }
        // dismissAllowingStateLoss does not throw if the close signal arrives after the fragment's
        // state has been saved, which a plain dismiss would do.
        launchAndCollectInStarted(viewModel.closeSignalFlow) {
            dismissAllowingStateLoss()
        }
        // Clears the volume input before any model is bound. setupVolumeInput later fills it with
        // the view model's volume for the active mode.
        binding.volumeEditView.setValue(null)
        binding.infoButton.setOnClickListener { view ->
            onInfoClick(view)
        }
        binding.riskCalculatorButton.setOnClickListener { view ->
            onRiskClick(view)
        }
        // The risk calculator button is shown only when the view model says a calculator is
        // available for this form.
        binding.riskCalculatorButton.visibility =
            if (viewModel.isRiskCalculatorAvailable()) View.VISIBLE else View.GONE
        setupInsets()
    }

    /**
     * Resets the view model and ends any tutorial step for this form. It then drops the tutorial's
     * window reference and reports a bottom height of 0, so the host stops reserving space for the
     * sheet before the listener is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.reset()
        if (viewModel.isTutorialEnabled()) {
            newOrderScreen.onOrderFormClosed()
        }
        newOrderScreen.window = null
        heightListener?.onBottomHeightChanged(0, NewOrderDialog::class.toString())
        heightListener = null
    }

    /**
     * Pads the sheet container by the combined system-bar and keyboard insets, so the content
     * stays above the navigation bar and the IME. The insets are returned unconsumed so child
     * views still receive them.
     */
    fun setupInsets() {
        val container = requireDialog().findViewById<View>(MaterialR.id.container)
        // These are bit masks and ime does not overlap the system-bar bits, so adding them gives
        // the same mask as a bitwise or.
        val types = WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime()
        if (isInsetsSupported()) {
            ViewCompat.setOnApplyWindowInsetsListener(container) { insetsView, insets ->
                val typeInsets = insets.getInsets(types)
                insetsView.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom)
                insets
            }
        }
    }

    /**
     * Inflates the confirmation-button layout into the parent supplied by attachBottomView,
     * attaching it directly. It keeps the binding for later use and returns the layout's root as
     * the bottom view.
     */
    fun setupBottomView() {
        attachBottomView(binding.root) { parent ->
            val newBinding = LayoutNewOrderConfirmationButtonsBinding.inflate(layoutInflater, parent, true)
            buttonsBinding = newBinding
            val b = buttonsBinding
            b.root
        }
    }

    fun setupBottomSheet() {
        // Walks this fragment, then its parent, grandparent and so on. The first one implementing
        // OnHeightChangeListener wins, with the activity as the last fallback.
        heightListener = run {
            var fragment: Fragment? = this
            while (fragment != null) {
                if (fragment is OnHeightChangeListener) return@run fragment
                fragment = fragment.parentFragment
            }
            activity as? OnHeightChangeListener
        }
        // Peek height starts at 0 until setupHeightListeners measures the real collapsed height
        // after layout.
        bottomSheetBehavior.setPeekHeight(0)
        setupHeightListeners()
        // The view model owns the expanded state. User drags report it through setExpanded in the
        // callback below, and viewExpandState pushes it back into the switch and the behaviour.
        launchAndCollectInStarted(viewModel.viewExpandState) { expanded ->
            setExpandedState(expanded)
        }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                applyBottomSheetSlide(slideOffset)
            }

            // Only the settled expanded and collapsed states are forwarded. Dragging, settling and
            // hidden states leave the view model unchanged.
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel.setExpanded(true)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewModel.setExpanded(false)
                    }
                }
            }
        })
        // setExpandedState also sets this switch, but CompoundButton fires this listener only when
        // the checked state actually changes.
        buttonsBinding.settingsSwitchView.setOnCheckedChangeListener { button, isChecked ->
            onSettingsSwitchChanged(button, isChecked)
        }
    }

    /**
     * Cancels the previous model's collectors first. A null model therefore leaves the views with
     * nothing updating them. Otherwise it starts four collectors for settings, order params,
     * volume mode and confirm enablement, each tracked in jobs.
     */
    fun bindModel(model: NewOrderModel?) {
        jobs.forEach { it.cancel() }
        jobs.clear()
        model ?: return
        // The symbol header becomes clickable, with a ripple background, only when it is shown and
        // the terminal is not already open.
        if (isSymbolInfoShown && !isTerminalOpened) {
            binding.symbolInfo.setBackgroundResource(getIdByAttr(android.R.attr.selectableItemBackground))
            binding.symbolInfo.setOnClickListener { view ->
                onSymbolInfoClick(model, view)
            }
        }
        setupVolumeModes(model.volumeModes)
        jobs += launchAndCollectInStarted(model.settings) { settings ->
            settings?.let { applySettings(it) }
        }
        // Every new params value rebinds the confirm and cancel buttons with closures capturing
        // this model's account, instrument and quote flow.
        jobs += launchAndCollectInStarted(model.orderParams) { params ->
            setOrderParams(model.account, model.instrument, params, model.quote)
        }
        jobs += launchAndCollectInStarted(model.volumeMode) { volumeMode ->
            setupVolumeInput(volumeMode)
        }
        jobs += launchAndCollectInStarted(model.confirmation) { isEnabled ->
            buttonsBinding.confirmButton.isEnabled = isEnabled
        }
    }

    /**
     * Tabs are built before selection because selectTag can only pick a tab that already exists.
     */
    fun applySettings(settings: SettingsModel) {
        setupOrderTypeTabs(settings.orderTypeValues)
        selectOrderType(settings.orderType)
    }

    fun selectOrderType(orderType: Order.Type) {
        binding.orderTypeContainerView.selectTag(orderType)
    }

    /**
     * Example: existing tabs tagged BUY, BuyLimit and SellLimit with the same three incoming types
     * keep their tabs, listener and selection. Incoming BUY and BuyLimit differ in count and force
     * a rebuild.
     */
    fun setupOrderTypeTabs(orderTypes: List<Order.Type>) {
        val tabLayout = binding.orderTypeContainerView
        // Tabs are rebuilt only when the available order types change
        if (tabLayout.tabCount == orderTypes.size) {
            val tags = tabLayout.tabs().map { it.tag }
            if (tags.containsAll(orderTypes)) return
        }
        // The old listener is removed before tabs are rebuilt, and a new one is added only after
        // all tabs exist. TabLayout auto-selects the first tab it adds, so without this, building
        // tabs would call setOrderType.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        for (type in orderTypes) {
            tabLayout.addTab(getOrderTypeLabel(type), type)
        }
        tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each tab's tag is the Order.Type it was added with, so the selected tab maps
                // straight back to an order type.
                viewModel.setOrderType(tab?.tag as Order.Type)
            }
        })
        // The first tab serves as the tutorial's instrument anchor after every rebuild.
        val firstTab = tabLayout.getTabAt(0)
        if (firstTab != null) {
            newOrderScreen.setInstrumentAnchor(firstTab.view)
        }
    }

    /**
     * BUY and SELL share the market-order label. Any type other than these six throws, so settings
     * must only offer these types.
     */
    fun getOrderTypeLabel(orderType: Order.Type): String {
        val labelRes = when (orderType) {
            Order.Type.BUY -> R.string.new_order_label_market_order
            Order.Type.SELL -> R.string.new_order_label_market_order
            Order.Type.BuyLimit -> R.string.new_order_label_buy_limit
            Order.Type.SellLimit -> R.string.new_order_label_sell_limit
            Order.Type.BuyStop -> R.string.new_order_label_buy_stop
            Order.Type.SellStop -> R.string.new_order_label_sell_stop
            else -> throw IllegalStateException("order type not supported")
        }
        return getString(labelRes)
    }

    /**
     * Moves the switch and the sheet together. The resulting state change reports the same value
     * back through the behaviour callback.
     */
    fun setExpandedState(isExpanded: Boolean) {
        buttonsBinding.settingsSwitchView.setChecked(isExpanded)
        bottomSheetBehavior.setState(if (isExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Builds "fees | margin | leverage". Fees always carry "~ ", and margin carries it only for
     * pending orders. Leverage is truncated to a whole number first, so 500.0 becomes 500.
     */
    fun bindOrderDetails(orderParams: OrderParams, account: AccountModel) {
        val feeStr = getString(
            R.string.new_order_label_fees,
            "~ ${orderParams.fees.toMoneyFormatWithCurrency(account.currency)}"
        )
        val marginStr = getString(
            R.string.new_order_label_margin,
            "${if (orderParams.orderType.isPending) "~ " else ""}${orderParams.margin.toMoneyFormatWithCurrency(account.currency)}"
        )
        val leverageStr = getString(
            R.string.new_order_label_leverage,
            orderParams.leverage.toLong().toLeverageFormat(requireContext(), account.platform)
        )
        val details = listOf(feeStr, marginStr, leverageStr).joinToString(" | ")
        val builder = SpannableStringBuilder()
        // For high margin requirements, two spaces are prepended and the first one, span 0 to 1,
        // is drawn as the volatility icon. The second space separates the icon from the text.
        if (orderParams.hasHighMarginRequirements) {
            builder.append("  ")
            builder.setSpan(
                ImageSpan(highVolatilityDrawable, ImageSpan.ALIGN_BASELINE),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.volumeDetailsView.text = builder.append(details)
    }

    /**
     * Null params return early and leave the buttons bound to the last params. Each confirm tap
     * builds a fresh price flow: ask for buy types and bid for sell types. It starts lazily on
     * first collection, reads 0.0 until the first quote arrives, and stops with the view's
     * lifecycle.
     */
    fun setOrderParams(
        account: AccountModel,
        instrument: Instrument,
        orderParams: OrderParams?,
        quotes: Flow<Quote>
    ) {
        orderParams ?: return
        bindOrderDetails(orderParams, account)
        val binding = buttonsBinding
        val logAndPlace = {
            logOrderOpenClicked(account, orderParams, instrument)
            placeOrder(
                account,
                instrument,
                orderParams,
                quotes
                    .map { quote -> if (orderParams.orderType.isBuyType) quote.ask else quote.bid }
                    .stateIn(viewLifecycleScope, SharingStarted.Lazily, 0.0)
            )
        }
        // Cancel only resets the view model. It does not dismiss the sheet directly.
        val reset = { viewModel.reset() }
        bindConfirmButtons(binding, orderParams, instrument, logAndPlace, reset)
    }

    /**
     * Colours and texts follow the order side. The limit and stop flags follow the order type, and
     * the TP and SL flags show only when those values are set. The click listeners are replaced on
     * every call, so the buttons always act on the latest params.
     */
    fun bindConfirmButtons(
        binding: LayoutNewOrderConfirmationButtonsBinding,
        orderParams: OrderParams,
        instrument: Instrument,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        binding.confirmButton.setBackgroundResource(
            if (orderParams.orderType.isBuyType) R.drawable.button_buy_selector
            else R.drawable.button_sell_selector
        )
        val color = if (orderParams.orderType.isBuyType) buyColor else sellColor
        binding.limitFlagView.setTextColor(color)
        binding.stopFlagView.setTextColor(color)
        binding.tpFlagView.setTextColor(color)
        binding.slFlagView.setTextColor(color)
        binding.limitFlagView.visibility =
            if (orderParams.orderType.isLimit) View.VISIBLE else View.GONE
        binding.stopFlagView.visibility =
            if (orderParams.orderType.isStop) View.VISIBLE else View.GONE
        binding.tpFlagView.visibility =
            if (orderParams.takeProfit != null) View.VISIBLE else View.GONE
        binding.slFlagView.visibility =
            if (orderParams.stopLoss != null) View.VISIBLE else View.GONE
        val label = binding.context.getString(
            if (orderParams.orderType.isBuyType) R.string.new_order_label_confirm_buy
            else R.string.new_order_label_confirm_sell,
            orderParams.volume.toVolumeFormat()
        )
        binding.confirmLabelView.text = label
        binding.confirmPriceView.text = orderParams.openPrice.toPriceFormat(instrument)
        binding.confirmButton.setOnClickListener { onConfirm() }
        binding.cancelButton.setOnClickListener { onCancel() }
    }

    /**
     * Runs in the fragment's lifecycleScope. The tutorial flag is read before the request starts.
     * On success it logs, shows the placed message on the activity's decor view rather than inside
     * the sheet, and clears loading. It then advances the tutorial only for regular orders.
     */
    fun placeOrder(
        account: AccountModel,
        instrument: Instrument,
        orderParams: OrderParams,
        stateFlow: StateFlow<Double>
    ) {
        if (loading) return
        lifecycleScope.launch {
            var tutorialEnabled = false
            try {
                tutorialEnabled = viewModel.isTutorialEnabled()
                logOrderOpenRequested(account, orderParams, instrument)
                setLoading(true)
                val slowExecutionListener = createSlowExecutionListener(
                    requireContext(),
                    getString(R.string.slow_execution_text_open_order)
                )
                val order: Order = viewModel.confirmOrder(slowExecutionListener)
                logOrderOpenSucceed(
                    account,
                    order,
                    instrument.digits,
                    orderParams.deviation,
                    orderParams.hasHighMarginRequirements
                )
                messagesOverlay.show(
                    requireActivity().window.decorView,
                    OrderPlacedMessage(requireContext(), order, instrumentFormatter)
                )
                setLoading(false)
                if (tutorialEnabled && order.isRegular) {
                    newOrderScreen.onOrderCreated()
                }
            } catch (e: Throwable) {
                // Coroutine cancellation is rethrown so it is neither logged as a failed order nor
                // shown to the user.
                if (e is CancellationException) throw e
                val cause = e
                logOrderOpenFailed(account, orderParams, instrument, e.message ?: "")
                getLogger().error(e)
                // UI follow-up runs only while the view still exists. In that case the loading
                // flag is also cleared here, after the matching message or dialog is shown.
                if (view != null) {
                    if (cause is NoMoneyException) {
                        showNoMoneyDialog(account, orderParams.volume)
                    } else {
                        // A requote shows the live price flow, and its accept callback calls
                        // placeOrder again with the same params and flow. The other callback does
                        // nothing.
                        if (cause is RequoteException) {
                            requireContext().showOpenRequote(
                                OpenRequoteAttrs(
                                    orderParams.orderType,
                                    instrument.symbol,
                                    stateFlow,
                                    instrumentFormatter,
                                    { placeOrder(account, instrument, orderParams, stateFlow) },
                                    { }
                                )
                            )
                        } else {
                            messagesOverlay.show(
                                binding.root,
                                OrderPlaceFailedMessage(requireContext(), cause)
                            )
                        }
                    }
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Disables both buttons while a request runs, so neither a second confirm nor a cancel can
     * fire meanwhile.
     */
    fun setLoading(value: Boolean) {
        loading = value
        buttonsBinding.cancelButton.isEnabled = !value
        buttonsBinding.confirmButton.isEnabled = !value
    }

    fun onSymbolInfoClick(model: NewOrderModel, view: View) {
        openTrade(model.account, model.instrument.symbol, model.isTradingEnabled)
    }

    /**
     * For an MT4 account with trading disabled, a dialog offers creating an MT5 account or opening
     * the MT4 terminal. Both buttons dismiss it before routing, and backing out sends the cancel
     * analytics event. Every other case goes straight to the trade screen for the symbol.
     */
    fun openTrade(account: AccountModel, symbol: String, isTradingEnabled: Boolean) {
        if (account.platform == Platform.MT4 && !isTradingEnabled) {
            val dialogWindow = DialogWindow(requireContext())
            val dialog = dialogWindow.show()
            val dialogView = dialogWindow.view
            dialogView.setTitle(
                getString(R.string.terminal_mt4_confirmation_title)
            )
            dialogView.setMessage(
                getString(R.string.terminal_mt4_confirmation_text)
            )
            dialogView.setPrimaryAndSecondaryCallbacks(
                getString(R.string.terminal_mt4_confirmation_button_create_mt5),
                {
                    dialog.dismiss()
                    router.createAccount(requireActivity(), account.isReal, Platform.MT5, origin)
                },
                getString(R.string.terminal_mt4_confirmation_button_open_mt4),
                {
                    dialog.dismiss()
                    openMt4Terminal(account)
                }
            )
            dialog.setOnCancelListener { dialogInterface ->
                onCancelDialog(dialogInterface)
            }
        } else {
            router.goTrade(requireActivity(), account, symbol, origin)
        }
    }

    fun openMt4Terminal(account: AccountModel) {
        router.showMt4Terminal(requireActivity(), account, origin)
    }

    private fun onCancelDialog(dialogInterface: DialogInterface) {
        appAnalytics.sendEvent(Mt4TradeClickEvent(Mt4TradeClickEvent.ClickAction.Cancel, origin))
    }

    fun onInfoClick(view: View) {
        OrderInfoFragment().show(childFragmentManager, null)
    }

    fun onRiskClick(arg: View) {
        onRiskCalculatorClick()
    }

    /**
     * The menu lists the volume modes of the model bound last, because each bindModel replaces
     * this click listener.
     */
    fun setupVolumeModes(volumeModes: List<VolumeMode>) {
        binding.volumeEditView.setTypeClickListener { view ->
            showVolumeMenu(volumeModes, view)
        }
    }

    /**
     * The popup is anchored to the volume input at its end edge. Each item's listener captures its
     * own mode, and returning true marks the click as handled.
     */
    private fun showVolumeMenu(volumeModes: List<VolumeMode>, arg: View) {
        val popupMenu = PopupMenu(requireContext(), binding.volumeEditView, Gravity.END)
        for (volumeMode in volumeModes) {
            val menuItem = popupMenu.menu.add(getVolumeModeLabel(volumeMode))
            menuItem.setOnMenuItemClickListener { item: MenuItem ->
                onVolumeModeSelected(volumeMode, item)
            }
        }
        popupMenu.show()
    }

    fun onVolumeModeSelected(volumeMode: VolumeMode, menuItem: MenuItem): Boolean {
        viewModel.setVolumeMode(volumeMode)
        return true
    }

    /**
     * Lots use a fixed string, money modes show their currency, and unit modes show the
     * instrument's volume measure.
     */
    fun getVolumeModeLabel(volumeMode: VolumeMode): String =
        when (volumeMode) {
            is LotVolumeMode -> getString(R.string.new_order_label_lots)
            is MoneyVolumeMode -> volumeMode.currency
            is UnitVolumeMode -> volumeMode.instrument.volumeMeasure.getString(requireContext())
        }

    /**
     * Rebinds the input for each emitted mode with that mode's min, max and step and the view
     * model's volume for it. Values must land on step multiples, and an empty input falls back to
     * the mode's minimum because null values are disallowed.
     */
    fun setupVolumeInput(volumeMode: VolumeMode) {
        val inputView = binding.volumeEditView
        inputView.setOnValueChangeListener { value ->
            viewModel.setVolume(value ?: 0.0, volumeMode)
        }
        inputView.setParams(
            volumeMode.settings.min,
            volumeMode.settings.max,
            volumeMode.settings.step,
            viewModel.getVolumeForMode(volumeMode)
        )
        inputView.setStrictStep(true)
        inputView.defaultValue = volumeMode.settings.min
        inputView.allowNullValue(false)
        inputView.setTypeCaption(getVolumeModeLabel(volumeMode))
        // The number of decimals comes from getFractionalPart of the step. For example, a result
        // of 2 makes the bar format 0.1 as "0.10".
        setupValuesBar(
            inputView,
            volumeMode.settings.step,
            volumeMode.settings.step.getFractionalPart(),
            volumeMode.settings.max
        )
    }

    /**
     * The processor always covers 0 up to the absolute maximum in the given step. A negative
     * maximum, such as -5, builds the range 0 to 5 and then wraps it with negative().
     */
    fun setupValuesBar(inputView: InputView, step: Double, digits: Int, max: Double) {
        val formatter = { value: Double -> "%.${digits}f".format(value) }
        var processor: ValueProcessor = SteppedValueProcessor(0.0, abs(max), step)
        if (max < 0.0) {
            processor = processor.negative()
        }
        getKeyboardValuesBar().attach(inputView, processor, formatter)
    }

    fun onSettingsSwitchChanged(button: CompoundButton, checked: Boolean) {
        viewModel.setExpanded(checked)
    }

    /**
     * Collapsed height is the volume layout, handle and symbol header, plus the handle's top
     * margin and the button bar. Expanded height is the container plus the button bar. Example:
     * 56+4+40+8 = 108 plus a 72px bar gives 180 collapsed; a 400px container gives 472 expanded.
     * Both are recomputed on any global layout of the button bar or the container.
     */
    fun setupHeightListeners() {
        val heightLinterCallback = {
            val metadataHeight = binding.containerLayout.height
            val headerHeight = buttonsBinding.root.height
            val peekHeight = binding.volumeLayout.height +
                binding.handleView.height +
                binding.symbolInfo.height
            val handleLayoutParams = binding.handleView.layoutParams
            val margin = (handleLayoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val collapsedContentHeight = peekHeight + margin
            expandedHeight = metadataHeight + headerHeight
            collapsedHeight = collapsedContentHeight + headerHeight
            bottomSheetBehavior.setPeekHeight(collapsedHeight)
            val slideOffset = bottomSheetBehavior.calculateSlideOffset()
            if (slideOffset >= 0f) {
                applyBottomSheetSlide(slideOffset)
            }
        }
        buttonsBinding.root.viewTreeObserver
            .addOnGlobalLayoutListener { runFirstLayoutCallback(heightLinterCallback) }
        binding.containerLayout.viewTreeObserver
            .addOnGlobalLayoutListener { runSecondLayoutCallback(heightLinterCallback) }
    }

    private inline fun runFirstLayoutCallback(crossinline block: () -> Unit) {
        block()
    }

    private inline fun runSecondLayoutCallback(crossinline block: () -> Unit) {
        block()
    }

    /**
     * An offset of 0 means collapsed and 1 means expanded. The header, volume title and settings
     * fade in with it. The volume and settings layouts shift up by header height times (1 -
     * offset), so with a 100px header, offset 0.5 gives -50px. Negative offsets change only the
     * reported height.
     */
    fun applyBottomSheetSlide(slideOffset: Float) {
        if (slideOffset >= 0f) {
            binding.headerLayout.setAlpha(slideOffset)
            binding.volumeTitleView.setAlpha(slideOffset)
            binding.settingsLayout.setAlpha(slideOffset)
            binding.volumeLayout.setTranslationY(-binding.headerLayout.height * (1 - slideOffset))
            binding.settingsLayout.setTranslationY(-binding.headerLayout.height * (1 - slideOffset))
        }
        notifyBottomHeight(slideOffset)
    }

    /**
     * Between collapsed and expanded, the height interpolates: with 180 and 472, offset 0.5 gives
     * 180 + 146 = 326. Below collapsed, the collapsed height scales down: offset -0.25 gives 0.75
     * × 180 = 135. Fractions are truncated, and only changed heights are sent.
     */
    fun notifyBottomHeight(slideOffset: Float) {
        val bottomHeight = if (slideOffset >= 0f) {
            (collapsedHeight + (expandedHeight - collapsedHeight) * slideOffset).toInt()
        } else {
            ((slideOffset + 1f) * collapsedHeight).toInt()
        }
        val previousHeight = lastBottomHeight
        if (previousHeight == null || previousHeight != bottomHeight) {
            heightListener?.onBottomHeightChanged(bottomHeight, NewOrderDialog::class.toString())
            lastBottomHeight = bottomHeight
        }
    }

    /**
     * Logged when confirm is tapped, from the requested params, before any request is sent.
     */
    fun logOrderOpenClicked(
        account: AccountModel,
        orderParams: OrderParams,
        instrument: Instrument
    ) {
        logTradingEvent(
            OrderOpenClicked(
                account,
                orderParams.orderType,
                orderParams.openPrice,
                orderParams.volume,
                instrument.symbol,
                instrument.digits,
                orderParams.deviation,
                orderParams.stopLoss,
                orderParams.takeProfit,
                orderParams.hasHighMarginRequirements
            )
        )
    }

    /**
     * Same fields as the clicked event plus the error text. placeOrder passes an empty string when
     * the exception has no message.
     */
    fun logOrderOpenFailed(
        account: AccountModel,
        orderParams: OrderParams,
        instrument: Instrument,
        errorMessage: String
    ) {
        logTradingEvent(
            OrderOpenFailed(
                account,
                orderParams.orderType,
                orderParams.openPrice,
                orderParams.volume,
                instrument.symbol,
                instrument.digits,
                orderParams.deviation,
                orderParams.stopLoss,
                orderParams.takeProfit,
                orderParams.hasHighMarginRequirements,
                errorMessage
            )
        )
    }

    /**
     * Logged just before loading starts. Unlike the clicked event, it also carries the leverage.
     */
    fun logOrderOpenRequested(account: AccountModel, orderParams: OrderParams, instrument: Instrument) {
        logTradingEvent(
            OrderOpenRequested(
                account,
                orderParams.orderType,
                orderParams.openPrice,
                orderParams.volume,
                instrument.symbol,
                instrument.digits,
                orderParams.deviation,
                orderParams.stopLoss,
                orderParams.takeProfit,
                orderParams.hasHighMarginRequirements,
                orderParams.leverage
            )
        )
    }

    /**
     * Ticket, type, price, volume, symbol, SL and TP come from the order the view model returned.
     * Digits, deviation and the high-margin flag come from the instrument and params used for the
     * request.
     */
    fun logOrderOpenSucceed(
        account: AccountModel,
        order: Order,
        digits: Int,
        deviation: Int,
        hasHmr: Boolean
    ) {
        logTradingEvent(
            OrderOpenSucceed(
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
                hasHmr
            )
        )
    }

    /**
     * The message includes the requested volume. Deposit dismisses the dialog before opening the
     * deposit flow, and cancel only dismisses it.
     */
    fun showNoMoneyDialog(account: AccountModel, volume: Double) {
        val dialogWindow = DialogWindow(requireContext())
        val dialog = dialogWindow.show()
        val dialogView = dialogWindow.view
        dialogView.setTitle(getString(R.string.confirmation_no_money_title))
        dialogView.setMessage(getString(R.string.confirmation_no_money_text, volume.toVolumeFormat()))
        dialogView.setSideBySideTwoButtonLayout(
            getString(R.string.confirmation_no_money_button_deposit),
            {
                dialog.dismiss()
                router.toNewDeposit(requireActivity(), account)
            },
            getString(CoreR.string.button_cancel),
            { dialog.dismiss() }
        )
    }

    /**
     * Returns whatever the router reports, so the touch counts as consumed only if the router
     * handled it.
     */
    fun onTouchOutside(touchRouter: TouchRouter, arg1: View, event: MotionEvent): Boolean =
        touchRouter.routeTouchEvent(event)

    /**
     * Does nothing when no order type is chosen. The form values are read before viewModel.reset
     * is called. The calculator is shown through the parent fragment manager rather than as a
     * child of this sheet.
     */
    fun onRiskCalculatorClick() {
        val orderType = orderEditForm.orderTypeFlow.value ?: return
        val volume = orderEditForm.volume
        val stopLossMode = orderEditForm.stopLossModeFlow.value?.toTpSlValue()
        val stopLoss = orderEditForm.stopLoss
        val takeProfitMode = orderEditForm.takeProfitModeFlow.value?.toTpSlValue()
        val takeProfit = orderEditForm.takeProfit
        val pendingPrice = orderEditForm.pendingPrice
        val params = RiskCalculatorFragment.Params(
            volume,
            orderType,
            takeProfitMode,
            takeProfit,
            stopLossMode,
            stopLoss,
            pendingPrice
        )
        viewModel.reset()
        appAnalytics.sendEvent(
            RiskCalculationClick(orderType, viewModel.account.isReal)
        )
        RiskCalculatorFragment.getInstance(params).show(getParentFragmentManager(), null)
    }

    /**
     * Registers the volume input, the order-params fragment and the button bar as tutorial
     * anchors. The dialog window is handed over in a post, on a later pass of the view's message
     * queue. onDestroyView later closes the tutorial step and clears the window.
     */
    fun setupTutorialAnchors() {
        val screenFlow = newOrderScreen
        screenFlow.setVolumeAnchor(binding.volumeEditView)
        screenFlow.setTakeProfitAnchor(binding.orderParamsFragment)
        screenFlow.setConfirmAnchor(buttonsBinding.root)
        binding.root.post {
            screenFlow.window = requireDialog().window
        }
        newOrderScreen.onOrderFormOpened()
    }

    /**
     * Same ancestor walk as for the height listener: the first of this fragment or its parents
     * that is a TouchRouter, else the activity. Without one, touches outside the sheet are not
     * intercepted.
     */
    fun setupTouchRouter() {
        val touchRouter = run {
            var target: Any? = this
            while (target != null) {
                if (target is TouchRouter) return@run target
                target = (target as? Fragment)?.parentFragment
            }
            activity as? TouchRouter
        }
        touchRouter?.let {
            val touchOutside =
                requireDialog().findViewById<View>(MaterialR.id.touch_outside)
            touchOutside.setOnTouchListener { arg1, event ->
                onTouchOutside(touchRouter, arg1, event)
            }
        }
    }

    companion object {
        private const val EXTRA_SHOW_SYMBOL_INFO: String = "show_symbol_info"

        /**
         * The flag is always written to the arguments, so isSymbolInfoShown's default of true
         * applies only to instances not built here.
         */
        fun getInstance(alwaysShowSymbolInfo: Boolean): NewOrderDialog =
            NewOrderDialog().apply {
                arguments = bundleOf(
                    EXTRA_SHOW_SYMBOL_INFO to alwaysShowSymbolInfo
                )
            }

        // Reflective inflater of DialogNewOrderBinding, cached in Binding.inflaters
        private fun dialogNewOrderInflater(): (LayoutInflater, ViewGroup?) -> DialogNewOrderBinding {
            // The first call looks up the static inflate(LayoutInflater, ViewGroup, boolean) by
            // reflection and stores a lambda wrapping it. Later calls return the stored lambda.
            // The lambda always passes false, so the superclass receives an unattached root.
            val cached = Binding.inflaters[DialogNewOrderBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> DialogNewOrderBinding
            }
            val method = DialogNewOrderBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater: (LayoutInflater, ViewGroup?) -> DialogNewOrderBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as DialogNewOrderBinding
            }
            Binding.inflaters[DialogNewOrderBinding::class.java] = inflater
            return inflater
        }
    }
}
