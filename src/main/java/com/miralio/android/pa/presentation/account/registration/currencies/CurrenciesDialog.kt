/*
 * A full-screen dialog that lists currencies, filters them through a search bar and returns the
 * picked one. In onViewCreated the back handler, the search toolbar and the list are set up before
 * the presenter is attached. The presenter then pushes progress and filtered lists back through
 * populate and showProgress. A tap sends the currency to whichever of the host activity and the
 * target fragment implement OnSelectCurrencyListener, and then closes the dialog. The presenter is
 * destroyed along with the view.
 */
package com.miralio.android.pa.presentation.account.registration.currencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.api.model.Currency
import com.miralio.features.account.create.impl.databinding.DialogCurrenciesBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.search.SearchTopBar
import com.miralio.core.utils.Binding
import com.miralio.core.utils.addOnBackPressedCallback
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

// The binding inflater is looked up in the shared cache, or built via reflection and cached
class CurrenciesDialog : DaggerViewBindingDialogFragment<DialogCurrenciesBinding>(
    (Binding.inflaters[DialogCurrenciesBinding::class.java] ?: run {
        /**
         * This resolves the generated static inflate(LayoutInflater, ViewGroup, boolean). Because
         * the method is static, invoke gets a null receiver, and attachToParent is false so the
         * fragment can add the root view itself.
         */
        val method = DialogCurrenciesBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflater: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
            method.invoke(null, layoutInflater, group, false) as DialogCurrenciesBinding
        }
        /**
         * Storing the lambda lets later dialog instances skip the reflective lookup.
         */
        Binding.inflaters[DialogCurrenciesBinding::class.java] = inflater
        inflater
    }) as (LayoutInflater, ViewGroup?) -> DialogCurrenciesBinding
), CurrenciesView {

    companion object {
        const val EXTRA_CURRENCIES = "currencies"

        /**
         * The codes are copied into an ArrayList because Bundle only stores string lists in that
         * type, under the EXTRA_CURRENCIES key.
         */
        fun getInstance(currencies: List<String>) : CurrenciesDialog {
            return CurrenciesDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(EXTRA_CURRENCIES, ArrayList(currencies))
                }
            }
        }
    }

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var presenter: CurrenciesPresenter

    private val adapter = CurrenciesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE with the app theme lets the dialog take the full app look instead of a
        // titled dialog frame.
        setStyle(STYLE_NO_TITLE, com.miralio.commons.core.R.style.AppTheme)
    }

    // This tears down the presenter together with the view, since setView is called again in
    // onViewCreated when a new view is created.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackPressCallback()
        setupToolbar()
        setupList()
        // This is called last, so the list adapter and progress view already exist when the
        // presenter first calls back.
        presenter.setView(this)
    }

    private fun setupBackPressCallback() {
        addOnBackPressedCallback { dismiss() }
    }

    private fun setupToolbar() {
        // The presenter acts as the search view model, so text typed here drives its filter, and
        // the view lifecycle bounds the subscription.
        SearchTopBar(
            binding.toolbarView,
            viewModel = presenter,
            lifecycleOwner = viewLifecycleOwner,
            flowSubscriber = this,
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        )
    }

    private fun setupList() {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // If both the activity and the target fragment implement the listener, both are notified.
        // dismissAllowingStateLoss then closes the dialog even if state has already been saved.
        adapter.onSelectAction = {
            val activity = activity
            if (activity is OnSelectCurrencyListener) {
                activity.onCurrencySelected(it)
            }

            val target = targetFragment
            if (target is OnSelectCurrencyListener) {
                target.onCurrencySelected(it)
            }

            dismissAllowingStateLoss()
        }
    }

    override fun populate(currencies: List<Currency>) {
        adapter.items = currencies
    }

    override fun showProgress(visible: Boolean) {
        binding.progressView.setVisible(visible)
    }

    interface OnSelectCurrencyListener {
        fun onCurrencySelected(currency: Currency)
    }

}
