package com.miralio.features.auth.signup.impl.presentation.flow.views

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.auth.signup.impl.databinding.SignUpFragmentFlowBinding
import com.miralio.features.auth.signup.impl.presentation.di.SignUp
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter
import com.miralio.navigation.api.BackButtonListener
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

internal class SignUpFlowFragment :
    DaggerViewBindingFragment<SignUpFragmentFlowBinding>(Binding.inflater<SignUpFragmentFlowBinding>()),
    BackButtonListener {

    @Inject
    lateinit var router: SignUpRouter

    @field:[Inject SignUp]
    lateinit var routerHolder: RouterHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the earlier screens come back with the saved state, so the first screen is
        // opened only when there is none yet.
        if (savedInstanceState == null) {
            router.openResidenceScreen()
        }
    }

    companion object {
        const val EXTRA_RESULT_KEY = "resultKey"

        fun create(resultKey: ResultKey): SignUpFlowFragment = SignUpFlowFragment().apply {
            arguments = bundleOf(EXTRA_RESULT_KEY to resultKey)
        }
    }
}
