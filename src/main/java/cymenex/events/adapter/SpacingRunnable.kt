package cymenex.events.adapter

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.cymenex.ui.CymeNexEventItemBinding

internal class SpacingRunnable(
  private val item: CymeNexEventItemBinding,
  private val spacing: Int,
  private val position: Int,
  private val itemCountProvider: () -> Int,
  private val widthProvider: () -> Int,
) : Runnable {

  // Sizes the item to the available width and spaces it from its neighbours;
  // the outer edges of the first and last items get no margin.
  override fun run() {
    val itemCount = itemCountProvider()
    val width = widthProvider()
    val isFirstItem = position == 0
    val isLastItem = position == itemCount - 1

    val half = spacing / 2
    // With width 360 and spacing 16, a lone item is 328 wide and each of several items is 296.
    // Inner margins are 8, so neighbours sit 16 apart. An odd spacing truncates the half (15 gives
    // 7).
    val newItemWidth = width - (if (itemCount == 1) spacing * 2 else spacing * 4)
    val startOffset = if (isFirstItem) 0 else half
    val endOffset = if (isLastItem) 0 else half
    item.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      this.width = newItemWidth
      marginStart = startOffset
      marginEnd = endOffset
    }
  }
}
