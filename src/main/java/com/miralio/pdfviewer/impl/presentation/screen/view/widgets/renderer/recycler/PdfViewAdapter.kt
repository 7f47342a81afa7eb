/*
 * Feeds the list of rendered pages to a RecyclerView. update swaps the whole list, and every
 * created holder receives the same parentWidth, so all pages scale to the width given when the
 * adapter was built.
 */
package com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miralio.features.pdfviewer.impl.databinding.ListItemPdfPageBinding
import com.miralio.pdfviewer.impl.domain.models.PdfPage

internal class PdfViewAdapter(
  private val parentWidth: Int,
) : RecyclerView.Adapter<PdfPageViewHolder>() {

  private var pages: List<PdfPage> = emptyList()

  fun update(pdfPages: List<PdfPage>) {
    pages = pdfPages
    // There is no diffing, so every row is rebound after each update.
    notifyDataSetChanged()
  }

  override fun getItemCount() = pages.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder =
    PdfPageViewHolder(ListItemPdfPageBinding.inflate(LayoutInflater.from(parent.context), parent, false), parentWidth)

  override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
    holder.bind(pages[position])
  }
}
