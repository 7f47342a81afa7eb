/*
 * Pads the dialog's toolbar by the top system bar inset and its list by the bottom inset plus a
 * fixed extra amount. A boolean held in a Ref guards the work.
 */
package app.country.dialog

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.miralio.calendar.presentation.country.CountryDialog
import kotlin.jvm.internal.Ref

// Applies the system bar insets to the toolbar and the list only once
class ListPaddingInsetsListener(refhandled: Ref.BooleanRef, dialog: CountryDialog, paddingBottom: Int) :
    OnApplyWindowInsetsListener {
    val refhandled = refhandled
    val dialog = dialog
    val paddingBottom = paddingBottom
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insetssystemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Once the flag is true, later dispatches leave the padding alone, so any new inset values
        // are not applied.
        if (!refhandled.element) {
            val binding = dialog.requireBinding()
            val bindingtoolbarView = binding.toolbarView
            // Replaces only the top padding and keeps the other three.
            bindingtoolbarView.setPadding(bindingtoolbarView.paddingLeft, insetssystemBars.top, bindingtoolbarView.paddingRight, bindingtoolbarView.paddingBottom)
            val bindinglistView = binding.listView
            // Example: a 48 px bottom bar inset and paddingBottom 16 give a bottom padding of 64.
            bindinglistView.setPadding(bindinglistView.paddingLeft, bindinglistView.paddingTop, bindinglistView.paddingRight, insetssystemBars.bottom + paddingBottom)
            refhandled.element = true
        }

        // Returns the insets unconsumed, so child views still receive them.
        return windowInsets
    }

}
