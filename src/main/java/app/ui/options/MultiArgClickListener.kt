/*
 * Handles a click in one of two ways chosen by indicator, with four constructor values cast to the
 * types each branch needs. Branch 0 overrides the player's track selection with one chosen track
 * and closes the settings dialog. Any other value re-enables a watchlist row's swipe control and
 * passes the swipe to the delegate.
 */
package app.ui.options

import android.view.View
import app.collections.IndexLists
import app.feature2.WatchListDelegate
import app.feature2.WatchlistItemViewHolder
import androidx.media3.common.Player
import app.media.TrackHolder
import app.media.TrackOverride
import app.media.TrackParameters
import app.media.TrackParametersBuilder
import watchlist.WatchListItem
import kotlin.jvm.internal.Ref

class MultiArgClickListener(
    val indicator: Int,
    val segment: Any,
    val target: Any,
    val state: Any,
    val item: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (indicator) {
            0 -> {
                val playerHolder = segment as SettingsHolder
                val holder = target as Player
                val trackContainer = state as TrackHolder
                val trackInfo = item as SelectionParams

                // If command 29 is not available nothing changes, and the dialog stays open.
                if (holder.isCommandAvailable(29)) {
                    val builder = TrackParametersBuilder(holder.trackSelectionParameters as TrackParameters)
                    // The override keeps only the chosen trackIndex within trackContainer, and the
                    // same parameters re-enable that group's track type.
                    builder.setOverride(TrackOverride(trackContainer, IndexLists.of(trackInfo.trackIndex)))
                    builder.setTrackTypeDisabled(trackInfo.group.mediaGroup.type, false)

                    holder.setTrackSelectionParameters(builder.build())

                    val label = trackInfo.label
                    // The label is written into options slot 1 only when the holder's kind is 0;
                    // other kinds keep their option texts.
                    when (playerHolder.kind) {
                        0 -> playerHolder.playerControls.settings.options[1] = label
                        else -> {}
                    }

                    playerHolder.controlView.dialog.dismiss()
                }
            }
            else -> {
                val holder = segment as WatchlistItemViewHolder
                val delegate = target as WatchListDelegate
                // BooleanRef is read at click time, so the delegate gets the latest swipe value
                // rather than the value at construction.
                val swiped = state as Ref.BooleanRef
                val listItem = item as WatchListItem
                // The swipe controller is re-enabled before the delegate runs, so it is back on
                // even if the delegate throws.
                holder.binding.swipeController.setEnabled(true)
                delegate.onSwipeAction.invoke(swiped.element, listItem)
            }
        }
    }
}
