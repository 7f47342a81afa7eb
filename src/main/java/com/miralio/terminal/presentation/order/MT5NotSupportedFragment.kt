/*
 * Shows a screen with one button that logs an analytics click and then opens the MT4 terminal for
 * an account passed in through the arguments. getInstance stores the account under "account".
 * onViewCreated gives the button its icon and click handler. openMt4Terminal reads the account
 * back and passes it to the injected router. Both appAnalytics and router are lateinit, so
 * injection must finish before the button is tapped.
 */
package com.miralio.terminal.presentation.order

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.terminal.impl.databinding.FragmentMt5NotSupportedBinding
import com.miralio.terminal.analytics.Mt4TradeClickEvent
import com.miralio.features.terminal.impl.analytics.Portfolio
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import javax.inject.Inject

class MT5NotSupportedFragment : DaggerViewBindingFragment<FragmentMt5NotSupportedBinding>(
    run {
        // Inflaters are cached per binding class; the static inflate method is looked up once by reflection.
        val cached = Binding.inflaters[FragmentMt5NotSupportedBinding::class.java]
        if (cached != null) {
            // The cast is unchecked, but the only value stored for this class is the same lambda
            // type built below, so it holds.
            cached as (LayoutInflater, ViewGroup?) -> FragmentMt5NotSupportedBinding
        } else {
            val method = FragmentMt5NotSupportedBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as FragmentMt5NotSupportedBinding
            }
            Binding.inflaters[FragmentMt5NotSupportedBinding::class.java] = inflate
            inflate
        }
    }
) {

    companion object {
        fun getInstance(account: AccountModel) = MT5NotSupportedFragment().apply {
            // The "account" key must match the one read in openMt4Terminal, or the lookup returns
            // null and the !! below throws.
            arguments = bundleOf("account" to account)
        }
    }

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var router: TerminalRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.uikit_icon_external_link)
        binding.createMt4Button.setEndIcon(icon)
        binding.createMt4Button.setOnClickListener { openMt4Terminal() }
    }

    private fun openMt4Terminal() {
        appAnalytics.sendEvent(
            Mt4TradeClickEvent(
                Mt4TradeClickEvent.ClickAction.OpenMt4App,
                Portfolio,
            )
        )
        val bundle = requireArguments()
        // From API 33 (TIRAMISU) the typed getSerializable is used. Older versions use the
        // deprecated untyped call with a safe cast, so a value of the wrong type gives null rather
        // than a ClassCastException.
        val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("account", AccountModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("account") as? AccountModel
        }
        // Throws NullPointerException if the fragment was created without getInstance or the
        // argument is missing.
        router.showMt4Terminal(requireActivity(), account!!)
    }
}
