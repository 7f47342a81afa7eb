/*
 * A dialog that lets the user search and pick a currency from the codes passed to getInstance. The
 * injected presenter gets this dialog as its view in onViewCreated and pushes results back through
 * populate and showProgress, while SearchTopBar sends the search input to the same presenter.
 * Picking a row reports the currency to the nearest OnSelectCurrencyListener and dismisses the
 * dialog.
 */
package com.miralio.createnew.impl.presentation.currencies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.api.model.Currency
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.search.SearchTopBar
import com.miralio.core.utils.addOnBackPressedCallback
import com.miralio.core.utils.Binding
import com.miralio.features.account.create.impl.databinding.DialogCurrenciesBinding
import javax.inject.Inject

internal class CurrenciesDialog :
    DaggerViewBindingDialogFragment<DialogCurrenciesBinding>(Binding.inflater()),
    CurrenciesView {

    private val adapter = CurrenciesAdapter()

    interface OnSelectCurrencyListener {
        fun onCurrencySelected(currency: Currency)
    }

    @Inject
    lateinit var presenter: CurrenciesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.miralio.commons.core.R.style.AppTheme)
    }

    /**
     * The presenter is released together with the view, matching setView in onViewCreated, rather
     * than with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback()
        setupToolbar()
        setupList()
        presenter.setView(this)
    }

    private fun addBackPressedCallback() {
        addOnBackPressedCallback {
            dismiss()
        }
    }

    private fun setupList() {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // The listener is looked up at each tap, not cached. The loop checks this dialog, then
        // each parent fragment in turn, and tries the activity only when the chain runs out. For
        // example, a dialog shown by a fragment that implements the listener reports to that
        // fragment, and if nothing implements it the pick is dropped.
        adapter.setOnSelectAction { currency: Currency ->
            // Walk up the fragment hierarchy for a listener, falling back to the activity
            var fragment: Fragment? = this
            var candidate: Any? = fragment
            while (true) {
                if (candidate == null) {
                    candidate = activity as? OnSelectCurrencyListener
                    break
                }
                if (candidate is OnSelectCurrencyListener) {
                    break
                }
                fragment = fragment?.parentFragment
                candidate = fragment
            }
            candidate?.onCurrencySelected(currency)
            // Dismissal is allowed after state was saved, so a pick still closes the dialog,
            // though that dismissal is not restored.
            dismissAllowingStateLoss()
        }
    }

    private fun setupToolbar() {
        val toolbarView = binding.toolbarView
        SearchTopBar(
            topBarView = toolbarView,
            viewModel = presenter,
            lifecycleOwner = viewLifecycleOwner,
            flowSubscriber = this,
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        )
    }

    override fun populate(currencies: List<Currency>) {
        adapter.setItems(items = currencies)
    }

    override fun showProgress(visible: Boolean) {
        binding.progressView.setVisible(isVisible = visible)
    }

    companion object {

        const val EXTRA_CURRENCIES = "currencies"

        /**
         * The codes are copied into an ArrayList because Bundle stores string lists only in that
         * form, and CurrencyDialogModule reads them back under EXTRA_CURRENCIES.
         */
        fun getInstance(currencies: List<String>): CurrenciesDialog {
            val dialog = CurrenciesDialog()
            val bundle = Bundle()
            bundle.putStringArrayList(EXTRA_CURRENCIES, ArrayList(currencies))
            dialog.arguments = bundle
            return dialog
        }
    }
}
