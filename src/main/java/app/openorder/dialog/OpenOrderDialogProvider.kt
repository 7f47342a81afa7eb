/*
 * Supplies values for the open order details dialog as a no-argument function chosen by caseIndex.
 * Depending on the index it returns the dialog's factory, switches which of three panels is
 * visible, finds a ParentCallback, or builds a ListenerHolder for the bottom values bar. The
 * ParentCallback and ListenerHolder cases return null outside portrait. The last case reads
 * dialog.bottomLayoutBinding, so that binding has to be set first, as OpenOrderDetailsBinder does
 * when it inflates the bottom layout.
 */
package app.openorder.dialog

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.dispatch2.DismissListener
import app.theme5.isPortraitFragment
import app.ui.binding5.OpenOrderButtonsBinding
import app.ui.binding5.OpenOrderDetailsBinding
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar as ListenerHolder
import callback.ParentCallback
import com.miralio.android.pa.R
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible

/**
 * The result depends on caseIndex: the factory, Unit for the panel switches, a ParentCallback or
 * ListenerHolder, or null.
 */
class OpenOrderDialogProvider(private val dialog: OpenOrderDialog, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> return this.dialog.factory
            // Cases 1, 3 and 4 each make one of modifyLayout, partialCloseFragment and
            // oppositeOrdersFragment visible and hide the other two, so exactly one panel is
            // visible after the call.
            1 -> {
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).modifyLayout).visible()
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).partialCloseFragment).gone()
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).oppositeOrdersFragment).gone()
                return Unit
            }
            2 -> {
                // Walks up the parent fragments looking for a ParentCallback, falling back to the activity.
                var fragment: Fragment? = this.dialog
                var obj: Any? = fragment
                // Example: if the dialog is not a ParentCallback but its parent fragment is, the
                // loop stops at the parent. If nothing up the chain matches, fragment becomes null
                // and the activity is tried, which gives null if it is not a ParentCallback
                // either.
                while (true) {
                    when (obj) {
                        null -> {
                            obj = this.dialog.activity as? ParentCallback
                            break
                        }
                        else -> if (obj is ParentCallback) break
                    }
                    fragment = fragment?.parentFragment
                    obj = fragment
                }
                // A callback that was found is still dropped unless the dialog is in portrait.
                val callback = obj as ParentCallback?
                return if (callback != null && isPortraitFragment(this.dialog)) callback else null
            }
            3 -> {
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).partialCloseFragment).visible()
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).oppositeOrdersFragment).gone()
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).modifyLayout).gone()
                return Unit
            }
            4 -> {
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).oppositeOrdersFragment).visible()
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).partialCloseFragment).gone()
                ((this.dialog.requireBinding() as OpenOrderDetailsBinding).modifyLayout).gone()
                return Unit
            }
            else -> {
                // Any caseIndex other than 0 to 4 lands here; outside portrait no ListenerHolder
                // is built and null is returned.
                return if (isPortraitFragment(this.dialog)) {
                    val view: View = this.dialog.O().findViewById(R.id.coordinator)
                    val listenerHolder = ListenerHolder(
                        view as CoordinatorLayout,
                        this.dialog.bottomLayoutBinding.valuesBarLayout,
                        this.dialog.lifecycle
                    )
                    val root: View = (this.dialog.bottomLayoutBinding.buttonsLayout as OpenOrderButtonsBinding).root
                    // Attach immediately when the buttons are already laid out, otherwise wait for the next layout pass.
                    if (root.isLaidOut && !root.isLayoutRequested) {
                        // DismissListener with case 10 becomes the holder's layoutCallback
                        // straight away.
                        listenerHolder.layoutCallback = DismissListener(10, this.dialog)
                    } else {
                        // Otherwise a BottomLayoutChangeListener for the same holder and dialog is
                        // registered on the buttons root and is called when that root's layout
                        // changes.
                        root.addOnLayoutChangeListener(BottomLayoutChangeListener(0, listenerHolder, this.dialog))
                    }
                    listenerHolder
                } else null
            }
        }
    }
}
