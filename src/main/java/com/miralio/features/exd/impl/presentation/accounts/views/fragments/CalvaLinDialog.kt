/*
 * Shows a bottom sheet listing accounts from CalvaLinViewModel, and reports the user's choice or
 * the dialog's closing to the nearest parent fragment or activity that implements
 * OnSelectAccountListener. onViewCreated sets up the list first. It then observes status to switch
 * a skeleton placeholder or show an error window, and collects accounts to fill the list and the
 * empty view. Picking a row notifies the listener and then dismisses the sheet, so the listener
 * also gets onDismiss once the dialog closes.
 */
package com.miralio.features.exd.impl.presentation.accounts.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.widget.Decorators
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.databinding.FeatureExdDialogAccountsBinding
import com.miralio.features.exd.impl.presentation.accounts.viewmodels.CalvaLinViewModel
import com.miralio.features.exd.impl.presentation.accounts.views.adapters.ExdAccountDelegate
import javax.inject.Inject

// Reflective binding inflater, cached in Binding.inflaters per binding class
@Suppress("UNCHECKED_CAST")
private fun accountsBindingInflater(): (LayoutInflater, ViewGroup?) -> FeatureExdDialogAccountsBinding {
    // The unchecked cast assumes whatever is stored under this key returns
    // FeatureExdDialogAccountsBinding, as the lambda stored below does.
    val cached = Binding.inflaters[FeatureExdDialogAccountsBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FeatureExdDialogAccountsBinding
    }
    // javaPrimitiveType matches the primitive boolean parameter of the generated static inflate;
    // the boxed Boolean class would make getMethod throw NoSuchMethodException.
    val method = FeatureExdDialogAccountsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // invoke gets a null receiver because inflate is static, and false so inflation does not
    // attach the view to parent.
    val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
        method.invoke(null, layoutInflater, parent, false) as FeatureExdDialogAccountsBinding
    }
    Binding.inflaters[FeatureExdDialogAccountsBinding::class.java] = inflater
    return inflater
}

class CalvaLinDialog :
    DaggerViewBindingBottomSheetFragment<FeatureExdDialogAccountsBinding>(accountsBindingInflater()) {

    /**
     * factory is read only on first access of viewModel, so injection must already have filled it
     * by then.
     */
    val viewModel by viewModels<CalvaLinViewModel> { factory }

    @Inject lateinit var factory: ViewModelFactory

    override fun getTheme(): Int {
        return com.miralio.commons.core.R.style.AppBottomSheetDialogTheme_Inset_Dim
    }

    /**
     * Built lazily on first show or hide, after setupList, wrapping whatever adapter listView
     * holds at that moment.
     */
    private val skeleton: SkeletonScreen by lazy {
        Skeleton.bind(binding.listView)
            .adapter(binding.listView.adapter)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(R.layout.feature_exd_skeleton_list)
            .build()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before super.onDismiss runs.
        getOnSelectListener()?.onDismiss()
        super.onDismiss(dialog)
    }

    fun onSelect(account: ExdAccount) {
        getOnSelectListener()?.onSelect(account)
        // The state-loss variant lets the sheet close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Error -> showServiceError()
                // Loading shows the placeholder; every status other than Error or Loading hides
                // it.
                ViewStatus.Loading -> skeleton.show()
                else -> skeleton.hide()
            }
        }
        launchAndCollectInStarted(viewModel.accounts) { accounts ->
            showAccounts(accounts)
        }
    }

    private fun setupList() {
        val recyclerView = binding.listView
        recyclerView.addItemDecoration(Decorators.createItemDecorator(requireContext()))
        recyclerView.addDelegate(ExdAccountDelegate().apply {
            onSelect = this@CalvaLinDialog::onSelect
        })
    }

    private fun showAccounts(items: List<ExdAccount>) {
        // Hides the skeleton whatever the status, so arriving accounts are always visible; an
        // empty list clears the rows and shows emptyLayout.
        skeleton.hide()
        binding.listView.reset(items)
        binding.emptyLayout.isVisible = items.isEmpty()
    }

    private fun showServiceError() {
        val dialog = DialogWindow(requireContext())
        // The window is shown before its view is filled; the handlers below act on the returned
        // shown instance.
        val shown = dialog.show()
        val view = dialog.view
        with(view) {
            setTitle(getString(R.string.feature_exd_transfer_title_service_unavailable))
            setMessage(getString(R.string.feature_exd_transfer_text_service_unavailable))
            setSingleButton(getString(com.miralio.commons.core.R.string.button_ok)) {
                // OK closes the error window and then this sheet.
                shown.dismiss()
                dismiss()
            }
            // Any other way of closing the error window also dismisses the sheet.
            shown.setOnDismissListener(::dismissOnClose)
        }
    }

    private fun dismissOnClose(di: DialogInterface) {
        dismissAllowingStateLoss()
    }

    // Walks up the parent fragments, falling back to the activity
    private fun Fragment.getOnSelectListener(): OnSelectAccountListener? {
        // The search starts with the receiver itself and walks up the parents, so the nearest
        // implementing fragment wins. The activity is tried only when no fragment matches, and
        // null makes every callback a no-op.
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment is OnSelectAccountListener) return fragment
            fragment = fragment.parentFragment
        }
        return activity as? OnSelectAccountListener
    }

    interface OnSelectAccountListener {
        fun onSelect(account: ExdAccount)
        fun onDismiss()
    }

    companion object {
        /**
         * Takes no arguments, so the sheet carries no state in its own arguments.
         */
        fun getInstance(): CalvaLinDialog {
            return CalvaLinDialog()
        }
    }
}
