/*
 * Shows buy and sell buttons for an instrument, labelled with live ask and bid prices and paired
 * with sentiment views, and starts a trade through the KYC state machine. Four view-model LiveData
 * streams drive what is shown: content visibility, sentiment, the current symbol and the button
 * labels. A tap on either button uses the terminal's selected account. Without one, it opens an
 * account-list bottom sheet, and the account picked there comes back through the flow bus under
 * the key "InstrumentTradeFragment" and opens the trade.
 */
package com.miralio.android.pa.presentation.instrument.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.analytics.Instrument
import com.miralio.android.pa.api.model.Sentiment
import com.miralio.android.pa.databinding.FragmentInstrumentTradeBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.toQuoteFormat
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.terminal.connection.model.Quote
import javax.inject.Inject
import javax.inject.Named

// Reflective "inflate" lookup, cached in Binding.inflaters per binding class.
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentInstrumentTradeBinding {
    // Checking the cache first means reflection runs only on the first call; the cast is
    // unchecked, so whatever is stored under this class key must have this function type.
    val cached = Binding.inflaters[FragmentInstrumentTradeBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentInstrumentTradeBinding
    }
    // Boolean::class.javaPrimitiveType selects the primitive boolean parameter of the generated
    // static inflate(LayoutInflater, ViewGroup, boolean); getMethod would not match it against
    // java.lang.Boolean.
    val method = FragmentInstrumentTradeBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The receiver is null because inflate is static, and false leaves the inflated root
    // unattached to parent.
    val inflate: (LayoutInflater, ViewGroup?) -> FragmentInstrumentTradeBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentInstrumentTradeBinding
    }
    Binding.inflaters[FragmentInstrumentTradeBinding::class.java] = inflate
    return inflate
}

class InstrumentTradeFragment :
    DaggerViewBindingFragment<FragmentInstrumentTradeBinding>(bindingInflater()) {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created lazily with the injected factory, so injection must be complete before the first
     * access in onViewCreated.
     */
    private val viewModel: InstrumentTradeViewModel by viewModels { factory }

    @Inject
    lateinit var terminal: Terminal

    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    @Named("TradeOrigin")
    lateinit var origin: Origin

    @Inject
    lateinit var accountsListFlowBus: AccountsListFlowBus

    @Inject
    lateinit var stateMachine: KYCStateMachine

    /**
     * Holds the last value emitted by instrumentData; it stays null until then and is passed
     * unchanged into TerminalEntryConfig.
     */
    private var selectedSymbol: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on every view creation, so an account chosen in the bottom sheet always leads
        // to openTrade.
        subscribeToAccountSelection()
        viewModel.enabledData.observe(viewLifecycleOwner) { setContentVisible(it) }
        viewModel.sentimentData.observe(viewLifecycleOwner) { updateSentiment(it) }
        viewModel.instrumentData.observe(viewLifecycleOwner) { setSelectedSymbol(it) }
        viewModel.quotesData.observe(viewLifecycleOwner) { updateQuote(it) }

        // Both buttons run the same handler, and no side is passed on; the trade entry receives
        // only account, origin and symbol.
        binding.sellView.setOnClickListener {
            onTradeClicked()
        }

        binding.buyView.setOnClickListener {
            onTradeClicked()
        }
    }

    private fun setSelectedSymbol(symbol: String?) {
        selectedSymbol = symbol
    }

    /**
     * With a quote, buy shows the label plus a line break and the formatted ask, and sell the same
     * with the bid; a null quote restores the plain labels.
     */
    private fun updateQuote(quote: Quote?) {
        if (quote != null) {
            binding.buyView.text =
                getString(com.miralio.android.pa.R.string.instrument_details_view_button_buy) +
                        "\n" + quote.ask.toQuoteFormat()
            binding.sellView.text =
                getString(com.miralio.android.pa.R.string.instrument_details_view_button_sell) +
                        "\n" + quote.bid.toQuoteFormat()
        } else {
            binding.buyView.text = getString(com.miralio.android.pa.R.string.instrument_details_view_button_buy)
            binding.sellView.text = getString(com.miralio.android.pa.R.string.instrument_details_view_button_sell)
        }
    }

    /**
     * Each side is shown only when its value is non-null, so a null sentiment hides both; setValue
     * still receives the possibly null value.
     */
    private fun updateSentiment(sentiment: Sentiment?) {
        binding.sellSentimentView.setVisible(sentiment?.sell != null)
        binding.buySentimentView.setVisible(sentiment?.buy != null)

        binding.sellSentimentView.setValue(sentiment?.sell)
        binding.buySentimentView.setValue(sentiment?.buy)
    }


    /**
     * Toggles the whole fragment root; if no view exists, the safe call does nothing.
     */
    private fun setContentVisible(visible: Boolean) {
        view?.setVisible(visible)
    }

    /**
     * Goes straight to the trade when the terminal already has an account, and otherwise asks the
     * user to pick one first.
     */
    fun onTradeClicked() {
        val account = terminal.getSelectedAccount()
        if (account != null) {
            openTrade(account)
        } else {
            showAccountChooser()
        }
    }

    /**
     * The exit options ask the sheet to return the chosen account and to allow the currently
     * selected one; the navigation key must match the string used in subscribeToAccountSelection.
     */
    private fun showAccountChooser() {
        val exitOptions = ExitOptions.Builder()
            .shouldReturnAccount()
            .allowToChooseSelectedAccount()
            .doesNotSupportNavigationFromCommonsNavigationModule(
                AccountsListFlowBus.NavigationKey("InstrumentTradeFragment")
            )
            .build()

        accountsListBottomSheetFactory
            .create(Instrument, exitOptions = exitOptions)
            .show(childFragmentManager, "Instrument_Trade_Fragment_Chooser")
    }

    /**
     * requireActivity throws if the fragment is not attached at the moment of the click or bus
     * event.
     */
    private fun openTrade(account: AccountModel) {
        stateMachine.onEvent(
            requireActivity(),
            KYCStateMachine.Event.TradeClicked(TerminalEntryConfig(account, origin, selectedSymbol))
        )
    }

    /**
     * Filters bus events to the "InstrumentTradeFragment" key set in showAccountChooser and opens
     * the trade with the returned account.
     */
    private fun subscribeToAccountSelection() {
        subscribe(accountsListFlowBus.event.accountModelFor("InstrumentTradeFragment")) { account ->
            openTrade(account)
        }
    }
}
