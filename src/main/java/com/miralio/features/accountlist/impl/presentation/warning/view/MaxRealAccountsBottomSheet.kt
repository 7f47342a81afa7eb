/*
 * A bottom sheet that shows MaxRealAccountsScreen in a Compose view and dismisses itself when the
 * screen's close callback fires.
 */
package com.miralio.features.accountlist.impl.presentation.warning.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.BaseBottomSheetFragment
import app.compose2.createComposeView
import dialogs.setBottomSheetDraggable

class MaxRealAccountsBottomSheet : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(true) {
            MaxRealAccountsScreen(
                onCloseClick = { dismiss() },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Dragging is switched on again each time the sheet resumes.
        setBottomSheetDraggable(true)
    }
}
