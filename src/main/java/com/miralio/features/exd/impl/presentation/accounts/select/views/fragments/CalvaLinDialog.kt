/*
 * Bottom sheet that lists accounts from a TransferAccountsViewModel and lets the user pick one.
 * Its view binding inflater is found by reflection and shared through Binding.inflaters, so each
 * binding class pays the lookup cost once. When the view is created, it builds a skeleton adapter
 * from the list's current adapter, adds a divider, and registers a MixedListAdapter delegate whose
 * clicks go to the view model. After that the dialog is driven only by the view model: each
 * non-null accounts state replaces the list items, and any event closes the sheet. The skeleton
 * adapter lives only as long as the view.
 */
package com.miralio.features.exd.impl.presentation.accounts.select.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import adapter.list.MixedListAdapter
import badges.AccountTypesBadgeInflater
import com.miralio.core.utils.Binding
import com.miralio.android.pa.R
import com.miralio.commons.ui.viewbinding.DaggerViewBindingBottomSheetFragment
import feature.exd.binding.ExdDialogAccountsBinding
import app.ui.divider.DividerFactory
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import app.coroutines6.collectWhenStarted
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.dispatch12.TransferAccountsViewModel
import skeleton.SkeletonAdapter
import skeletonconfig.SkeletonBuilder

internal class CalvaLinDialog : DaggerViewBindingBottomSheetFragment<ExdDialogAccountsBinding>(
    run {
        // Binding inflaters are looked up reflectively once and cached per binding class
        val cache = Binding.inflaters
        /**
         * The cache is keyed by binding class, so a hit can be cast back to this binding's
         * inflater type without checking.
         */
        val cached = cache[ExdDialogAccountsBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> ExdDialogAccountsBinding
        } else {
            // Resolves the binding's static inflate(LayoutInflater, ViewGroup, boolean). getMethod
            // throws NoSuchMethodException if that signature is absent.
            val method: Method = ExdDialogAccountsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // invoke gets a null receiver because inflate is static, and false keeps the inflated
            // root detached from the parent, leaving attachment to the fragment machinery.
            val inflate: (LayoutInflater, ViewGroup?) -> ExdDialogAccountsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as ExdDialogAccountsBinding
            }
            // Stored so that later instances of this dialog skip the reflective lookup and reuse
            // this lambda.
            cache[ExdDialogAccountsBinding::class.java] = inflate
            inflate
        }
    },
) {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    // Nullable because it holds on to the list view through its builder and is cleared in
    // onDestroyView, so it does not outlive the view it was built for.
    private var skeletonAdapter: SkeletonAdapter? = null

    private val viewModel by viewModels<TransferAccountsViewModel> { viewModelFactory }

    override val bottomSheetTheme: Int
        get() = R.style.AppBottomSheetDialogTheme_Inset_Dim

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val skeletonBuilder = SkeletonBuilder(requireBinding().listView)
        // The builder captures whatever adapter the list has at this point, before the accounts
        // delegate below is added.
        skeletonBuilder.adapter = requireBinding().listView.adapter
        skeletonBuilder.applyDefaults()
        skeletonBuilder.layoutItem = R.layout.feature_exd_skeleton_list
        skeletonAdapter = SkeletonAdapter(skeletonBuilder)

        requireBinding().listView.addItemDecoration(
            DividerFactory.createDivider(requireContext())
        )

        val accountsAdapter = MixedListAdapter(accountTypesBadgeInflater)
        // A click is only forwarded; what happens to the selection is decided by the view model,
        // whose event then closes the sheet.
        accountsAdapter.onAccountClick = { account -> viewModel.onAccountClicked(account) }
        requireBinding().listView.addDelegate(accountsAdapter)

        // The event value is ignored: any emission dismisses the sheet.
        collectLatestInScope(viewModel.events) {
            dismiss()
        }

        // filterNotNull keeps a null state from reaching setItems, so the list is only ever
        // replaced by a real item list.
        collectWhenStarted(viewModel.accountsState.filterNotNull()) { items ->
            requireBinding().listView.setItems(items)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        skeletonAdapter = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Walks up the fragment hierarchy, then reads the hosting activity
        var fragment: Fragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        activity

        super.onDismiss(dialog)
    }
}
