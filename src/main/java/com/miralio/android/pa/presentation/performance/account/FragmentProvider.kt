/*
 * Exposes one fixed fragment as a function that returns it.
 */
package com.miralio.android.pa.presentation.performance.account

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke() = fragment
}
