/*
 * Pairs a row's view binding with the adapter that created it, for formatting and clicks.
 */
package app.ui.keyboard

import androidx.recyclerview.widget.RecyclerView
import app.ui.performance.TwoTextBinding

internal class KeyboardItemHolder(val adapter: HorizontalKeyboardAdapter, val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
