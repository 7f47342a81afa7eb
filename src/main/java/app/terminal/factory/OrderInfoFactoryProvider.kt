package app.terminal.factory

import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment

// mode 0 supplies the view model factory, any other mode closes the fragment
class OrderInfoFactoryProvider(
    private val inner: OrderInfoFragment,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> inner.viewModelFactory
        else -> {
            // Closing returns Unit, so both modes fit the Function0<Any> result type.
            inner.close()
            Unit
        }
    }
}
