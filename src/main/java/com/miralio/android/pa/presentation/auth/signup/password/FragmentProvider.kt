/*
 * Function that always returns the same fragment it was built with.
 */
package com.miralio.android.pa.presentation.auth.signup.password

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
