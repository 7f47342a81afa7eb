package com.miralio.features.terminal.impl.presentation.order.create.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.core.utils.removeFragmentByTag
import com.miralio.core.utils.replaceFragment
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentNewOrderButtonsBinding as NewOrderButtonsBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.core.widget.FlagLoader
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.SentimentView
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderButtonsState
import com.miralio.features.terminal.impl.presentation.trade.models.MarketStateModel
import com.miralio.terminal.presentation.trade.time.OpenTimeFragment
import com.miralio.features.terminal.impl.presentation.commons.utils.getSpreadFormatted
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.core.utils.Binding as BindingInflaterCache
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.miralio.terminal.connection.model.Order
import com.miralio.android.pa.api.model.Sentiment
import app.theme5.isPortraitFragment
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.NewOrderButtonsViewModel

internal class NewOrderButtonsFragment : DaggerViewBindingFragment<NewOrderButtonsBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(NewOrderButtonsBinding::class.java) {
        val inflateMethod = NewOrderButtonsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> NewOrderButtonsBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as NewOrderButtonsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> NewOrderButtonsBinding
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var tutorialOverlay: JalnoLioOverlay

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    @field:Named("TradeOrigin")
    lateinit var origin: Origin

    private val alwaysShowSymbolInfo: Boolean
        get() = arguments?.getBoolean(EXTRA_SHOW_SYMBOL_INFO, true) ?: true

    private val viewModel by viewModels<NewOrderButtonsViewModel> { factory }
    private val pendingItems = arrayListOf<(Any) -> Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isPortraitFragment(this)
        // Creates the view model before the views are set up
        viewModel
        // clipToOutline clips each button's content to its outline, for example a rounded
        // background.
        requireBinding().orderControlView.sellView.clipToOutline = true
        requireBinding().orderControlView.buyView.clipToOutline = true
        // Every state emission re-renders the sentiment views through showModel.
        viewModel.state.launchAndCollectLatestIn(viewLifecycleOwner) { showModel(it) }
    }

    // The buttons show only where the account may trade, and open the order form for their side (as
    // the outlined BuyOrSellClickListener: action 0 buys, any other sells); the sentiment flow of the
    // state fills the sentiment views, its market state the open time, and its quote flow the prices.
    private suspend fun showModel(model: NewOrderButtonsState?) {
        model ?: return
        requireBinding().orderControlView.root.isVisible = model.isTradingEnabled
        requireBinding().orderControlView.buyView.setOnClickListener { handleAction(Order.Type.BUY) }
        requireBinding().orderControlView.sellView.setOnClickListener { handleAction(Order.Type.SELL) }
        coroutineScope {
            launch { model.sentiment.collectLatest(::updateSentiment) }
            launch { model.marketState.collectLatest { showMarketState(it, model.isTradingEnabled) } }
            model.quote.collectLatest { showQuote(model.instrument, it) }
        }
    }

    // As OrderControlView shows a quote: sell at the bid, buy at the ask, in the instrument's digits.
    private fun showQuote(instrument: Instrument, quote: Quote) {
        requireBinding().orderControlView.sellPriceView.text = quote.bid.toPriceFormat(instrument)
        requireBinding().orderControlView.buyPriceView.text = quote.ask.toPriceFormat(instrument)
        requireBinding().orderControlView.spreadView.text = quote.getSpreadFormatted(instrument)
    }

    // As the order form: while the market is not open its open time shows in openTimeLayout and the
    // buttons that show are disabled and invisible.
    private fun showMarketState(state: MarketStateModel, isTradingEnabled: Boolean) {
        val isMarketClosed = !state.isOpened()
        removeFragmentByTag(FRAGMENT_OPEN_TIME)
        if (isMarketClosed) {
            replaceFragment(R.id.openTimeLayout, OpenTimeFragment.getInstance(viewModel.account.number, state.symbol, state.tradeMode, state.preState, state.state), FRAGMENT_OPEN_TIME)
        }
        requireBinding().openTimeLayout.isVisible = isMarketClosed
        if (isTradingEnabled) {
            requireBinding().orderControlView.root.isEnabled = !isMarketClosed
            requireBinding().orderControlView.root.setInvisibleIf(isMarketClosed)
        }
    }

    // The type goes to the new order form through the view model's NewOrderConfigContext; the
    // dialog is this fragment's child, so NewOrderFragmentModule injects it from this fragment.
    fun handleAction(type: Order.Type) {
        viewModel.setOrderType(type)
        router.openNewOrderDialog(childFragmentManager, alwaysShowSymbolInfo)
    }

    // A null sentiment, or a null side, hides that side. isInvisible keeps its layout space, so
    // the buttons do not shift, and the value is still assigned, null included.
    fun updateSentiment(sentiment: Sentiment?) {
        // These casts throw ClassCastException if the layout views are not SentimentView.
        val sellSentimentView = requireBinding().orderControlView.sellSentimentView as SentimentView
        val buySentimentView = requireBinding().orderControlView.buySentimentView as SentimentView
        sellSentimentView.isInvisible = sentiment?.sell == null
        buySentimentView.isInvisible = sentiment?.buy == null
        sellSentimentView.setValue(sentiment?.sell)
        buySentimentView.setValue(sentiment?.buy)
    }

    companion object {
        private const val EXTRA_SHOW_SYMBOL_INFO: String = "show_symbol_info"
        private const val FRAGMENT_OPEN_TIME = "open_time"

        fun getInstance(alwaysShowSymbolInfo: Boolean): NewOrderButtonsFragment =
            NewOrderButtonsFragment().apply {
                arguments = bundleOf(EXTRA_SHOW_SYMBOL_INFO to alwaysShowSymbolInfo)
            }
    }
}
