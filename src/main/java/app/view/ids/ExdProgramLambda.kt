/*
 * Groups four deferred operations on an ExdProgramFragment behind one Function0, chosen by kind.
 * Kind 0 triggers a back press and kind 1 reads the fragment's arguments. Kind 2 builds a value
 * from the fragment's tag, and any other kind returns the fragment's factory.
 */
package app.view.ids

import android.os.Build
import app.compose5.UiHelpers
import app.crypto2.FragmentUtils
import app.order.ComposeHelpers
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFragment
import exd.programargs.ExdProgramArgs
import kotlin.text.w_2

class ExdProgramLambda(private val fragment: ExdProgramFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Unit is returned so the Any? result stays non-null for this branch.
                FragmentUtils.triggerBackPress(this.fragment)
                return Unit
            }
            1 -> {
                val bundle = this.fragment.requireArguments()
                // On API 33 and newer the class-based helper is used; older releases use the
                // untyped getParcelable call.
                val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ComposeHelpers.getParcelableCompat(bundle, "KEY_ARGS", ExdProgramArgs::class.java)
                } else {
                    bundle.getParcelable<ExdProgramArgs>("KEY_ARGS")
                }
                // This throws NullPointerException when the arguments have no KEY_ARGS entry.
                return args!!
            }
            2 -> {
                val tag = this.fragment.tag
                // A null tag is replaced by an empty string before the call.
                return w_2.j(tag ?: "", UiHelpers.transitionYName(""), false)
            }
            else -> return this.fragment.factory
        }
    }
}
