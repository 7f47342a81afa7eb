/*
 * Wraps a dialog-buttons binding as a RecyclerView view holder and casts its root to a
 * ConstraintLayout.
 */
package app.dividends.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogButtonsBinding

public class BindingViewHolder(public val binding: DialogButtonsBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
