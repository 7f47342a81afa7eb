/*
 * Shows the language settings as Compose content, using the Koin module from getKoinModule and a
 * view model that holds the state and handles clicks.
 */
package com.miralio.languageswitcher.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import b81.LanguageSettingContent
import app.compose2.composeView
import com.miralio.commons.screen.fragment.KoinBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import v71.LanguageSettingModule

internal class LanguageSettingFragment : KoinBaseFragment() {

    override fun getKoinModule(): Module = LanguageSettingModule.module

    private val viewModel: LanguageSettingViewmodel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView(true) {
            // Collecting the state recomposes the content on each new value, and clicks go back to
            // the view model, so the screen keeps no state of its own.
            val state = viewModel.uiState.collectAsState().value

            LanguageSettingContent(
                state = state,
                onLanguageClick = { viewModel.onLanguageClick(it) }
            )
        }
    }

}
