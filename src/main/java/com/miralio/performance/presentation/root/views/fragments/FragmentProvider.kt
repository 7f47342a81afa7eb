/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call, so
 * it can act as an owner producer.
 */
package com.miralio.performance.presentation.root.views.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
