/*
 * Implements VerificatorRouter by forwarding each call to the Router bound under the Verificator
 * qualifier.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.routers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.features.welnelia.verificator.impl.presentation.di.Verificator
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.navigation.api.Router
import javax.inject.Inject

class VerificatorRouterImpl @Inject constructor(
    @Verificator private val router: Router,
) : VerificatorRouter {
    override fun close() {
        router.close()
    }

    override fun openVerificator() {
        // Replaces the current content under the tag "VERIFICATOR", using
        // createVerificatorFragment to build the fragment.
        router.replace("VERIFICATOR") {
            createVerificatorFragment(it)
        }
    }

    companion object {
        /**
         * Returns a fresh VerificatorFragment on each call.
         */
        fun createVerificatorFragment(fragmentFactory: FragmentFactory): Fragment {
            return VerificatorFragment()
        }
    }
}
