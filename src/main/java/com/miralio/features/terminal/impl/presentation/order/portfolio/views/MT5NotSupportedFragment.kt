/*
 * Shows a screen whose single button opens the MT4 app for the account passed in the arguments.
 * The button gets an external-link end icon, and each click logs an OpenMt4App click from the
 * Portfolio source before handing the account to the router.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views

import account4.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import clickactions.Action
import clickactions.ActionSource
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import events.ClickEvent
import javax.inject.Inject
import app.navigation14.TradingNavigationCoordinator
import app.ui.binding5.Mt5NotSupportedBinding
import viewbindings.ViewBindingInflaters

@Suppress("UNCHECKED_CAST")
internal class MT5NotSupportedFragment : DaggerViewBindingFragment<Mt5NotSupportedBinding>(
    ViewBindingInflaters.cache.getOrPut(Mt5NotSupportedBinding::class.java) {
        // The generated binding's static inflate(LayoutInflater, ViewGroup, boolean) is looked up by its name "a"
        val method = Mt5NotSupportedBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> Mt5NotSupportedBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as Mt5NotSupportedBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> Mt5NotSupportedBinding
) {

    @Inject
    lateinit var router: TradingNavigationCoordinator

    @Inject
    lateinit var appAnalytics: AppAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().createMt4Button.setEndIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.uikit_icon_external_link)
        )
        // The account is read at click time rather than in onViewCreated, so a missing or mistyped
        // "account" argument only throws (through !!) when the button is tapped.
        requireBinding().createMt4Button.setOnClickListener {
            // Logged before the router call, so the click is recorded even if opening the app then
            // throws.
            appAnalytics.logClick(ClickEvent(Action.OpenMt4App, ActionSource.Portfolio))
            val arguments = requireArguments()
            val account = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("account", AccountModel::class.java)
                } else {
                    arguments.getSerializable("account") as? AccountModel
                }
            )!!
            router.openMt4App(account)
        }
    }
}
