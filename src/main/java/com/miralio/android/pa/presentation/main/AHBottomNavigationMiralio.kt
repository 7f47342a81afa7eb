/*
 * Subclasses the library bottom navigation so that, after saved state is restored, the current
 * item is selected again through setCurrentItem, and adds helpers that set a tab's notification
 * text by position.
 */
package com.miralio.android.pa.presentation.main

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation

class AHBottomNavigationMiralio(
    context: Context,
    attributeSet: AttributeSet
) : AHBottomNavigation(context, attributeSet) {

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (state != null) {
            // Re-applies the restored item with the flag set to true; this is skipped when no
            // state was passed in.
            setCurrentItem(currentItem, true)
        }
    }

    fun removeNotification(position: Int) {
        this.setNotification("", position)
    }

    fun setEmptyNotification(position: Int) {
        this.setNotification(" ", position)
    }
}
