/*
 * Callback that ignores its argument and acts by kind: kind 0 sends an empty Bundle keyed
 * "closeListener" through the parent fragment manager, and any other kind sets the dialog window's
 * animation.
 */
package app.benefits4

import android.os.Bundle
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment

class BenefitDialogListener(val fragment: BaseBenefitFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                fragment.getParentFragmentManager().g0(Bundle(0), "closeListener")
                return Unit
            }
            else -> {
                val dialog = fragment.getDialog()
                // With no dialog or no window, nothing happens and Unit is still returned.
                if (dialog != null) {
                    val window = dialog.getWindow()
                    if (window != null) {
                        window.setWindowAnimations(android.R.style.Animation_Dialog)
                    }
                }
                return Unit
            }
        }
    }
}
