/*
 * Runs a trading calculator screen. It reads volume, leverage, open price, a close-at target and
 * an instrument from the user, pushes each input into CalculatorViewModel, and shows the view
 * model's results as rows with formula popups. onViewCreated keeps the inputs disabled and then
 * observes three LiveData streams. Account data sets up leverage and the symbol, instrument data
 * sets up volume, open price and close-at, and calculation data fills the result rows and enables
 * the inputs. Bundle keys written in onSaveInstanceState seed these setups after recreation.
 * Choices made in the child dialogs come back through listeners attached in onAttachFragment.
 */
package com.miralio.android.pa.presentation.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.databinding.FragmentCalculatorBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.android.pa.navigation.Navigator
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import com.miralio.android.pa.presentation.calculator.CalculatorViewModel.CloseAtType
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.list.ListDialog
import com.miralio.core.presentation.dialog.list.ListItem
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.toChangeFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPriceFormat
import com.miralio.leverage.presentation.OnSelectLeverageListener
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.clearIndex
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.terminal.utils.getConvenientStep
import com.miralio.terminal.utils.round
import com.miralio.terminal.utils.toLeverageFormat
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs

// The binding inflater is looked up by reflection once and cached per binding class
@Suppress("UNCHECKED_CAST")
class CalculatorFragment: DaggerViewBindingFragment<FragmentCalculatorBinding>(
    (Binding.inflaters[FragmentCalculatorBinding::class.java]
        ?: FragmentCalculatorBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentCalculatorBinding
                }
                /**
                 * The wrapper always passes false for attaching to the parent and calls invoke
                 * with a null receiver, because the generated ViewBinding inflate method is
                 * static.
                 */
                Binding.inflaters[FragmentCalculatorBinding::class.java] = inflater
                /**
                 * The new lambda is also returned, so the first construction uses it directly
                 * without reading the map a second time.
                 */
                inflater
            }) as (LayoutInflater, ViewGroup?) -> FragmentCalculatorBinding
)
{
    // Read only inside viewModelLazy, so injection must finish before viewModel is first accessed
    // in onViewCreated.
    @Inject
    lateinit var factory: ViewModelFactory

    // Preferred instrument. applyAccountSetup uses it when the bundle has no saved symbol and
    // falls back to "EURUSD" when both are null.
    @Inject
    @Named("symbol")
    @JvmField
    var symbol: String? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var layoutMode: LayoutMode

    // Latest result from calculationData. onCloseAtTypeSelected dereferences it with !!, so it
    // must be set before a close-at type is chosen. The selector stays disabled until the first
    // result arrives.
    private var calculationResult: CalculationResult? = null

    // The owner is the fragment itself, so the view model lives in this fragment's ViewModelStore
    // and survives configuration changes with it.
    private val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    // Builds the same lazy that the viewModels delegate would, but supplies the injected factory.
    // None of these lambdas run until viewModel is first read.
    private val viewModelLazy = createViewModelLazy(
        CalculatorViewModel::class,
        { ownerLazy.value.viewModelStore },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { factory }
    )
    // A LinkedHashMap keeps insertion order, so the close-at dialog lists options in exactly this
    // order. The map is lazy because getString needs an attached context.
    private val closeAtLabelsLazy = lazy {
        linkedMapOf(
            CloseAtType.PRICE to getString(R.string.calculator_view_label_close_at_price),
            CloseAtType.PROFIT_IN_MONEY to getString(R.string.calculator_view_label_close_at_profit_in_money),
            CloseAtType.PROFIT_IN_PERCENT to getString(R.string.calculator_view_label_close_at_profit_in_percent),
            CloseAtType.PROFIT_IN_PIPS to getString(R.string.calculator_view_label_close_at_profit_in_points),
            CloseAtType.LOSS_IN_MONEY to getString(R.string.calculator_view_label_close_at_loss_in_money),
            CloseAtType.LOSS_IN_PERCENT to getString(R.string.calculator_view_label_close_at_loss_in_percent),
            CloseAtType.LOSS_IN_PIPS to getString(R.string.calculator_view_label_close_at_loss_in_points),
        )
    }

    private val closeAtLabels
        get() = closeAtLabelsLazy.value

    private val viewModel
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeAtTypeView.setOnClickListener(::onCloseAtTypeClick)
        binding.openAtView.setHint(getString(R.string.calculator_view_label_market_price))
        binding.buyView.setOnClickListener(::onBuyClick)
        binding.sellView.setOnClickListener(::onSellClick)

        (savedInstanceState?.getBoolean(KEY_TYPE, true) ?: true).let {
            viewModel.type = if (it) Order.Type.BUY else Order.Type.SELL
        }

        // The inputs stay disabled until showCalculationResult handles the first result.
        setInputsEnabled(false)

        viewModel.calculationData.observe(viewLifecycleOwner) {
            showCalculationResult(it!!)
        }
        viewModel.accountData.observe(viewLifecycleOwner) {
            // Each account emission gets the whole saved bundle, unlike the instrument observer
            // below, which uses it only once.
            applyAccountSetup(it!!, savedInstanceState)
        }
        // Saved values belong to the instrument shown before recreation, so they are applied to
        // the first instrument setup only.
        var instrumentState = savedInstanceState
        viewModel.instrumentData.observe(viewLifecycleOwner) {
            // Example: after rotation with a saved volume of 2.0, the first instrument restores
            // 2.0, while a later instrument change starts at its own volumeMin.
            applyInstrumentSetup(it!!, instrumentState)
            instrumentState = null
        }
    }

    private fun onCloseAtTypeClick(view: View) {
        showCloseAtDialog()
    }

    private fun onBuyClick(view: View) {
        viewModel.type = Order.Type.BUY
    }

    private fun onSellClick(view: View) {
        viewModel.type = Order.Type.SELL
    }

    // Sets the currency labels, then the leverage, taking the saved value first and the account
    // leverage otherwise. It then chooses the symbol in this order: saved, injected, then
    // "EURUSD".
    private fun applyAccountSetup(model: AccountSetup, savedInstanceState: Bundle?) {
        setAccount(model.account)
        setupLeverage(
            leverage = (savedInstanceState?.getLong(KEY_LEVERAGE)?.let(::Leverage) ?: model.account.leverage).value,
            allowedLeverages = model.account.leverages
        )

        val symbol = savedInstanceState?.getString(KEY_SYMBOL) ?: this.symbol ?: "EURUSD"
        // Both sides pass through clearIndex, so a saved or injected symbol matches any account
        // symbol that reduces to the same text.
        val defaultSymbol = model.symbols.firstOrNull { it.symbol.clearIndex() == symbol.clearIndex() }
            ?: model.symbols.first()
        val allowedSymbols = model.symbols.map { it.symbol }
        // The raw symbols are passed on, so the instrument dialog returns raw keys while
        // displaying formatted text.
        setupInstrument(defaultSymbol.symbol, allowedSymbols)
    }

    private fun applyInstrumentSetup(instrumentSetup: InstrumentSetup, savedInstanceState: Bundle?) {
        // Volume checks containsKey because getDouble returns 0.0 for a missing key, and 0.0 must
        // not replace volumeMin.
        setupVolume(
            volume = savedInstanceState?.takeIf { it.containsKey(KEY_VOLUME) }?.getDouble(KEY_VOLUME) ?: instrumentSetup.instrument.volumeMin,
            volumeMin = instrumentSetup.instrument.volumeMin,
            volumeMax = instrumentSetup.instrument.volumeMax,
            volumeStep = instrumentSetup.instrument.volumeStep
        )
        // Open price reads missing or non-positive values as null. An empty field leaves the view
        // model on the market price shown in the hint.
        setupOpenAt(
            openAt = savedInstanceState?.getDouble(KEY_OPEN_AT)?.takeIf { it > 0 },
            decimalSize = instrumentSetup.instrument.digits,
            valueStep = instrumentSetup.instrument.getConvenientStep()
        )
        // Without a bundle the target starts at 10.0 under PROFIT_IN_MONEY. A saved type that
        // cannot be cast to CloseAtType also falls back to that type.
        setupCloseAt(
            closeAt = savedInstanceState?.getDouble(KEY_CLOSE_AT) ?: 10.0,
            closeAtType = savedInstanceState?.getSerializable(KEY_CLOSE_AT_TYPE) as? CloseAtType
                ?: CloseAtType.PROFIT_IN_MONEY
        )
        setupSwapCaption()
    }

    // Stores the result for onCloseAtTypeSelected, enables the inputs and rewrites every row from
    // this single object.
    private fun showCalculationResult(data: CalculationResult) {
        calculationResult = data
        setInputsEnabled(true)
        binding.openAtView.setHint(
            getString(R.string.calculator_view_label_market_price) + " (" + data.openPrice.toPriceFormat(data.instrument) + ")"
        )
        // The default value is the open price rounded to the instrument's digits, so it matches
        // the price shown in the hint.
        binding.openAtView.setDefaultValue(data.openPrice.round(data.instrument.digits))
        binding.resultMarginView.setSelection(data.margin.toMoneyFormatWithCurrency(data.currency))
        binding.resultSpreadView.setSelection(
            "${data.spreadPt} pips = ${data.spread} ${data.currency}"
        )
        binding.resultPipValueView.setSelection(
            data.pipValue.toMoneyFormatWithCurrency(data.currency)
        )
        binding.resultSwapView.setSelection(
            "${data.swapPt.toChangeFormat()} pips = ${data.swap.toChangeFormat()} ${data.currency}"
        )
        binding.resultVolumeView.setSelection(
            getString(
                R.string.calculator_view_label_volume_mln,
                data.volume.toPriceFormat(5),
                data.currency
            )
        )
        binding.resultProfitView.setSelection(
            data.profit.toMoneyFormatWithCurrency(data.currency) + " "
                    + getString(R.string.calculator_view_label_at, data.closePrice.toPriceFormat(data.instrument))
        )
        // The commission row is hidden whenever the result carries no commission.
        binding.resultCommissionView.setVisible(data.commission != null)
        binding.resultCommissionView.setSelection(data.commission?.toMoneyFormatWithCurrency(data.currency))

        // The info listeners are replaced on every result, so each popup builds its formulas from
        // the data currently on screen.
        binding.resultMarginView.setInfoClickListener {
            showFormulaDialog(R.string.calculator_view_label_margin, buildMarginFormula(data, requireContext()))
        }
        binding.resultSpreadView.setInfoClickListener {
            showFormulaDialog(R.string.calculator_view_label_spread, buildSpreadFormulae(data, requireContext()))
        }
        binding.resultPipValueView.setInfoClickListener {
            showFormulaDialog(R.string.calculator_view_label_point_profit, buildPipValueFormulae(data, requireContext()))
        }
        binding.resultSwapView.setInfoClickListener {
            showFormulaDialog(R.string.calculator_view_label_swap, buildSwapFormulae(data, requireContext()))
        }
        binding.resultVolumeView.setInfoClickListener {
            showFormulaDialog(R.string.calculator_view_label_volume, buildVolumeFormulae(data, requireContext()))
        }
        binding.resultProfitView.setInfoClickListener {
            showFormulaDialog(R.string.calculator_view_label_profit, buildProfitFormulae(data, requireContext()))
        }
        binding.resultCommissionView.setInfoClickListener {
            showFormulaDialog(R.string.calculator_view_label_commission, buildCommissionFormulae(data, requireContext()))
        }
    }

    // The buy and sell buttons are not in this list, so the direction can still be changed while
    // the inputs are disabled.
    private fun setInputsEnabled(enabled: Boolean) {
        binding.leverageView.isEnabled = enabled
        binding.closeAtView.isEnabled = enabled
        binding.closeAtTypeView.isEnabled = enabled
        binding.openAtView.isEnabled = enabled
        binding.volumeView.isEnabled = enabled
        binding.instrumentView.isEnabled = enabled
    }

    // Rewrites the two money labels in the shared map with the account currency. Labels read later
    // by setupCloseAt, onCloseAtTypeSelected and the dialog therefore include it.
    fun setAccount(model: AccountModel) {
        closeAtLabels[CloseAtType.PROFIT_IN_MONEY] = getString(R.string.calculator_view_label_close_at_profit_in_money, model.currency)
        closeAtLabels[CloseAtType.LOSS_IN_MONEY] = getString(R.string.calculator_view_label_close_at_loss_in_money, model.currency)
    }

    private fun setupInstrument(defaultSymbol: String, allowedSymbols: List<String>) {
        showSymbol(defaultSymbol)
        // The listener captures this list, and each account emission replaces it with the current
        // symbols.
        binding.instrumentView.setOnClickListener { onInstrumentClick(allowedSymbols, it) }
    }

    private fun onLeverageClick(binding: FragmentCalculatorBinding, leveragesList: List<Leverage>, view: View) {
        // The view's current selection key is cast to Long and shown preselected in the dialog.
        val defaultLeverage = binding.leverageView.getSelectionKey() as Long
        showLeverageDialog(defaultLeverage, leveragesList)
    }

    private fun setupLeverage(leverage: Long, allowedLeverages: List<Leverage>) {
        val binding = binding
        setLeverage(leverage)
        // The listener captures the local binding along with the allowed leverages for this
        // account.
        binding.leverageView.setOnClickListener { onLeverageClick(binding, allowedLeverages, it) }
    }

    private fun onInstrumentClick(allowedSymbols: List<String>, view: View) {
        showInstrumentDialog(allowedSymbols)
    }

    // The minimum, maximum and step come from the instrument. The view model is assigned
    // explicitly after the listener, so it holds the value whether or not setValue notifies.
    private fun setupVolume(volume: Double, volumeMin: Double, volumeMax: Double, volumeStep: Double) {
        val binding = binding
        binding.volumeView.setValue(volume)
        binding.volumeView.setMinValue(volumeMin)
        binding.volumeView.setMaxValue(volumeMax)
        binding.volumeView.setStep(volumeStep)
        binding.volumeView.setValueChangeListener {
            viewModel.volume = it
        }
        viewModel.volume = volume
    }

    // Uses the same pattern as setupVolume. decimalSize is the instrument's digits and the step
    // comes from getConvenientStep.
    private fun setupOpenAt(openAt: Double?, decimalSize: Int, valueStep: Double) {
        val binding = binding
        binding.openAtView.setValue(openAt)
        binding.openAtView.setDecimalSize(decimalSize)
        binding.openAtView.setStep(valueStep)
        binding.openAtView.setValueChangeListener {
            viewModel.openAt = it
        }
        viewModel.openAt = openAt
    }

    // The type and the amount are sent to the view model together, so a change to either view
    // resends the pair.
    private fun setupCloseAt(closeAt: Double, closeAtType: CloseAtType) {
        val binding = binding
        binding.closeAtTypeView.setSelection(closeAtType, closeAtLabels[closeAtType])
        binding.closeAtView.setHint(closeAt.toString())
        binding.closeAtView.setValue(closeAt)
        binding.closeAtView.setDecimalSize(2)

        // Example: with the field cleared and a default of 10.0, switching the type sends (new
        // type, 10.0). The empty field never sends null.
        val onValueChanged = {
            viewModel.setCloseAtType(
                binding.closeAtTypeView.getSelectionKey() as CloseAtType,
                binding.closeAtView.getValue() ?: binding.closeAtView.getDefaultValue()
            )
        }

        binding.closeAtView.setValueChangeListener {
            onValueChanged()
        }
        binding.closeAtTypeView.setSelectionChangeListener {
            onValueChanged()
        }
    }

    private fun setupSwapCaption() {
        binding.resultSwapView.setCaption(R.string.calculator_view_label_swap)
    }

    // Public because the leverage dialog listener also calls it. It updates both the displayed
    // selection and the view model.
    fun setLeverage(leverage: Long) {
        val leverageView = binding.leverageView
        leverageView.setSelection(leverage, leverage.toLeverageFormat(requireContext()))
        viewModel.leverage = leverage
    }

    // Shows formulas in a bottom sheet. Items up to Equals go into formulaeContainer, and the
    // equals sign plus everything after it go into resultContainer. For example, [a, Times, b,
    // Equals, r] shows "a × b" and then "= r".
    private fun showFormulaDialog(title: Int, formulaeList: List<Formulae>) {
        val inflater = LayoutInflater.from(requireContext())
        val dialog = BottomSheetDialog(requireContext())
        val layout = inflater.inflate(R.layout.dialog_calculation_details, null, false)
        val formulaeContainer: ViewGroup = layout.findViewById(R.id.formulaeContainer)
        val resultContainer: ViewGroup = layout.findViewById(R.id.resultContainer)

        layout.findViewById<TextView>(R.id.titleView).setText(title)

        // Everything after the equals sign goes into the result container
        var formulaBox: ViewGroup = formulaeContainer

        formulaeList.forEach {
            // formulaeContainer is always passed as the inflate parent, for layout params only.
            // The view itself goes into whichever box formulaBox currently points to.
            when(it) {
                is Formulae.Component -> appendFormulaComponent(inflater, formulaeContainer, it, formulaBox)
                is Formulae.Divide -> appendFormulaSymbol(inflater, formulaeContainer, '÷', formulaBox)
                is Formulae.Times -> appendFormulaSymbol(inflater, formulaeContainer, '×', formulaBox)
                is Formulae.Minus -> appendFormulaSymbol(inflater, formulaeContainer, '−', formulaBox)
                is Formulae.Equals -> {
                    appendFormulaSymbol(inflater, formulaeContainer, '=', resultContainer)
                    formulaBox = resultContainer
                }
            }
        }

        dialog.setContentView(layout)
        dialog.show()
    }

    // The view is inflated without attaching, then added to formulaBox. Text is set only when the
    // inflated root is a TextView.
    private fun appendFormulaSymbol(inflater: LayoutInflater, container: ViewGroup, symbol: Char, formulaBox: ViewGroup) {
        val formulaeView = inflater.inflate(R.layout.layout_formulae_symbol, container, false)
        (formulaeView as? TextView)?.let {
            it.text = symbol.toString()
        }
        formulaBox.addView(formulaeView)
    }

    private fun appendFormulaComponent(inflater: LayoutInflater, container: ViewGroup, component: Formulae.Component, formulaBox: ViewGroup) {
        val formulaeView = inflater.inflate(R.layout.layout_formulae_component, container, false)
        formulaeView.findViewById<TextView>(R.id.valueView).text = component.value
        formulaeView.findViewById<TextView>(R.id.captionView).text = component.caption
        formulaBox.addView(formulaeView)
    }

    // Request code 106 routes the chosen key back through onAttachFragment to
    // onCloseAtTypeSelected. Labels are capitalized only for display here.
    private fun showCloseAtDialog() {
        val closeTypeItems = closeAtLabels.map { ListItem(it.key, it.value.capitalize()) }
        val dialog = ListDialog.getInstance(
            getString(R.string.calculator_view_label_close_at),
            closeTypeItems,
            106
        )
        dialog.show(childFragmentManager, ListDialog::class.java.simpleName)
    }

    private fun showLeverageDialog(defaultLeverage: Long, leveragesList: List<Leverage>) {
        // The platform and server type are always MT5 and DEMO here, whatever the account is.
        LeveragesDialog.getInstance(Platform.MT5, ServerType.DEMO, leveragesList, defaultLeverage)
            .show(childFragmentManager, LeveragesDialog::class.java.simpleName)
    }

    // Request code 107 marks instrument selection. Items carry the raw symbol as key and the
    // formatted symbol as text.
    private fun showInstrumentDialog(allowedSymbols: List<String>) {
        val dialog = ListDialog.getInstance(
            getString(R.string.calculator_view_label_instrument),
            allowedSymbols.map { ListItem(it, it.toSymbolFormat()) },
            107
        )
        dialog.show(childFragmentManager, ListDialog::class.java.simpleName)
    }

    // The view shows the clearIndex-formatted text, but the raw symbol is the key that is saved
    // and sent to the view model.
    private fun showSymbol(defaultSymbol: String) {
        binding.instrumentView.setSelection(defaultSymbol, defaultSymbol.clearIndex().toSymbolFormat())
        viewModel.symbol = defaultSymbol
    }

    // The listeners are attached here rather than where the dialogs are shown, so dialogs restored
    // after recreation get a listener again.
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is LeveragesDialog) {
            childFragment.setSelectListener(object : OnSelectLeverageListener {
                override suspend fun onLeverageSelected(leverage: Long) {
                    setLeverage(leverage)
                }
            })
        } else if (childFragment is ListDialog) {
            childFragment.setSelectListener(object : ListDialog.OnListDialogResultListener {
                override fun onListDialogResult(requestCode: Int, value: Any) {
                    // Both list dialogs share the ListDialog class and tag, so only the request
                    // code tells them apart.
                    if (requestCode == 106) onCloseAtTypeSelected(value as CloseAtType)
                    if (requestCode == 107) showSymbol(value as String)
                }
            })
        }
    }

    // Switching the close-at unit keeps the same trade outcome and re-expresses it in the new
    // unit.
    private fun onCloseAtTypeSelected(value: CloseAtType) {
        val data = binding
        // Picking the type that is already selected returns early, so the user's current amount is
        // not overwritten.
        if (data.closeAtTypeView.getSelectionKey() == value) return

        data.closeAtTypeView.setSelection(value, closeAtLabels[value])

        data.closeAtView.setHint(null)
        when(value) {
            // In PRICE mode the field has no default and uses the instrument's decimal places. It
            // is filled with the current close price.
            CloseAtType.PRICE -> {
                data.closeAtView.setHint(getString(R.string.calculator_view_label_market_price))
                data.closeAtView.setDefaultValue(null)
                data.closeAtView.setDecimalSize(calculationResult!!.instrument.digits)
                data.closeAtView.setValue(abs(calculationResult!!.closePrice))
            }
            CloseAtType.PROFIT_IN_MONEY -> {
                data.resultProfitView.setCaption(R.string.calculator_view_label_profit)
                data.closeAtView.setHint("10")
                data.closeAtView.setDefaultValue(10.0)
                data.closeAtView.setDecimalSize(2)
                // abs makes the amount positive in both profit and loss modes. For example, a
                // profit of -12.3 appears as 12.3 under LOSS_IN_MONEY.
                data.closeAtView.setValue(abs(calculationResult!!.profit))
            }
            CloseAtType.LOSS_IN_MONEY -> {
                data.resultProfitView.setCaption(R.string.calculator_view_label_loss)
                data.closeAtView.setHint("10")
                data.closeAtView.setDefaultValue(10.0)
                data.closeAtView.setDecimalSize(2)
                data.closeAtView.setValue(abs(calculationResult!!.profit))
            }
            // Pip modes show one decimal place and take the value from profitInPoint.
            CloseAtType.PROFIT_IN_PIPS -> {
                data.resultProfitView.setCaption(R.string.calculator_view_label_profit)
                data.closeAtView.setHint("10")
                data.closeAtView.setDefaultValue(10.0)
                data.closeAtView.setDecimalSize(1)
                data.closeAtView.setValue(abs(calculationResult!!.profitInPoint))
            }
            CloseAtType.LOSS_IN_PIPS -> {
                data.resultProfitView.setCaption(R.string.calculator_view_label_loss)
                data.closeAtView.setHint("10")
                data.closeAtView.setDefaultValue(10.0)
                data.closeAtView.setDecimalSize(1)
                data.closeAtView.setValue(abs(calculationResult!!.profitInPoint))
            }
            // Percent modes default to 100.0 and take the value from profitInPercent.
            CloseAtType.PROFIT_IN_PERCENT -> {
                data.resultProfitView.setCaption(R.string.calculator_view_label_profit)
                data.closeAtView.setHint("100")
                data.closeAtView.setDefaultValue(100.0)
                data.closeAtView.setDecimalSize(2)
                data.closeAtView.setValue(abs(calculationResult!!.profitInPercent))
            }
            CloseAtType.LOSS_IN_PERCENT -> {
                data.resultProfitView.setCaption(R.string.calculator_view_label_loss)
                data.closeAtView.setDefaultValue(100.0)
                data.closeAtView.setHint("100")
                data.closeAtView.setDecimalSize(2)
                data.closeAtView.setValue(abs(calculationResult!!.profitInPercent))
            }
        }
    }

    // Empty fields are skipped, so restore falls back to the defaults. Open price is stored only
    // when positive, which matches the takeIf check on restore.
    override fun onSaveInstanceState(outState: Bundle) {
        val data = binding

        data.volumeView.getValue()?.let { outState.putDouble(KEY_VOLUME, it.toDouble()) }
        // This is read back with a default of true, so a missing value restores BUY.
        outState.putBoolean(KEY_TYPE, data.buyView.isChecked)
        (data.leverageView.getSelectionKey() as? Long)?.let { outState.putLong(KEY_LEVERAGE,it) }
        data.openAtView.getValue()?.let {
            if (it.toDouble() > 0) {
                outState.putDouble(KEY_OPEN_AT, it.toDouble())
            }
        }
        data.closeAtView.getValue()?.let { outState.putDouble(KEY_CLOSE_AT, it.toDouble()) }
        data.closeAtTypeView.getSelectionKey()?.let { outState.putSerializable(KEY_CLOSE_AT_TYPE, it as CloseAtType) }
        // The saved symbol is the raw key, and applyAccountSetup compares it after clearIndex.
        data.instrumentView.getSelectionKey()?.let { outState.putString(KEY_SYMBOL, it as String) }
    }

    // Bundle keys shared by onSaveInstanceState and the setup methods that restore from the saved
    // bundle.
    companion object {
        private const val KEY_VOLUME = "volume"
        private const val KEY_TYPE = "type"
        private const val KEY_LEVERAGE = "leverage"
        private const val KEY_OPEN_AT = "open_at"
        private const val KEY_CLOSE_AT = "close_at"
        private const val KEY_CLOSE_AT_TYPE = "close_at_type"
        private const val KEY_SYMBOL = "symbol"
    }
}
