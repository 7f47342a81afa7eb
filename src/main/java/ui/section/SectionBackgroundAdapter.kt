/*
 * Base paging adapter that shapes each row's background by where it sits in a run of matching
 * neighbors. applyItemBackground peeks at the previous and next loaded items and picks a
 * standalone, top, middle or bottom rounded drawable. It then tints that drawable with the theme
 * paper color and shows the container only for top and middle rows. The filter is applied to the
 * neighbors only, never to the row itself. Diffing runs on the IO dispatcher of
 * ThreadPoolDispatchers.
 */
package ui.section

import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.tintBackgroundByColor
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.theme5.ThemeUtils
import com.miralio.android.pa.R
import kotlinx.coroutines.Dispatchers

abstract class SectionBackgroundAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    coroutineDispatchers: CoroutineDispatchers
) : PagingDataAdapter<T, VH>(
    diffCallback,
    Dispatchers.Main,
    (coroutineDispatchers as ThreadPoolDispatchers).ioDispatcher()
) {

    /**
     * Reset to 0 on every page update.
     */
    private var selectedIndex: Int = 0

    init {
        addOnPagesUpdatedListener {
            selectedIndex = 0
        }
    }

    companion object {
        fun <T : Any> applyItemBackground(
            adapter: SectionBackgroundAdapter<T, *>,
            rootView: View,
            position: Int,
            container: View,
            sectionFilter: (T) -> Boolean
        ) {
            // peek reads without triggering page loads. Out-of-range positions, such as -1 for the
            // first row, give null, and so do unloaded placeholders; either way the neighbor
            // counts as non-matching.
            val previousItem = if (position - 1 in 0 until adapter.itemCount)
                adapter.peek(position - 1)
            else
                null

            val previousMatches = previousItem?.let(sectionFilter) ?: false

            val nextItem = if (position + 1 in 0 until adapter.itemCount)
                adapter.peek(position + 1)
            else
                null

            val nextMatches = nextItem?.let(sectionFilter) ?: false

            // Place of the item within its section: 0 alone, 1 first, 2 middle, 3 last.
            val state = when {
                // Example: at position 5, if rows 4 and 6 both match the state is 2 (middle), and
                // if only row 4 matches it is 3 (bottom).
                previousMatches && nextMatches -> 2
                previousMatches -> 3
                nextMatches -> 1
                else -> 0
            }

            val backgroundRes = when (state) {
                3 -> R.drawable.element_rounded_rectangle_bottom
                1 -> R.drawable.element_rounded_rectangle_top
                2 -> R.drawable.element_rounded_rectangle_middle
                else -> R.drawable.round_rect_12dp
            }

            rootView.setBackgroundResource(backgroundRes)

            val color = ThemeUtils.resolveViewThemeColor(
                view = rootView,
                themeAttr = R.attr.color_background_paper,
                defaultColor = 0xFFFF00FF.toInt()
            )

            rootView.tintBackgroundByColor(color)

            // The container is visible only when a matching row follows, so a divider-like view
            // appears under top and middle rows but never under bottom or standalone ones.
            container.visibility = when (state) {
                1,
                2 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
