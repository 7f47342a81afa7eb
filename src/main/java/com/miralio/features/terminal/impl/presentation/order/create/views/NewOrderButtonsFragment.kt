package com.miralio.features.terminal.impl.presentation.order.create.views

import app.ui.actions.ActionRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import app.ui.binding5.NewOrderButtonsBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.SentimentView
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderButtonsState
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import inflation.BindingInflaterCache
import javax.inject.Inject
import app.ui.formula.OrderButtonsState
import navigation.Mt4NewOrderInfo
import com.miralio.terminal.connection.model.Order
import account5.Sentiment
import app.ui4.isPortraitFragment
import app.ui.orderinfo.TradeViewModel

internal class NewOrderButtonsFragment : DaggerViewBindingFragment<NewOrderButtonsBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(NewOrderButtonsBinding::class.java) {
        val inflateMethod = NewOrderButtonsBinding::class.java.getMethod(
            "a",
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
    lateinit var factory: MapViewModelFactory

    private val viewModel by viewModels<TradeViewModel> { factory }
    private val pendingItems = arrayListOf<(Any) -> Unit>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isPortraitFragment
        // Creates the view model before the views are set up
        viewModel
        // clipToOutline clips each button's content to its outline, for example a rounded
        // background.
        requireBinding().orderControls.sellButton.clipToOutline = true
        (requireBinding().orderControls.buyButton as FrameLayout).clipToOutline = true
        // Every state emission re-renders the sentiment views through showModel.
        collectLatestInScope(viewModel.state, ::showModel)
    }

    private fun showModel(model: NewOrderButtonsState) {
        updateSentiment(model.sentiment)
    }

    // Checks run in order, so a forbidden state wins over opensOrderForm. type is used only on the
    // order-form route; otherwise the flow goes straight to the MT4 last-price confirmation.
    fun handleAction(state: OrderButtonsState, type: Order.Type) {
        when {
            state.isForbidden -> viewModel.router.navigateForbiddenTrade()

            state.opensOrderForm -> {
                viewModel.router.showNewOrder(
                    ActionRequest(
                        viewModel.origin,
                        type
                    )
                )
            }

            else -> {
                val symbol = state.instrument.symbol
                viewModel.router.showMt4ConfirmationLastPrice(
                    Mt4NewOrderInfo(
                        viewModel.account,
                        viewModel.router,
                        symbol,
                        viewModel.origin
                    )
                )
            }
        }
    }

    // A null sentiment, or a null side, hides that side. isInvisible keeps its layout space, so
    // the buttons do not shift, and the value is still assigned, null included.
    fun updateSentiment(sentiment: Sentiment?) {
        // These casts throw ClassCastException if the layout views are not SentimentView.
        val sellSentimentView = requireBinding().orderControls.sellSentimentView as SentimentView
        val buySentimentView = requireBinding().orderControls.buySentimentView as SentimentView
        sellSentimentView.isInvisible = sentiment?.sell == null
        buySentimentView.isInvisible = sentiment?.buy == null
        sellSentimentView.value = sentiment?.sell
        buySentimentView.value = sentiment?.buy
    }
}
