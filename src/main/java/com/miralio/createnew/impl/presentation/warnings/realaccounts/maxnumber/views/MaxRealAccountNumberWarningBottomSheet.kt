/*
 * Shows a warning bottom sheet rendered with Compose. onCreateView hands a SwitchLambda holding
 * the sheet to createComposeView. renderContent is a static composable body that takes the sheet
 * and reads the OpenReason stored in its arguments. It also remembers a click callback bound to
 * the sheet and passes both values to MaxRealAccountNumberWarningContent. onResume marks the sheet
 * draggable each time it comes back to the foreground.
 */
package com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compose.SwitchLambda
import app.compose2.createComposeView
import app.mapping2.ComposableBlock
import app.sheets.BottomSheetHelpers
import app.support.AppHelpers
import androidx.compose.runtime.Composer
import app.sync2.CompositionHost
import app.sync2.CompositionHostImpl
import app.tradebutton.OpenReason
import app.ui.compose.ActionInvoker
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment

class MaxRealAccountNumberWarningBottomSheet : DaggerBaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = SwitchLambda(12, this)
        return createComposeView(true, ComposableBlock(815806393, content, true))
    }

    override fun onResume() {
        super.onResume()
        BottomSheetHelpers.setBottomSheetDraggable(this, true)
    }

    companion object {
        // Content of the sheet: reads the open reason from the arguments and renders the warning.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun renderContent(sheet: MaxRealAccountNumberWarningBottomSheet, composer: CompositionHost, changed: Int): Unit {
            // Bits 0 and 1 of changed describe the parameters, and any pattern other than 2 counts
            // as changed: changed = 0 gives true, changed = 2 gives false, changed = 3 gives true.
            val parametersChanged = (changed and 3) != 2
            // Bit 0 goes to shouldRender together with that result, and shouldRender decides
            // whether the body runs or the earlier output is kept.
            val flags = changed and 1
            val composerImpl = composer as CompositionHostImpl
            if (composerImpl.shouldRender(flags, parametersChanged)) {
                val arguments = sheet.requireArguments()
                // API 33 and later use the typed getSerializable. Older versions use the untyped
                // call with a safe cast, so a value of another type becomes null there.
                val serializable: OpenReason? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("OPEN_REASON_KEY", OpenReason::class.java)
                } else {
                    arguments.getSerializable("OPEN_REASON_KEY") as? OpenReason
                }
                // Throws when no OpenReason is found under OPEN_REASON_KEY, so whoever shows this
                // sheet must put one into its arguments.
                val openReason: OpenReason = serializable!!
                val sheetChanged = composerImpl.isChanged(sheet)
                var onActionClicked = composerImpl.getRememberedValue()
                // The callback is rebuilt only when the sheet differs from the last composition or
                // nothing has been stored yet. Otherwise the remembered ActionInvoker is reused,
                // so the content gets the same lambda on every recomposition.
                if (sheetChanged || onActionClicked === Composer.Empty) {
                    onActionClicked = ActionInvoker(12, sheet)
                    composerImpl.updateRememberedValue(onActionClicked)
                }
                AppHelpers.MaxRealAccountNumberWarningContent(
                    openReason,
                    onActionClicked as () -> Unit,
                    composerImpl,
                    0
                )
            } else {
                // Nothing needs redrawing, so the group's stored output is kept as it is.
                composerImpl.skipToGroupEnd()
            }
            return Unit
        }
    }
}
