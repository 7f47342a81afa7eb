package app.terminal.ui

import android.view.View

/**
 * Extends BaseViewHolder to support job cancellation.
 */
abstract class BaseViewHolder(view: View) : app.support2.BaseViewHolder(view) {

    /**
     * Cancels any pending job associated with this view holder.
     */
    open fun cancelPendingJob() {
        // Default implementation does nothing.
    }
}
