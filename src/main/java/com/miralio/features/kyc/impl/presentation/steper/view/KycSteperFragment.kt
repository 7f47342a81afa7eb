/*
 * Provides its view through createComposeView, passing true and an empty content block. The
 * injected view model factory is declared as a field for injection.
 */
package com.miralio.features.kyc.impl.presentation.steper.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import com.miralio.core.presentation.mvvm.ViewModelFactory

internal class KycSteperFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(true) {
        }
    }
}
