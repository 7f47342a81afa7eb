/*
 * Shows one rendered PDF page in a list row. bind first sizes the row's height from the page's
 * aspect ratio at the given parent width. It then loads page.file into the image view with
 * Picasso.
 */
package com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.features.pdfviewer.impl.databinding.ListItemPdfPageBinding
import com.miralio.pdfviewer.impl.domain.models.PdfPage
import com.squareup.picasso.Picasso

internal class PdfPageViewHolder(
  private val binding: ListItemPdfPageBinding,
  private val parentWidth: Int,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(page: PdfPage) {
    applyAspectRatio(page)
    Picasso.get().load(page.file).into(binding.pageView)
  }

  private fun applyAspectRatio(page: PdfPage) {
    val ratio = page.width.toFloat() / page.height

    // For example, a 600x800 page gives a ratio of 0.75, so with parentWidth 1080 the row height
    // becomes 1440. The height is set before the load, so the row takes its final height before
    // the image arrives.
    val newHeight = (parentWidth / ratio).toInt()

    val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
    params.height = newHeight
    binding.root.layoutParams = params
    binding.root.requestLayout()
  }
}
