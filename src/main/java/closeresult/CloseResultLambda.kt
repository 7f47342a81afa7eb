/*
 * Returns one of several values picked by `callId`. Ids 0 to 2 call the dialog's dp-to-pixel
 * helpers with fixed arguments, and id 3 hands back the dialog's `viewModelFactory`. Any other id
 * builds a `PerformanceDetailsSkeleton` over the binding's content layout, using the close-result
 * skeleton layout.
 */
package closeresult

import com.miralio.android.pa.R
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.google.android.material.datepicker.o_2
import skeleton.PerformanceDetailsSkeleton
import app.ui4.dpToPxType1
import app.ui4.dpToPxType2

/** @suppress */
public class CloseResultLambda(private val dialog: CloseResultDialog, private val callId: Int) : () -> Any {

    @Suppress("MagicNumber")
    override fun invoke(): Any {
        // Ids are not checked: every value outside 0 to 3, negatives included, reaches the
        // skeleton branch.
        return when (callId) {
            0 -> dialog.dpToPxType1(80)
            1 -> dialog.dpToPxType2(2)
            2 -> dialog.dpToPxType1(66)
            3 -> dialog.viewModelFactory
            else -> {
                // The binding is read only in this branch, so ids 0 to 3 work without touching the
                // view binding.
                val binding = dialog.requireBinding()
                val contentLayout = binding.contentLayout

                PerformanceDetailsSkeleton(
                    o_2(contentLayout).apply {
                        a()
                        e = R.layout.layout_close_result_skeleton
                    }
                )
            }
        }
    }
}
