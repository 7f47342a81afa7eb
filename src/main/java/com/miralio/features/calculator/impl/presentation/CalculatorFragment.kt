/*
 * Runs a trading calculator screen. The user picks an instrument, leverage, buy or sell, volume,
 * open price and a close target, and each pick is passed to CalculatorViewModel, whose results
 * come back through LiveData and fill the result rows. Account data sets the leverage and
 * instrument. Instrument data then sets volume, open price and close target, and saved state is
 * applied only on that first instrument setup. Inputs stay disabled until the first calculation
 * arrives, and calculationResult keeps the latest one so that switching the close-at type can seed
 * the new field from it. Each result row opens a bottom sheet that lays out its formula.
 */
package com.miralio.features.calculator.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.android.uikit.utils.setVisible
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.api.factory.LeverageFormatter
import com.miralio.evririx.api.factory.old.OnSelectLeverageListener
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.list.ListDialog
import com.miralio.core.presentation.dialog.list.ListItem
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.toChangeFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.calculator.impl.R
import com.miralio.features.calculator.impl.databinding.FragmentCalculatorBinding
import com.miralio.features.calculator.impl.presentation.CalculatorViewModel.CloseAtType
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.clearIndex
import com.miralio.terminal.utils.getConvenientStep
import com.miralio.terminal.connection.utils.toPriceFormat
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs

/**
 * Implements OnSelectLeverageListener so that a leverage chosen in the dialog built by
 * evriRixFragmentFactory comes back through onLeverageSelected.
 */
