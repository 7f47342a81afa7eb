/*
 * Shows an account's details as tabbed pages. The account passed to newInstance is stored in the
 * fragment arguments and read back when the view is created. It is turned into tab pages and their
 * titles, and the toolbar shows a title collected from the view model while the view exists, while
 * its close icon reports back to the view model.
 */
package com.miralio.account.details.presentation.main.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.miralio.account.details.presentation.main.view.widgets.AccountDetailsPagerAdapter
import com.miralio.account.details.presentation.main.view.widgets.tabs.TabsFragments
import com.miralio.account.details.presentation.main.viewmodel.AccountDetailsViewModel
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.features.account.details.impl.databinding.FragmentAccountDetailsBinding
import javax.inject.Inject

internal class AccountDetailsFragment : DaggerViewBindingFragment<FragmentAccountDetailsBinding>({ inflater, parent ->
    FragmentAccountDetailsBinding.inflate(inflater, parent, false)
}) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: AccountDetailsViewModel by viewModels { viewModelFactory }

    // The account is read from the arguments on each access. From Android 13 (TIRAMISU) the typed
    // getSerializable overload is used; older versions use the untyped call with a safe cast.
    val accountModel: AccountModel
        get() {
            val arguments = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                arguments.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            // Throws if the argument is missing or not an AccountModel.
            return serializable!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One TabsFragments instance feeds both the pager adapter and the tab mediator, so pages
        // and titles come from the same source and stay at matching positions.
        val tabsFragments = TabsFragments(accountModel)
        binding.accountDetailsContainer.adapter = AccountDetailsPagerAdapter(tabsFragments, this)
        // Each tab takes its title from the page at the same position.
        TabLayoutMediator(binding.tabLayout, binding.accountDetailsContainer) { tab, position ->
            tab.setText(tabsFragments.getTitle(position))
        }.attach()
        binding.toolbarView.navigationIconClickListener = { viewModel.onCloseButtonClicked() }
        // Collection is bound to viewLifecycleOwner rather than the fragment, so toolbar updates
        // follow the lifetime of the current view.
        viewModel.accountTitleFlow.launchAndCollectLatestIn(viewLifecycleOwner) {
            binding.toolbarView.title = it
        }
    }

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        fun newInstance(accountModel: AccountModel): AccountDetailsFragment =
            AccountDetailsFragment().apply {
                // The account is stored under the key that the accountModel getter reads, so a
                // fragment made any other way has no argument and that getter throws.
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
