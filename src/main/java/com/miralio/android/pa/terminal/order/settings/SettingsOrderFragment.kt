/*
 * Dialog that edits stop-loss and take-profit for one order and hands them to
 * SettingsOrderPresenter. newInstance puts the order in the arguments, and onAttach runs wt5.b on
 * the fragment before super. The presenter is attached in onViewCreated and detached in
 * onDestroyView. While attached it can fill the inputs through setOrderData, close the dialog
 * through finish or report failures through showError.
 */
package com.miralio.android.pa.terminal.order.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.miralio.core.presentation.ViewBindingDialogFragment
import javax.inject.Inject
import com.miralio.core.utils.Binding
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.SettingsOrderBinding
import unnamed.SettingsOrderPresenter
import unnamed.SettingsOrderView
import unnamed.wt5

/**
 * bindingInflater runs each time an instance is constructed, including when the framework
 * recreates the dialog.
 */
class SettingsOrderFragment : ViewBindingDialogFragment<SettingsOrderBinding>(bindingInflater()), SettingsOrderView {

    companion object Factory {
        // Returns the cached inflater for the binding class, or resolves its static inflate method reflectively and caches it
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> SettingsOrderBinding {
            val cached = Binding.inflaters[SettingsOrderBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> SettingsOrderBinding
            }
            val method = SettingsOrderBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            val inflater: (LayoutInflater, ViewGroup?) -> SettingsOrderBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as SettingsOrderBinding
            }
            // Stored in the shared Binding.inflaters map keyed by the binding class, so later
            // instances skip the reflective lookup.
            Binding.inflaters[SettingsOrderBinding::class.java] = inflater
            return inflater
        }

        fun newInstance(order: Order): SettingsOrderFragment {
            val fragment = SettingsOrderFragment()
            val arguments = Bundle()
            // Stored as Serializable under "ORDER", so it survives the fragment being recreated
            // from saved arguments.
            arguments.putSerializable("ORDER", order)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var presenter: SettingsOrderPresenter

    override fun onAttach(context: Context) {
        wt5.b(this)
        super.onAttach(context)
        // Theme 0 keeps the default dialog theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before the buttons get listeners, so a confirm tap always reaches an attached
        // presenter.
        presenter.attach(this)

        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.confirmButton.setOnClickListener(this::onConfirmClick)
    }

    override fun setOrderData(instrument: Instrument, order: Order) {
        // Each input gets the instrument's digit count as its decimal size before its value is
        // set, and both start from the order's price.
        binding.takeProfitInput.setDecimalSize(instrument.digits)
        binding.takeProfitInput.value = order.price

        binding.stopLossInput.setDecimalSize(instrument.digits)
        binding.stopLossInput.value = order.price
    }

    /**
     * The state-loss variant lets dismissal go through even if it is called after the host has
     * saved its state.
     */
    override fun finish() = dismissAllowingStateLoss()

    override fun showError(throwable: Throwable) {
        Toast.makeText(context, throwable.message, Toast.LENGTH_LONG).show()
    }

    private fun onCloseClick(view: View) = finish()

    private fun onConfirmClick(view: View) {
        // Stop loss is passed first, then take profit, read from the inputs at the moment of the
        // tap.
        presenter.confirm(binding.stopLossInput.value, binding.takeProfitInput.value)
    }
}
