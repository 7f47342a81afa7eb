package ralsarex.lambda

import com.miralio.features.ralsarex.impl.presentation.di.RalsaRexComponentProvider
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment
import com.miralio.tabs.impl.presentation.view.MainTabsFragment
import app.module.config.ProfileComponentWrapper

// Providers for RalsaRexFragment: 0 - main tabs fragment, 1 - view model factory, else - profile component.
class RalsaRexLambda3(val fragment: RalsaRexFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // Fails fast when the factory has not been injected yet.
                fragment.mainTabsFragmentFactory
                // The factory value read above is discarded, and each call returns a new
                // MainTabsFragment.
                MainTabsFragment()
            }
            1 -> fragment.viewModelFactory
            else -> {
                // Throws if the fragment is not attached to an activity, and the cast throws
                // unless the application implements RalsaRexComponentProvider.
                val application = fragment.requireActivity().application
                ProfileComponentWrapper(
                    (application as RalsaRexComponentProvider).profileComponentHolder
                )
            }
        }
}
