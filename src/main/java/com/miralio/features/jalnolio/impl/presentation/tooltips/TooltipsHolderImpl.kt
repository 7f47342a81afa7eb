/*
 * Keeps a tag-keyed registry of tooltips, each tied to an anchor view, and shows or dismisses them
 * on request under a global enabled switch. Adding a tag replaces any earlier entry with that tag
 * and watches the anchor's attach state, so the entry is dropped once the anchor leaves the
 * window. show marks an entry as wanted but displays it only when the switch is on or the entry is
 * permanent. disable hides non-permanent entries and clears their flag, and enable redisplays
 * entries that are still flagged.
 */
package com.miralio.features.jalnolio.impl.presentation.tooltips

import android.view.View
import com.miralio.android.uikit.widgets.tooltip.Tooltip
import com.miralio.commons.logger.Logger
import javax.inject.Inject

internal class TooltipsHolderImpl @Inject constructor() : TooltipsHolder {
    private val logger = Logger.get(this)

    /**
     * Starts false, so show displays only permanent entries until enable is called.
     */
    private var enabled: Boolean = false

    /**
     * shown records that a caller asked for the tooltip, not that it is on screen; show, hide and
     * disable set it, and enable reads it.
     */
    data class TooltipModel(
        val tag: String,
        val anchor: View,
        val tooltip: Tooltip,
        val position: Tooltip.Position,
        val permanent: Boolean,
        var shown: Boolean = false,
        val onShowAction: (() -> Unit)?
    )

    private val tooltips = mutableListOf<TooltipModel>()

    override fun add(
        tag: String,
        anchorView: View,
        tooltip: Tooltip,
        permanent: Boolean,
        onShowAction: (() -> Unit)?
    ) {
        /**
         * Removing any old entry first dismisses its tooltip and keeps tags unique, so find by tag
         * always reaches the newest entry.
         */
        remove(tag)
        tooltips.add(
            TooltipModel(
                tag,
                anchorView,
                tooltip,
                Tooltip.Position.Top,
                permanent,
                onShowAction = onShowAction
            )
        )

        /**
         * An anchor that is not yet attached first waits for its attach, then gets a detach
         * listener; the entry is removed only on that later detach.
         */
        if (!anchorView.isAttachedToWindow) {
            anchorView.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        anchorView.removeOnAttachStateChangeListener(this)
                        if (!v.isAttachedToWindow) {
                            remove(tag)
                            return
                        }
                        v.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {}
                                override fun onViewDetachedFromWindow(v: View) {
                                    anchorView.removeOnAttachStateChangeListener(this)
                                    // Checking the anchor keeps a detach of an old view from
                                    // removing an entry re-added under the same tag with a new
                                    // view.
                                    removeIfAnchoredTo(tag, anchorView)
                                }
                            }
                        )
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                }
            )
        } else if (!anchorView.isAttachedToWindow) {
            // never happen =)
            remove(tag)
        } else {
            anchorView.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) {
                        anchorView.removeOnAttachStateChangeListener(this)
                        removeIfAnchoredTo(tag, anchorView)
                    }
                }
            )
        }
    }

    override fun disable() {
        enabled = false
        tooltips.forEach {
            if (!it.permanent) {
                it.shown = false
                it.tooltip.dismiss()
            }
        }
    }

    override fun enable() {
        enabled = true
        // Non-permanent entries that were hidden by disable have shown set to false, so only
        // entries requested while disabled, or permanent ones, are shown here.
        tooltips.filter { it.shown }.forEach(::showTooltip)
    }

    override fun hide(tag: String) {
        tooltips.find { it.tag == tag }?.let {
            it.shown = false
            it.tooltip.dismiss()
        }
    }

    override fun isEnabled(): Boolean = enabled

    override fun remove(tag: String) {
        tooltips.find { it.tag == tag }?.let {
            tooltips.remove(it)
            it.tooltip.dismiss()
        }
    }

    /** Removes the entry of [tag] only while [anchor] is still its anchor, not one added since. */
    private fun removeIfAnchoredTo(tag: String, anchor: View) {
        if (tooltips.find { it.tag == tag }?.anchor === anchor) {
            remove(tag)
        }
    }

    override fun show(tag: String) {
        tooltips.find { it.tag == tag }?.let {
            it.shown = true
            if (enabled || it.permanent) {
                showTooltip(it)
            }
        }
    }

    private fun showTooltip(model: TooltipModel) {
        // Returning early keeps onShowAction from firing again for a tooltip already on screen,
        // such as a permanent one when enable runs.
        if (model.tooltip.isShowing) return
        model.onShowAction?.invoke()
        model.tooltip.show(model.anchor, AUTO_HIDE_NEVER, position = model.position)
    }

    companion object {
        private const val AUTO_HIDE_NEVER = -1
    }
}
