package com.miralio.account.details.presentation.main.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import tabs.TabDetails
import app.base3.MapViewModelFactory

internal class AccountDetailsFragment : DaggerBaseFragment() {

    lateinit var tabDetailsFactory: MapViewModelFactory

    /**
     * Re-reads the arguments on every access instead of caching the value.
     */
    private val tabDetails: TabDetails
        get() {
            val arguments = requireArguments()
            // The typed getSerializable overload exists only from API 33; older devices fall back
            // to a cast.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("TAB_DETAILS_KEY", TabDetails::class.java)
            } else {
                arguments.getSerializable("TAB_DETAILS_KEY") as? TabDetails
            }
            // Throws if the argument is missing or not a TabDetails.
            return serializable!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) { AccountDetailsNavHost(tabDetails, tabDetailsFactory) }

}
