package app.di

import androidx.fragment.app.k0_2

/**
 * Returns the same fragment instance on every call.
 */
class FragmentLambda(private val fragment: k0_2, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
