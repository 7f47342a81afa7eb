package app.slider

import androidx.compose.runtime.Composable
import app.lazylayout.LazyItemsSource
import app.lazylayout.PinnableItem
import app.tasks.TaskMap

/**
 * Item provider for the pager; keys come from [itemProvider],
 * falling back to the default key of [itemsSource].
 */
class SliderItemProvider(
    private val sliderState: PagerState,
    private val itemsSource: NewAlertContext,
    private val itemProvider: TaskMap,
) : LazyItemsSource {

    /**
     * The item count is the number of intervals, not the number of keys.
     */
    override fun itemCount(): Int = itemsSource.intervals.size

    override fun itemAt(index: Int): Any {
        // Keys from itemProvider win. The default key is used only when keyAt returns null.
        return itemProvider.keyAt(index) ?: itemsSource.defaultKey(index)
    }

    override fun contentType(index: Int): Any? {
        return null
    }

    /**
     * Reverse lookup: finds the index for a given key.
     */
    override fun indexOf(item: Any?): Int {
        // The result from itemProvider is returned as is, including its value for an unknown key.
        val index = itemProvider.indexOf(item)
        return index
    }

    @Composable
   override fun Item(
      index: Int,
      key: Any
   ) {
      PinnableItem(key, index, sliderState.pinnedItems) {
         itemsSource.Content(index)
      }
   }

   /**
    * Only itemsSource counts toward equality, so providers that share a source compare equal. This
    * matches hashCode.
    */
   override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderItemProvider) return false

        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
