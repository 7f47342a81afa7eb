package com.miralio.terminal.presentation.order

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.terminal.impl.analytics.Mt4Trade
import com.miralio.features.terminal.impl.databinding.FragmentDrameTraBinding
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import javax.inject.Inject

internal class DrameTraFragment : DaggerViewBindingFragment<FragmentDrameTraBinding>(Binding.inflater()) {

    companion object {
        fun getInstance(account: AccountModel) = DrameTraFragment().apply {
            arguments = bundleOf("account" to account)
        }
    }

    @Inject
    lateinit var router: TerminalRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createMt5Button.setOnClickListener { createMt5Account() }
    }

    private fun createMt5Account() {
        val bundle = requireArguments()
        val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("account", AccountModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("account") as? AccountModel
        }
        router.createAccount(requireActivity(), account!!.isReal, Platform.MT5, Mt4Trade)
    }
}
