package app.binding2

import android.view.View
import kotlin.jvm.internal.Ref
import app.compat.p1_2
import app.compat.t_2

class TopInsetsListener(private val paddingApplied: Ref.BooleanRef) : t_2 {
    override fun onApplyWindowInsets(v: View, insets: p1_2): p1_2 {
        val systemBarsInsets = insets.a.g(7)
        // The shared flag adds the padding once, so repeated inset dispatches do not stack it.
        if (!paddingApplied.element) {
            v.setPaddingRelative(
                /* start = */ v.paddingStart,
                /* top = */ v.top + systemBarsInsets.b,
                /* end = */ v.paddingEnd,
                /* bottom = */ v.paddingBottom,
            )
            paddingApplied.element = true
        }
        // The insets are returned as received, not consumed.
        return insets
    }
}
