/*
 * Converts chart interval names to minute counts and back via a table in an untyped field; other
 * constructors store accessibility collection info there instead.
 */
package app.chart.interval

import android.view.accessibility.AccessibilityNodeInfo

public final class IntervalMap {
  @JvmField
  public final val data: Any?

  public constructor() : super() {
    // Chart interval names mapped to their length in minutes
    this.data = mapOf("1" to 1, "3" to 3, "5" to 5, "10" to 10, "15" to 15, "30" to 30, "60" to 60, "120" to 120, "240" to 240, "1D" to 1440, "1W" to 10080, "1M" to 43200)
  }

  // Holds accessibility collection info instead of the interval table
  public constructor(data: AccessibilityNodeInfo.CollectionInfo?) : super() {
    this.data = data
  }

  public final fun minutesToInterval(minutes: Int): String {
    // The first matching entry wins, so 1440 yields "1D"; an unlisted count such as 7 falls back
    // to "1".
    val entry = (this.data as Map<*, *>).entries.firstOrNull { (it.value as Number).toInt() == minutes }
    return entry?.key as String? ?: "1"
  }

  public final fun intervalToMinutes(interval: String): Int {
    // Unknown names such as "2D" yield 1; the cast throws if data is not a map.
    return (this.data as Map<*, *>).get(interval) as Int? ?: 1
  }

  public companion object {
    @JvmStatic
    public fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): IntervalMap {
      return IntervalMap(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))
    }
  }

}
