/*
 * Returns the same Fragment instance on every call, for code that expects a supplier function.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
