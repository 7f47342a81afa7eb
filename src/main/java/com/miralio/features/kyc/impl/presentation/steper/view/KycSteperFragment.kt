package com.miralio.features.kyc.impl.presentation.steper.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.commons.screen.fragment.DaggerBaseFragment
import composeview.createComposeView
import javax.inject.Inject
import viewmodelfactory.ViewModelFactory

internal class KycSteperFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is a single Compose host view built in code; no layout is inflated.
        return createComposeView(true) {
        }
    }
}
