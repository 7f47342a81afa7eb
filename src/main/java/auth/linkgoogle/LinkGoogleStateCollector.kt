/*
 * Suspend collector that applies one piece of screen state to the fragment's binding, with the
 * piece chosen by kind. Kind 0 writes a String into the account text, and kind 1 loads a Uri into
 * the user icon. Any other kind maps a LinkButtonState onto the link button's loader, clickability
 * and enabled flags. Each branch casts its input without a check, so a value of the wrong type for
 * the kind throws ClassCastException. Every branch reaches the view through requireBinding() cast
 * to the binding class, and it does so again on each use.
 */
package auth.linkgoogle

import android.net.Uri
import android.widget.ImageView
import binding.FragmentLinkExnessAccountToGoogleBinding
import buttonstate.LinkButtonDisabled
import buttonstate.LinkButtonEnabled
import buttonstate.LinkButtonLoading
import buttonstate.LinkButtonState
import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment
import image.i_2
import app.items.DispatchLambda
import app.image2.CoilImageConfigurer

class LinkGoogleStateCollector(
    val fragment: LinkMiralioAccountToGoogleFragment,
    val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val e = input as String
                (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).accountText.setText(e)
            }

            1 -> {
                // Kind 1 must receive a Uri, such as a profile picture address, or this cast
                // throws.
                val e = input as Uri
                val imageLoader = fragment.imageLoader
                val userIcon: ImageView =
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).userIcon
                // The fragment-bound DispatchLambda with kind 20 gets the builder before the
                // request is built, wrapped together with the loader's dispatchers.
                val imageBuilder = DispatchLambda(20, fragment)
                val imageLoaderRef =
                    imageLoader.imageLoaders.t()
                // The steps run in order: the Uri and the icon view go onto the builder first,
                // then the configurer runs, and only then is the result of builder.a() passed to
                // imageLoaderRef.b.
                val builder: i_2 = i_2(userIcon.context)
                builder.c = e
                builder.c(userIcon)
                imageBuilder.invoke(CoilImageConfigurer(builder, imageLoader.dispatchers))
                imageLoaderRef.b(builder.a())
            }

            else -> {
                // This branch covers kind 2 and every higher or negative kind.
                val e = input as LinkButtonState
                // Loader shown, clicks blocked while linking is in progress
                if (e is LinkButtonLoading) {
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setLoaderVisible(
                        true
                    )
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setClickable(
                        false
                    )
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setEnabled(
                        true
                    )
                } else if (e is LinkButtonDisabled) {
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setLoaderVisible(
                        false
                    )
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setClickable(
                        false
                    )
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setEnabled(
                        false
                    )
                } else if (e is LinkButtonEnabled) {
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setLoaderVisible(
                        false
                    )
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setClickable(
                        true
                    )
                    (fragment.requireBinding() as FragmentLinkExnessAccountToGoogleBinding).linkButton.setEnabled(
                        true
                    )
                } else {
                    // Any other LinkButtonState subtype lands here, so a new subtype needs its own
                    // branch above or collection throws.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
