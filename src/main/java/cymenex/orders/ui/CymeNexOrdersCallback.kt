package cymenex.orders.ui

import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment

class CymeNexOrdersCallback(
    private val fragment: CymeNexOrdersFragment,
    private val action: Int,
) : Function0<Any> {

    // 0 closes the dialog, 1 supplies the view model factory, anything else refreshes the orders
    override fun invoke(): Any = when (action) {
        0 -> fragment.dismiss()

        1 -> fragment.factory

        else -> {
            fragment.viewModel.orders.refresh()
            // Returns Unit explicitly so this branch yields a value like the other two.
            Unit
        }
    }
}
