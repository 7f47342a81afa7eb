/*
 * A no-argument function whose result depends on caseIndex. 0 triggers a back press on the
 * fragment and returns Unit. 1 returns the fragment's factory. Any other value returns a
 * PerformanceDetailsSkeleton built from a builder over the binding's content view. That builder is
 * set up with a skeleton color attribute and an item layout.
 */
package cymenex.summary.view

import app.crypto2.FragmentUtils
import app.cymenex.ui.VellaToBinding
import app.ui.compose.PerformanceDetailsSkeleton
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.google.android.material.datepicker.o_2

class VellaToLambda(
    val fragment: VellaToFragment,
    val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {

        return when (caseIndex) {
            0 -> {
                FragmentUtils.triggerBackPress(fragment)
                Unit
            }

            // Reads factory when the function is called, not when it is constructed.
            1 -> fragment.factory

            else -> {
                // Fails if binding is not a VellaToBinding. A new builder is made over the
                // content view on every call.
                val content = (fragment.binding as VellaToBinding).content
                val builder = o_2(content)
                builder.b(com.miralio.android.pa.R.attr.color_other_skeleton)
                builder.e =
                    com.miralio.android.pa.R.layout.layout_default_item_skeleton
                // This skeleton is the branch's last expression, so it becomes the return value.
                PerformanceDetailsSkeleton(builder)

            }
        }
    }

}
