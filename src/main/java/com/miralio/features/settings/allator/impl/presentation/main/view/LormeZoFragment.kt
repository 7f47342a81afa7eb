/*
 * A fragment whose whole view is a Compose view from createComposeView(true), rendering
 * LormeZoContent with this fragment as its host.
 */
package com.miralio.features.settings.allator.impl.presentation.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import com.miralio.core.presentation.mvvm.ViewModelFactory

/**
 * Fragment that uses Compose UI for end all sessions screen
 */
class LormeZoFragment : DaggerBaseFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new Compose view is returned on each onCreateView call; the inflater and container are
        // not used.
        return createComposeView(true) {
            LormeZoContent(fragment = this)
        }
    }
}
