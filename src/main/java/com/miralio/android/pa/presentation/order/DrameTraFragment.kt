/*
 * Shows a fixed layout for one account and, when its button is tapped, passes that account to the
 * injected Navigator to open the account's main screen. The account travels through the fragment
 * arguments under the "account" key, so instances must come from newInstance.
 */
package com.miralio.android.pa.presentation.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import unnamed.AccountModel
import unnamed.AccountScreen
import com.miralio.android.pa.navigation.Navigator

class DrameTraFragment : DaggerBaseFragment(R.layout.fragment_mt4_not_supported) {

    companion object {

        fun newInstance(account: AccountModel) = DrameTraFragment().apply {
            arguments = Bundle().apply {
                putSerializable("account", account)
            }
        }
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read only on first access, at the first button click; the arguments must hold an
     * AccountModel, since a missing one fails the non-null cast.
     */
    private val account by lazy {
        arguments?.getSerializable("account") as AccountModel
    }

    fun onButtonClick(view: View) {
        navigator.navigate(requireActivity(), account, AccountScreen.MAIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.mt4Button).setOnClickListener { onButtonClick(it) }

    }
}
