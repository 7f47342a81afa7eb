/*
 * Language picker screen built in Compose: it collects the view model's languages as state and,
 * once the list is non-empty, renders LanguageSwitcherScreen, passing each selection to
 * tryToSwitchLanguage. While the list is empty only the padded column is drawn.
 */
package com.miralio.languageswitcher.impl.screen.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.miralio.commons.screen.fragment.DaggerBaseFragment

import javax.inject.Inject

import language.LanguageSettingViewModel

import ui.composeView

import com.miralio.core.presentation.mvvm.ViewModelFactory

@Suppress("OPT_IN_USAGE")
class LanguageSettingFragment : DaggerBaseFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: LanguageSettingViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = this.composeView {
        // with(viewModel) lets languages and tryToSwitchLanguage resolve against the view model,
        // which viewModels creates on first access through the injected factory.
        with(viewModel) {
            Column(modifier = Modifier.padding(top = 32.dp)) {
                // collectAsState is called without an initial value, so languages is a StateFlow;
                // its current value is used on the first frame, and each new value recomposes the
                // column.
                val values = languages.collectAsState()
                if (values.value.isEmpty()) {
                    // Show nothing
                } else {
                    LanguageSwitcherScreen(
                        languages = values.value,
                        onLanguageSelected = { language ->
                            tryToSwitchLanguage(language)
                        }
                    )
                }
            }
        }
    }
}
