/*
 * Hosts PlatformFragmentContent in a Compose view and routes its back clicks to this fragment's
 * onBackPressed.
 */
package com.miralio.createnew.impl.presentation.platform.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import app.base3.MapViewModelFactory

internal class WelteRenFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * This suppresses the lint check for mutable state created outside remember, for this method
     * only.
     */
    @SuppressLint("UnrememberedMutableState")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(true) {
            PlatformFragmentContent(
                onBackClick = ::onBackPressed
            )
        }
    }
}
