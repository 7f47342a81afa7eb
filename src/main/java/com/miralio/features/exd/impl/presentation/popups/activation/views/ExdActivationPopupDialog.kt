/*
 * Shows the activation popup as Compose content drawn from the view model's UI state. Button
 * clicks and the view model's one-off events go back through the fragment. onCreateView collects
 * uiState tied to the view lifecycle and picks which variant to draw. onViewCreated then starts
 * event handling and the bottom inset padding. Both run on every view creation, while the view
 * model outlives them.
 */
package com.miralio.features.exd.impl.presentation.popups.activation.views

import activationcontent.ActivationStartContent
import activationviewmodel.ActivationPopupState
import app.sync4.ActivationPopupViewModel
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import com.miralio.commons.date.api.DateFormatter
import app.feature.flags.isAndroidQOrHigher
import flowcollect.collectWhenStarted
import formatting.Formatter
import java.util.Date
import javax.inject.Inject

internal class ExdActivationPopupDialog : DaggerBaseFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var formatter: Formatter

    private val viewModel: ActivationPopupViewModel by viewModels { viewModelFactory }

    /**
     * Formats the expiration date as day, full month name, year and passes it with the rate to the
     * shared content; both click callbacks go straight to the view model.
     */
    @Composable
    fun showExpiration(rate: Double, expirationDate: Date, isTimerShown: Boolean) {
        val formattedExpirationDate = dateFormatter.format(expirationDate, DateFormatter.Format.d_MMMM_yyyy)
        ActivationStartContent(
            date = formattedExpirationDate,
            cashbackRate = rate,
            isTimerShown = isTimerShown,
            onAdditionalPopupClick = { viewModel.onAdditionalPopupButtonClicked() },
            onMyBenefitButtonClick = { viewModel.onMyBenefitButtonClicked() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The two drawn states differ only in the timer flag; any other state draws nothing, which
        // leaves the compose view empty.
        when (val value = state) {
            is ActivationPopupState.HasAnyOpenPosition -> {
                showExpiration(
                    rate = value.cashbackRate,
                    expirationDate = value.expirationDate,
                    isTimerShown = true
                )
            }
            is ActivationPopupState.Default -> {
                showExpiration(
                    rate = value.cashbackRate,
                    expirationDate = value.expirationDate,
                    isTimerShown = false
                )
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are handled with this fragment as their target, and only while the view is at
        // least started.
        collectWhenStarted(viewModel.events) { event ->
            event.handle(this@ExdActivationPopupDialog)
        }
        // On Q and above, the bottom system bar height becomes bottom padding so the content sits
        // above the system bars; the insets are returned unconsumed for other listeners.
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(bottom = systemBars.bottom)
                insets
            }
        }
    }
}
