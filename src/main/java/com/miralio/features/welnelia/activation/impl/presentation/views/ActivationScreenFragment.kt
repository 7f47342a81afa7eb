/*
 * Hosts the activation flow's Compose UI in a fragment and forwards its events to
 * ActivationScreenViewModel: back presses, returns to the foreground and the close and button
 * clicks. Two view model flows drive it, collected only while the lifecycle is active. screenFlow
 * is rendered, and isCompleteFlow triggers a search for an OnCompleteFlowCallback, which is then
 * handed to the view model. create stores an optional screen in the arguments under the same key
 * that screen reads back.
 */
package com.miralio.features.welnelia.activation.impl.presentation.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miralio.android.uikit.utils.NessyTheme
import com.miralio.commons.compose.composed
import com.miralio.commons.compose.rememberLambda
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.welnelia.activation.api.presentation.views.OnCompleteFlowCallback
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.ActivationScreenViewModel
import javax.inject.Inject

class ActivationScreenFragment : DaggerBaseFragment() {

    companion object {

        /**
         * The "screen" key must match the one the screen getter reads; a null screen is still
         * stored under that key.
         */
        internal fun create(
            screen: ActivationScreen? = null
        ): ActivationScreenFragment {
            return ActivationScreenFragment().apply {
                arguments = bundleOf(
                    "screen" to screen,
                )
            }
        }
    }

    /**
     * Must be injected before onCreateView runs, because the view model lookup uses it and an
     * uninitialized lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Null when the fragment has no arguments or nothing is stored under "screen".
     */
    internal val screen: ActivationScreen? get() = arguments?.let {
        // From API 33 on, the class-typed lookup is used; older releases fall back to the untyped
        // Bundle getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(it, "screen", ActivationScreen::class.java)
        }
        else {
            it.getParcelable("screen")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composed {
        val viewModel = viewModel<ActivationScreenViewModel>(factory = viewModelFactory)

        // While this composition is active, system back goes to the view model instead of the
        // default back handling.
        BackHandler {
            viewModel.onBack()
        }

        val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
        var isFirstTime by remember { mutableStateOf(true) }
        // The first STARTED only clears the flag; later ones mean a return to the foreground
        LaunchedEffect(lifecycleState.value) {
            if (lifecycleState.value == Lifecycle.State.STARTED) {
                if (isFirstTime) {
                    isFirstTime = false
                }
                else {
                    viewModel.onComeForeground()
                }
            }
        }

        val actIsCompleteFlow = viewModel.isCompleteFlow.collectAsStateWithLifecycle()
        if (actIsCompleteFlow.value) {
            // Keyed on a constant, so it runs once each time isCompleteFlow turns true and this
            // branch enters composition.
            LaunchedEffect(true) {
                // Nearest fragment up the parent chain implementing the callback, else the activity
                var callback: OnCompleteFlowCallback? = null
                var fCallback: Fragment? = this@ActivationScreenFragment
                while (fCallback != null) {
                    if (fCallback is OnCompleteFlowCallback) {
                        callback = fCallback
                        break
                    }

                    fCallback = fCallback.parentFragment
                }
                // Can stay null if the activity does not implement the interface either, in which
                // case null is passed to onComplete.
                if (callback == null) {
                    callback = activity as? OnCompleteFlowCallback
                }

                viewModel.onComplete(callback)
            }
        }

        val actScreenFlow = viewModel.screenFlow.collectAsStateWithLifecycle()
        NessyTheme {
            ActivationScreen(
                screen = actScreenFlow.value,
                onClickClose = rememberLambda { viewModel.onClickClose() },
                onClickPrimaryButton = rememberLambda { viewModel.onClickPrimaryButton() },
                onClickSecondaryButton = rememberLambda { viewModel.onClickSecondaryButton() },
            )
        }
    }
}
