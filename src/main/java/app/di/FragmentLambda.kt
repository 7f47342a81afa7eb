/*
 * Zero-argument function that returns the fragment it was constructed with.
 */
package app.di

import androidx.fragment.app.Fragment

class FragmentLambda(private val fragment: Fragment, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
