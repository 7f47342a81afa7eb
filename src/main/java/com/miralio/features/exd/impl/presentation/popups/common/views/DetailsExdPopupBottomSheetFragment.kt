/*
 * Runs the bottom sheet popup flow with a MultiLifecycleObserver attached from construction.
 */
package com.miralio.features.exd.impl.presentation.popups.common.views

import app.scope.MultiLifecycleObserver

internal class DetailsExdPopupBottomSheetFragment : BaseExdPopupBottomSheetFragment() {
    init {
        lifecycle.addObserver(MultiLifecycleObserver(this))
    }
}
