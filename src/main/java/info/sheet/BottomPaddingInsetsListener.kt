/*
 * Pads a view's bottom by the system-bar inset plus a fixed amount, once, using a flag held in a
 * BooleanRef that the creator passes in.
 */
package info.sheet

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.codec.fragmentDpToPxInt
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import kotlin.jvm.internal.Ref

class BottomPaddingInsetsListener(
    val paddingApplied: Ref.BooleanRef,
    val fragment: InformationBottomSheetDialogFragment,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemInsetsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // The bottom padding is applied only once
        if (!paddingApplied.element) {
            // If the bar inset is 48 and fragmentDpToPxInt(fragment, 16) gives 32, the bottom
            // padding becomes 80.
            val bottomPadding = systemInsetsBottom + fragmentDpToPxInt(fragment, 16)
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)
            paddingApplied.element = true
        }
        // The insets are passed on unconsumed.
        return insets
    }
}
