/*
 * Acts as one of two fragment callbacks chosen by branch: 0 performs a back press and yields Unit,
 * and any other branch returns the fragment's factory.
 */
package passwordscreen.ui

import app.crypto2.FragmentUtils
import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment

internal class PasswordFragmentLambda(
    private val fragment: PasswordFragment,
    private val branch: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> {
            FragmentUtils.triggerBackPress(fragment)
            Unit
        }

        else -> fragment.factory
    }
}
