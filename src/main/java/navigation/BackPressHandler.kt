/*
 * Adapts one OnBackPressedCallback to several behaviours chosen by an integer kind: popping a
 * router's back stack, invoking a lambda, or sending a back message to a chart fragment's view
 * model. The (kind, target) constructor starts disabled and leaves enabling to its owner. The
 * lambda constructors start enabled.
 */
package navigation

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import app.chart.messages.ChartMessage
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment

// kind 0: target is a NavigatorLifecycleObserver, 2: a MiraRioFragment, otherwise a callback lambda.
class BackPressHandler : OnBackPressedCallback {
    private val kind: Int
    private val target: Any

    constructor(kind: Int, target: Any) : super(false) {
        this.kind = kind
        this.target = target
    }

    constructor(onBackPressed: (OnBackPressedCallback) -> Unit) : super(true) {
        kind = 1
        target = onBackPressed
    }

    constructor(
        fragment: ExdVideoOnboardingFragment,
        onHandleBackPress: (OnBackPressedCallback) -> Unit
    ) : super(true) {
        kind = 3
        target = onHandleBackPress
        // Uses the dialog's own dispatcher when the fragment sits in a ComponentDialog, because
        // presses in that dialog go there; otherwise it uses the activity's dispatcher. Binding to
        // viewLifecycleOwner removes the callback when the view is destroyed, and that property
        // throws if no view exists yet.
        val dialog = ExdVideoOnboardingFragment.findDialogFragment(fragment) ?: fragment
        val dispatcher = if (dialog is DialogFragment) {
            (dialog.dialog as? ComponentDialog)?.onBackPressedDispatcher
                ?: dialog.requireActivity().onBackPressedDispatcher
        } else {
            dialog.requireActivity().onBackPressedDispatcher
        }
        val owner = fragment.viewLifecycleOwner
        dispatcher.addCallback(owner, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                val navigator = (target as NavigatorLifecycleObserver).navigator
                if (navigator != null) {
                    navigator.syncScreenChain()
                    if (navigator.backStack.size > 1) {
                        navigator.popFragment()
                    } else {
                        // With only one entry left, the callback disables itself before closing,
                        // so later presses fall through to other callbacks.
                        isEnabled = false
                        navigator.closeScreen()
                    }
                }
            }
            1 -> (target as (OnBackPressedCallback) -> Unit)(this)
            2 -> (target as MiraRioFragment).viewModel.events
                .send(ChartMessage.BackPressed)
            else -> (target as (OnBackPressedCallback) -> Unit)(this)
        }
    }
}
