/*
 * A fragment whose view is a Compose view from createComposeView(true), rendering
 * LorriNexSwitcherContent with this fragment as its host.
 */
package com.miralio.features.settings.skippinswitcher.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import lorrinex.LorriNexSwitcherViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory

/**
 * Fragment that uses Compose UI for skip PIN switcher screen
 */
class LorriNexSwitcherFragment : DaggerBaseFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first read and scoped to this fragment; viewModelFactory must be set
     * before that read.
     */
    private val viewModel: LorriNexSwitcherViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(true) {
            LorriNexSwitcherContent(fragment = this)
        }
    }
}
