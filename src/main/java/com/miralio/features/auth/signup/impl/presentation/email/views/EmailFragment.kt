/*
 * Shows the sign-up email step as Compose content wrapped in SignupTheme. EmailRoute's navigation
 * callback is bound to the view model's navigateTo, and the view model is created lazily with the
 * injected MapViewModelFactory.
 */
package com.miralio.features.auth.signup.impl.presentation.email.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeviews.composeView
import app.base3.MapViewModelFactory
import javax.inject.Inject
import app.signup.email.SignUpEmailViewModel

internal class EmailFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val emailViewModel: SignUpEmailViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView(this, true) {
        SignupTheme {
            // The bound reference reads emailViewModel when the content first composes, which is
            // when the view model gets created.
            EmailRoute(onNavigate = emailViewModel::navigateTo)
        }
    }
}
