/*
 * Shows the terminal's current account: number, account-type badges and equity, plus a button that
 * opens the account details screen. Each value comes from a view model flow and is written into
 * the view binding when it arrives, and a leverage change is shown as an overlay message. The
 * binding is built by calling the generated static inflate method through reflection. The
 * resulting lambda is cached in a shared map keyed by binding class, so later instances skip the
 * lookup.
 */
package com.miralio.terminal.presentation.trade.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.miralio.account.details.api.AccountDetailsNavigator
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.toSharedElement
import com.miralio.core.utils.Binding
import com.miralio.features.terminal.impl.databinding.FragmentTerminalAccountBinding
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.trade.message.LeverageUpdatedMessage
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class TerminalAccountFragment : DaggerViewBindingFragment<FragmentTerminalAccountBinding>(
    run {
        // Reuse the cached inflater for this binding class, else build one from its static inflate method
        val cached = Binding.inflaters[FragmentTerminalAccountBinding::class.java]
        if (cached != null) {
            // This cast is unchecked, so it holds only while entries under this key have this
            // function shape, as the branch below stores.
            cached as (LayoutInflater, ViewGroup?) -> FragmentTerminalAccountBinding
        } else {
            // Boolean::class.javaPrimitiveType selects the overload taking a primitive boolean,
            // which is the signature view binding generates.
            val method = FragmentTerminalAccountBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentTerminalAccountBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as FragmentTerminalAccountBinding
            }
            Binding.inflaters[FragmentTerminalAccountBinding::class.java] = inflate
            inflate
        }
    }
), SharedElementProvider {

    @Inject lateinit var accountDetailsNavigator: AccountDetailsNavigator
    @Inject lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater
    @Inject lateinit var config: TerminalConfig
    @Inject lateinit var messagesOverlay: MessagesOverlay
    @Inject lateinit var router: TerminalRouter

    @Inject
    lateinit var factory: ViewModelFactory
    // The factory lambda runs on first access of viewModel, so that access must come after
    // injection has set factory.
    val viewModel: TerminalAccountViewModel by viewModels { factory }

    override val sharedElements: List<Pair<View, String>>
        get() {
            // The view can be null before the view is created or after it is destroyed, and
            // reading binding then would fail, so no elements are offered.
            if (view == null) return emptyList()
            return listOf<View>(
                binding.root,
                binding.accountAmountView,
                binding.accountTypes,
                binding.detailsButton,
                binding.accountNumber,
            ).map { it.toSharedElement() }
        }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.detailsButton.setOnClickListener(::openAccountDetails)
        viewModel.accountNumberFlow.launchAndCollectIn(Lifecycle.State.STARTED) {
            binding.accountNumber.text = it
        }

        // Null types are dropped, so the badges keep the last inflated value instead of being
        // cleared.
        viewModel.accountTypeFlow.mapNotNull { it }.launchAndCollectIn(
            Lifecycle.State.STARTED
        ) {
            accountTypesBadgeInflater.inflate(it, binding.accountTypes)
        }

        viewModel.equityFlow.launchAndCollectIn(Lifecycle.State.STARTED) {
            binding.accountAmountView.text = it
        }

        subscribe(viewModel.leverageChanges) { termAccountInfo ->
            if (this@TerminalAccountFragment.view == null) return@subscribe
            messagesOverlay.show(binding.root, LeverageUpdatedMessage(requireContext(), termAccountInfo))
        }
    }

    private fun openAccountDetails(view: View) {
        accountDetailsNavigator.open(requireActivity(), viewModel.accountModel)
    }
}