class CalculatorFragment :
    DaggerViewBindingFragment<FragmentCalculatorBinding>(FragmentCalculatorBinding::inflate),
    OnSelectLeverageListener {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Symbol to preselect. It is used only when no symbol was saved, and when it is null the
     * lookup falls back to EURUSD.
     */
    @Named("symbol")
    @JvmField
    @Inject
    var symbol: String? = null

    @Inject
    lateinit var leverageFormatter: LeverageFormatter

    @Inject
    lateinit var evriRixFragmentFactory: EvriRixFragmentFactory

    @Inject
    lateinit var symbolFormatter: InstrumentFormatter

    /**
     * Created through the injected factory, so factory must be injected before viewModel is first
     * read.
     */
    private val viewModel: CalculatorViewModel by viewModels { factory }

    /**
     * Latest result from the view model, or null until the first calculation arrives. The inputs,
     * including the close-at type picker, are enabled only once this is set.
     */
    private var calculationResult: CalculationResult? = null

    /**
     * The linked map's insertion order sets the order of the options in the close-at dialog.
     * setAccount overwrites the two money labels with strings formatted with the account currency,
     * so the map is mutable. It is built lazily because getString needs an attached context.
     */
    private val closeAtTypeLabels by lazy {
        linkedMapOf(
                CloseAtType.PRICE to getString(R.string.calculator_view_label_close_at_price),
                CloseAtType.PROFIT_IN_MONEY to getString(R.string.calculator_view_label_close_at_profit_in_money),
                CloseAtType.PROFIT_IN_PERCENT to getString(R.string.calculator_view_label_close_at_profit_in_percent),
                CloseAtType.PROFIT_IN_PIPS to getString(R.string.calculator_view_label_close_at_profit_in_points),
                CloseAtType.LOSS_IN_MONEY to getString(R.string.calculator_view_label_close_at_loss_in_money),
                CloseAtType.LOSS_IN_PERCENT to getString(R.string.calculator_view_label_close_at_loss_in_percent),
                CloseAtType.LOSS_IN_PIPS to getString(R.string.calculator_view_label_close_at_loss_in_points)
        )
    }

    /**
     * Hooks every attached ListDialog child to one listener. Request code 106 comes from
     * showCloseAtTypeDialog and 107 from showInstrumentDialog, and the value is cast to the key
     * type each dialog was built with.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is ListDialog) {
            childFragment.selectListener = object : ListDialog.OnListDialogResultListener {
                override fun onListDialogResult(requestCode: Int, value: Any) {
                    if (requestCode == 106) {
                        onCloseAtTypeSelected(value as CloseAtType)
                    }
                    if (requestCode == 107) {
                        selectSymbol(value as String)
                    }
                }
            }
        }
    }

    /**
     * Callback for the leverage dialog. It updates both the displayed selection and the view
     * model.
     */
    override suspend fun onLeverageSelected(leverage: Long) {
        setLeverage(leverage)
    }

    /**
     * Saves the current inputs under keys that onAccountSetup, onInstrumentSetup and onViewCreated
     * read back. Null field values are skipped, so on restore those inputs fall back to their
     * defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        binding.volumeView.value?.let {
            outState.putDouble("volume", it)
        }
        outState.putBoolean("type", binding.buyView.isChecked)
        (binding.leverageView.selectionKey as? Long)?.let {
            outState.putLong("leverage", it)
        }
        // An open price of zero or below is not saved. On restore the field is then left empty,
        // and its default is the market price.
        binding.openAtView.value?.let {
            if (it > 0) {
                outState.putDouble(OPEN_AT_KEY, it)
            }
        }
        binding.closeAtView.value?.let {
            outState.putDouble(CLOSE_AT_KEY, it)
        }
        binding.closeAtTypeView.selectionKey?.let {
            outState.putSerializable(CLOSE_AT_TYPE_KEY, it as CloseAtType)
        }
        binding.instrumentView.selectionKey?.let {
            outState.putString("symbol", it as String)
        }
    }

    /**
     * Wires the buy and sell listeners, restores the buy or sell choice and subscribes to the
     * three view model streams. The choice is buy when nothing was saved.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeAtTypeView.setOnClickListener {
            showCloseAtTypeDialog()
        }
        binding.openAtView.hint = getString(R.string.calculator_view_label_market_price)
        binding.buyView.setOnClickListener { viewModel.setType(Order.Type.BUY) }
        binding.sellView.setOnClickListener { viewModel.setType(Order.Type.SELL) }
        viewModel.setType(
                    when(savedInstanceState?.getBoolean("type", true) ?: true) {
                        true -> Order.Type.BUY
                        else -> Order.Type.SELL
                    }
        )
        // Inputs stay disabled until onCalculationResult runs, because switching the close-at type
        // reads calculationResult.
        setInputsEnabled(false)
        viewModel.calculationData.observe(viewLifecycleOwner) { onCalculationResult(it) }
        viewModel.accountData.observe(viewLifecycleOwner) { onAccountSetup(it, savedInstanceState) }
        // Saved values belong to the instrument shown before recreation, so they are applied to
        // the first instrument setup only.
        var instrumentState = savedInstanceState
        viewModel.instrumentData.observe(viewLifecycleOwner) {
            onInstrumentSetup(it, instrumentState)
            instrumentState = null
        }
    }

    /**
     * Applies account data. The money labels get the account currency, and the leverage comes from
     * saved state or else from the account. The instrument is the saved symbol, else the injected
     * one, else EURUSD. Both sides of the match go through clearIndex. If nothing matches, the
     * first listed symbol is used, which throws when the list is empty.
     */
    private fun onAccountSetup(it: AccountSetup, savedInstanceState: Bundle?) {
        setAccount(it.account)
        val lv = savedInstanceState?.getLong("leverage")?.let { Leverage(it) }
                ?: it.account.leverage
        setupLeverageView(lv.value, it.account.leverages)

        val symbol = savedInstanceState?.getString("symbol")
                ?: this.symbol
                ?: "EURUSD"
        val s = it.symbols.find { it.symbol.clearIndex() == symbol.clearIndex() }
                ?: it.symbols.first()
        setupInstrumentView(s.symbol, it.symbols.map { it.symbol })
    }

    /**
     * Applies instrument limits and saved inputs. Volume falls back to the instrument minimum when
     * none was saved. The open price is taken only when it is positive, and is null otherwise.
     * With no saved state, close-at starts at DEFAULT_CLOSE_AT_VALUE with PROFIT_IN_MONEY.
     */
    private fun onInstrumentSetup(it: InstrumentSetup, savedInstanceState: Bundle?) {
        setupVolumeView(
                savedInstanceState?.takeIf { b -> b.containsKey("volume") }?.getDouble("volume") ?: it.instrument.volumeMin,
                it.instrument.volumeMin,
                it.instrument.volumeMax,
                it.instrument.volumeStep
        )
        setupOpenAtView(
                savedInstanceState?.getDouble(OPEN_AT_KEY)?.takeIf { it > 0 },
                it.instrument.digits,
                it.instrument.getConvenientStep()
        )
        setupCloseAtView(
                savedInstanceState?.getDouble(CLOSE_AT_KEY) ?: DEFAULT_CLOSE_AT_VALUE,
                savedInstanceState?.getSerializable(CLOSE_AT_TYPE_KEY) as? CloseAtType
                        ?: CloseAtType.PROFIT_IN_MONEY
        )
        setupSwapCaption()
    }

    /**
     * Shows a calculation. It enables the inputs, puts the market open price into the open-at hint
     * and sets it as the field's default, then fills each result row. Every call rebinds each
     * row's info button to a formula built from this result, so the dialogs follow the newest
     * calculation.
     */
    private fun onCalculationResult(it: CalculationResult) {
        calculationResult = it
        setInputsEnabled(true)
        binding.openAtView.hint = getString(R.string.calculator_view_label_market_price) +
                " (${it.openPrice.toPriceFormat(it.instrument)})"
        // Rounds the open price to the instrument's digits. For example, 1.123456 with 5 digits
        // becomes 1.12346.
        val openAt = roundValue(it.openPrice, it.instrument.digits)
        binding.openAtView.setDefaultValue(openAt)
        binding.resultMarginView.setSelection(it.margin.toMoneyFormatWithCurrency(it.currency))
        binding.resultSpreadView.setSelection("${it.spreadInPips} pips = ${it.spread} ${it.currency}")
        binding.resultPipValueView.setSelection(it.pipValue.toMoneyFormatWithCurrency(it.currency))
        binding.resultSwapView.setSelection("${it.swapInPips.toChangeFormat()} pips = ${it.swap.toChangeFormat()} ${it.currency}")
        binding.resultVolumeView.setSelection(
                getString(
                        R.string.calculator_view_label_volume_mln,
                        it.volume.toPriceFormat(5),
                        it.currency
                )
        )
        binding.resultProfitView.setSelection(
                "${it.profit.toMoneyFormatWithCurrency(it.currency)} ${getString(
                    R.string.calculator_view_label_at,
                    it.closePrice.toPriceFormat(it.instrument)
                )}"
        )
        // The commission row is shown only when the result has a commission.
        binding.resultCommissionView.setVisible(it.commission != null)
        binding.resultCommissionView.setSelection(it.commission?.toMoneyFormatWithCurrency(it.currency))

        binding.resultMarginView.setInfoClickListener {
            showFormulaeDialog(R.string.calculator_view_label_margin, it.buildMarginFormula(requireContext()))
        }
        binding.resultSpreadView.setInfoClickListener {
            showFormulaeDialog(R.string.calculator_view_label_spread, it.buildSpreadFormulae(requireContext()))
        }
        binding.resultPipValueView.setInfoClickListener {
            showFormulaeDialog(R.string.calculator_view_label_point_profit, it.buildPipValueFormulae(requireContext()))
        }
        binding.resultSwapView.setInfoClickListener {
            showFormulaeDialog(R.string.calculator_view_label_swap, it.buildSwapFormulae(requireContext()))
        }
        binding.resultVolumeView.setInfoClickListener {
            showFormulaeDialog(R.string.calculator_view_label_volume, it.buildVolumeFormulae(requireContext()))
        }
        binding.resultProfitView.setInfoClickListener {
            showFormulaeDialog(R.string.calculator_view_label_profit, it.buildProfitFormulae(requireContext()))
        }
        binding.resultCommissionView.setInfoClickListener {
            showFormulaeDialog(R.string.calculator_view_label_commission, it.buildCommissionFormulae(requireContext()))
        }
    }

    private fun setInputsEnabled(isEnabled: Boolean) {
        binding.leverageView.isEnabled = isEnabled
        binding.closeAtView.isEnabled = isEnabled
        binding.closeAtTypeView.isEnabled = isEnabled
        binding.openAtView.isEnabled = isEnabled
        binding.volumeView.isEnabled = isEnabled
        binding.instrumentView.isEnabled = isEnabled
    }

    /**
     * Shows the given close-at type and value. One handler is registered for both the value and
     * the type, so a change to either sends the pair to the view model. An empty value falls back
     * to the field's default value.
     */
    private fun setupCloseAtView(value: Double, type: CloseAtType) {
        binding.closeAtTypeView.setSelection(type, closeAtTypeLabels[type])
        binding.closeAtView.hint = value.toString()
        binding.closeAtView.setValue(value)
        binding.closeAtView.setDecimalSize(2)
        val onChange = {
            viewModel.setCloseAtType(
                    binding.closeAtTypeView.selectionKey as CloseAtType,
                    binding.closeAtView.value ?: binding.closeAtView.defaultValue
            )
        }
        binding.closeAtView.setValueChangeListener { onChange() }
        binding.closeAtTypeView.setSelectionChangeListener { onChange() }
    }

    /**
     * Rewrites the money labels with the account currency. Reading closeAtTypeLabels here also
     * triggers its lazy creation.
     */
    fun setAccount(account: AccountModel) {
        closeAtTypeLabels[CloseAtType.PROFIT_IN_MONEY] =
                getString(R.string.calculator_view_label_close_at_profit_in_money, account.currency)
        closeAtTypeLabels[CloseAtType.LOSS_IN_MONEY] =
                getString(R.string.calculator_view_label_close_at_loss_in_money, account.currency)
    }

    /**
     * Updates the shown leverage and sends it to the view model. It is called during setup and
     * from the leverage dialog.
     */
    fun setLeverage(value: Long) {
        binding.leverageView.setSelection(value, leverageFormatter.format(Leverage(value), requireContext()))
        viewModel.setLeverage(value)
    }

    /**
     * The click handler reads the current selection at click time, so the dialog opens on the most
     * recently chosen leverage.
     */
    private fun setupLeverageView(value: Long, leverages: List<Long>) {
        setLeverage(value)
        binding.leverageView.setOnClickListener {
            showLeverageDialog(binding.leverageView.selectionKey as Long, leverages)
        }
    }

    /**
     * A null value leaves the field empty, and its default is later set to the market price by
     * onCalculationResult. The initial value, null included, is also passed to the view model
     * directly.
     */
    private fun setupOpenAtView(value: Double?, decimalSize: Int, step: Double) {
        binding.openAtView.setValue(value)
        binding.openAtView.setDecimalSize(decimalSize)
        binding.openAtView.setStep(step)
        binding.openAtView.setValueChangeListener { viewModel.setOpenAt(it) }
        viewModel.setOpenAt(value)
    }

    private fun setupSwapCaption() {
        binding.resultSwapView.setCaption(R.string.calculator_view_label_swap)
    }

    /**
     * The click handler captures this symbol list, so the dialog offers the symbols from the
     * account setup that built it.
     */
    private fun setupInstrumentView(symbol: String, symbols: List<String>) {
        selectSymbol(symbol)
        binding.instrumentView.setOnClickListener {
            showInstrumentDialog(symbols)
        }
    }

    /**
     * Stores the raw symbol as the selection key and displays it after clearIndex and formatting.
     * The raw symbol is also forwarded to the view model. This is the handler for request code 107
     * as well.
     */
    private fun selectSymbol(symbol: String) {
        binding.instrumentView.setSelection(
                symbol,
                symbolFormatter.toSymbolFormat(symbol.clearIndex())
        )
        viewModel.setSymbol(symbol)
    }

    /**
     * Edits that produce a null value are not forwarded to the view model. The initial value is
     * sent to it directly.
     */
    private fun setupVolumeView(value: Double, min: Double, max: Double, step: Double) {
        binding.volumeView.setValue(value)
        binding.volumeView.setMinValue(min)
        binding.volumeView.setMaxValue(max)
        binding.volumeView.setStep(step)
        binding.volumeView.setValueChangeListener { value -> value?.let { viewModel.setVolume(it) } }
        viewModel.setVolume(value)
    }

    /**
     * Builds the dialog list from closeAtTypeLabels in insertion order, with each label
     * capitalized, and tags the dialog with request code 106.
     */
    private fun showCloseAtTypeDialog() {
        val items = ArrayList<ListItem>(closeAtTypeLabels.size).apply {
            closeAtTypeLabels.forEach { (key, value) -> add(ListItem(key, value.capitalize())) }
        }
        ListDialog.getInstance(getString(R.string.calculator_view_label_close_at), items, 106).show(
                childFragmentManager,
                ListDialog::class.java.simpleName
        )
    }

    /**
     * Dialog labels format the full symbol, while the instrument field formats it after
     * clearIndex.
     */
    private fun showInstrumentDialog(symbols: List<String>) {
        val items = symbols.map { ListItem(it, symbolFormatter.toSymbolFormat(it)) }
        ListDialog.getInstance(getString(R.string.calculator_view_label_instrument), items, 107).show(
                childFragmentManager,
                ListDialog::class.java.simpleName
        )
    }

    /**
     * Switches the close-at mode, and reselecting the current type does nothing. Otherwise the
     * field's precision, hint and default are set for the new unit. Its value is seeded from the
     * last result's absolute close price, profit, points or percent. For example, a result with
     * profit -25.0 switched to loss in money puts 25.0 in the field. The profit row caption
     * follows profit or loss, and PRICE leaves the caption unchanged.
     */
    private fun onCloseAtTypeSelected(closeAtType: CloseAtType) {
        if (binding.closeAtTypeView.selectionKey == closeAtType) {
            return
        }
        binding.closeAtTypeView.setSelection(closeAtType, closeAtTypeLabels[closeAtType])
        // The hint is cleared first, and each branch below sets its own.
        binding.closeAtView.hint = null
        when (closeAtType) {
            CloseAtType.PRICE -> {
                binding.closeAtView.hint = getString(R.string.calculator_view_label_market_price)
                binding.closeAtView.setDefaultValue(null)
                // The price mode takes the instrument's digits, while the money and percent modes
                // use 2 decimals and the point modes use 1.
                binding.closeAtView.setDecimalSize(calculationResult!!.instrument.digits)
                binding.closeAtView.setValue(abs(calculationResult!!.closePrice))
            }
            CloseAtType.PROFIT_IN_MONEY -> {
                binding.resultProfitView.setCaption(R.string.calculator_view_label_profit)
                binding.closeAtView.hint = "10"
                binding.closeAtView.setDefaultValue(10.0)
                binding.closeAtView.setDecimalSize(2)
                binding.closeAtView.setValue(abs(calculationResult!!.profit))
            }
            CloseAtType.LOSS_IN_MONEY -> {
                binding.resultProfitView.setCaption(R.string.calculator_view_label_loss)
                binding.closeAtView.hint = "10"
                binding.closeAtView.setDefaultValue(10.0)
                binding.closeAtView.setDecimalSize(2)
                binding.closeAtView.setValue(abs(calculationResult!!.profit))
            }
            CloseAtType.PROFIT_IN_PIPS -> {
                binding.resultProfitView.setCaption(R.string.calculator_view_label_profit)
                binding.closeAtView.hint = "10"
                binding.closeAtView.setDefaultValue(10.0)
                binding.closeAtView.setDecimalSize(1)
                binding.closeAtView.setValue(abs(calculationResult!!.profitInPoint))
            }
            CloseAtType.LOSS_IN_PIPS -> {
                binding.resultProfitView.setCaption(R.string.calculator_view_label_loss)
                binding.closeAtView.hint = "10"
                binding.closeAtView.setDefaultValue(10.0)
                binding.closeAtView.setDecimalSize(1)
                binding.closeAtView.setValue(abs(calculationResult!!.profitInPoint))
            }
            CloseAtType.PROFIT_IN_PERCENT -> {
                binding.resultProfitView.setCaption(R.string.calculator_view_label_profit)
                binding.closeAtView.hint = "100"
                binding.closeAtView.setDefaultValue(100.0)
                binding.closeAtView.setDecimalSize(2)
                binding.closeAtView.setValue(abs(calculationResult!!.profitInPercent))
            }
            CloseAtType.LOSS_IN_PERCENT -> {
                binding.resultProfitView.setCaption(R.string.calculator_view_label_loss)
                binding.closeAtView.setDefaultValue(100.0)
                binding.closeAtView.hint = "100"
                binding.closeAtView.setDecimalSize(2)
                binding.closeAtView.setValue(abs(calculationResult!!.profitInPercent))
            }
        }
    }

    /**
     * Opens the leverage picker with the account's leverages and the current selection. The choice
     * comes back through onLeverageSelected.
     */
    private fun showLeverageDialog(value: Long, leverages: List<Long>) {
        evriRixFragmentFactory.createOld(Platform.MT5, ServerType.DEMO, leverages, value).show(childFragmentManager, null)
    }

    /**
     * Shows a formula in a bottom sheet. Operands and operators go into the formula row until
     * Equals, and the remaining items go into the result row.
     */
    private fun showFormulaeDialog(
            @StringRes titleResId: Int,
            formulae: List<Formulae>
    ) {
        val inflater = LayoutInflater.from(requireContext())
        val dialog = BottomSheetDialog(requireContext())
        val view = inflater.inflate(R.layout.dialog_calculation_details, null, false)
        val formulaeContainer = view.findViewById<ViewGroup>(R.id.formulaeContainer)!!
        // Row that receives the next item. It starts as the formula row and switches once, at
        // Equals.
        var currentFormualeContainer = formulaeContainer
        val resultContainer = view.findViewById<ViewGroup>(R.id.resultContainer)!!
        view.findViewById<TextView>(R.id.titleView)!!.setText(titleResId)
        // Each item becomes one child view, in list order, so the list order is the reading order
        // of the formula.
        formulae.forEach {
            when (it) {
                is Formulae.Component ->
                    addFormulaeComponent(inflater, formulaeContainer, it, currentFormualeContainer)
                is Formulae.Times -> addFormulaeSymbol(inflater, formulaeContainer, '\u00D7', currentFormualeContainer)
                is Formulae.Minus -> addFormulaeSymbol(inflater, formulaeContainer, '\u2212', currentFormualeContainer)
                is Formulae.Divide -> addFormulaeSymbol(inflater, formulaeContainer, '\u00F7', currentFormualeContainer)
                is Formulae.Equals -> {
                    // everything after the equals sign goes to the result row
                    addFormulaeSymbol(inflater, formulaeContainer, '=', resultContainer)
                    currentFormualeContainer = resultContainer
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Inflates with container as the layout parent so that its layout params apply. The view is
     * then added to resultContainer, which is the row the caller chose.
     */
    private fun addFormulaeComponent(
            inflater: LayoutInflater,
            container: ViewGroup,
            component: Formulae.Component,
            resultContainer: ViewGroup
    ) {
        val childView =
                inflater.inflate(R.layout.layout_formulae_component, container, false)
        childView.findViewById<TextView>(R.id.valueView)!!.text = component.value
        childView.findViewById<TextView>(R.id.captionView)!!.text = component.caption
        resultContainer.addView(childView)
    }

    /**
     * Sets the character only when the inflated root is a TextView. Otherwise the view is added
     * unchanged.
     */
    private fun addFormulaeSymbol(
            inflater: LayoutInflater,
            container: ViewGroup,
            symbol: Char,
            resultContainer: ViewGroup
    ) {
        inflater.inflate(R.layout.layout_formulae_symbol, container, false).also {
            if (it is TextView) {
                it.text = symbol.toString()
            }
        }.also {
            resultContainer.addView(it)
        }
    }

    /**
     * Rounds through BigDecimal.valueOf, which starts from the double's shortest decimal string.
     * With HALF_EVEN, ties go to the even digit, so 2.675 to 2 decimals gives 2.68 and 2.665 gives
     * 2.66.
     */
    private fun roundValue(
            n: Double,
            decimals: Int,
            roundingMode: RoundingMode = RoundingMode.HALF_EVEN
    ) = BigDecimal.valueOf(n)
            .setScale(decimals, roundingMode)
            .toDouble()

    /**
     * Bundle keys shared by onSaveInstanceState and the setup methods. The volume, type, leverage
     * and symbol keys are written as literals in those methods instead.
     */
    companion object {
        private const val OPEN_AT_KEY = "open_at"
        private const val CLOSE_AT_KEY = "close_at"
        private const val CLOSE_AT_TYPE_KEY = "close_at_type"
        // Close-at value used when there is no saved state. It equals the money default set in
        // onCloseAtTypeSelected.
        private const val DEFAULT_CLOSE_AT_VALUE = 10.0
    }
}
