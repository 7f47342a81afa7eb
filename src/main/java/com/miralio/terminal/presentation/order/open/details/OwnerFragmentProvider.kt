/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.miralio.terminal.presentation.order.open.details

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
