@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package features.pricealert.ui

import kotlin.coroutines.jvm.internal.SuspendLambda
import com.miralio.android.pa.R
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import deletion.ErrorState
import deletion.Idle
import deletion.Loading
import deletion.ViewState
import app.ui.alerts.ErrorAlertBase
import messages.ShowAnimationEvent
import toolbar.ToolbarState
import kotlin.coroutines.Continuation

/**
 * Mode 0 renders ToolbarState and any other mode renders ViewState. Every copy made by create
 * keeps the same mode.
 */
internal class PriceAlertsStateCollector(
    private val fragment: PriceAlertsFragment,
    continuation: Continuation<Any?>?,
    private val mode: Int
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

    private var input: Any? = null

    /**
     * Each emission gets a fresh instance that holds the emitted value in input.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (mode) {
            0 -> {
                PriceAlertsStateCollector(fragment, completion as Continuation<Any?>?, 0).apply {
                    input = value
                }
            }
            else -> {
                PriceAlertsStateCollector(fragment, completion as Continuation<Any?>?, 1).apply {
                    input = value
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            // A value whose type does not match the mode throws ClassCastException.
            0 -> (create(p1 as ToolbarState, p2 as Continuation<*>) as PriceAlertsStateCollector).invokeSuspend(Unit)
            else -> (create(p1 as ViewState, p2 as Continuation<*>) as PriceAlertsStateCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (mode) {
            0 -> {
                val toolbarState = input as ToolbarState
                s12.a_2.w(value)
                val editView = fragment.requireBinding().toolbarView.getActionView(0)
                val isEditVisible = toolbarState.visible
                val isEditEnabled = toolbarState.enabled
                // 0 and 8 are View.VISIBLE and View.GONE.
                editView.setVisibility(
                    if (isEditVisible) 0 else 8
                )
                fragment.requireBinding().toolbarView.getActionView(0).isEnabled = isEditEnabled
                fragment.requireBinding().toolbarView.getActionView(1).isEnabled = isEditEnabled

                // Every action view gets the same enabled flag, including the two set just above.
                repeat(fragment.requireBinding().toolbarView.getActionViewCount()) {
                    fragment.requireBinding().toolbarView.getActionView(it).isEnabled = isEditEnabled
                }
            }
            else -> {
                val viewState = input as ViewState
                s12.a_2.w(value)
                // The loader on the first action view shows only while the state is Loading.
                fragment.requireBinding().toolbarView.getActionView(0).setLoaderVisible(
                    viewState is Loading
                )
                // An error shows the failure alert, and Idle shows the success message. Any other
                // state shows neither.
                if (viewState is ErrorState) {
                    fragment.messagesOverlay.show(
                        fragment.requireView(),
                        ErrorAlertBase(
                            fragment.getString(R.string.price_alert_message_delete_all_failed_title),
                            null,
                            30
                        )
                    )
                } else if (viewState == Idle) {
                    fragment.messagesOverlay.show(
                        fragment.requireView(),
                        ShowAnimationEvent(
                            fragment.getString(R.string.price_alert_message_deleted_all_title),
                            null,
                            null,
                            30
                        )
                    )
                }
            }
        }
        // Returning Unit completes without suspending.
        return Unit
    }
}
