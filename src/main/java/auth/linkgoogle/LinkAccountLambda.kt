/*
 * Zero-argument callback bound to a fragment whose result depends on kind.
 */
package auth.linkgoogle

import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment

class LinkAccountLambda(
    val fragment: LinkMiralioAccountToGoogleFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 calls linkRequests.a(null) on the fragment's view model and returns Unit; any
        // other kind returns viewModelFactory without calling anything.
        return when (kind) {
            0 -> {
                fragment.viewModel.linkRequests.a(null)
                return Unit
            }

            else -> fragment.viewModelFactory
        }
    }
}
