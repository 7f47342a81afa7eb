/*
 * A fragment that shows EmailSignInScreen in a Compose view and hands it a SignInViewModel scoped
 * to this fragment.
 */
package com.miralio.features.auth.signin.impl.presentation.email.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.compose2.createComposeView
import javax.inject.Inject
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel
import app.base3.MapViewModelFactory

class EmailSignInFragment : DaggerBaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Created from the injected factory on first access and kept across configuration changes, so
     * the factory must be injected before onCreateView reads this.
     */
    private val viewModel by viewModels<SignInViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(true) {
            EmailSignInScreen(
                viewModel = viewModel,
            )
        }
    }
}
