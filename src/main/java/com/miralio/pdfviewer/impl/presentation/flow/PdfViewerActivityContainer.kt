/*
 * Hosts the PDF viewer flow in a standalone activity. newIntent stores a PdfSource parcelable in
 * the extras. After injection, the activity builds its fragment container in code, reads the
 * source back from the extras, and installs PdfViewerFragmentFlow in the container.
 */
package com.miralio.pdfviewer.impl.presentation.flow

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentContainerView

import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource

class PdfViewerActivityContainer : DaggerProfileActivity() {

  private fun createContainer() =
    FragmentContainerView(this).apply {
      // The container has no layout XML, so it needs a generated id for the fragment transaction
      // to target.
      id = View.generateViewId()
    }

  private val source: PdfSource
    get() {
      // The extras are re-read on every access, and both non-null assertions throw if the activity
      // was not started through newIntent.
      val extras = intent.extras!!
      val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(extras, PDF_SOURCE, PdfSource::class.java)
      } else {
        @Suppress("DEPRECATION")
        extras.getParcelable<Parcelable>(PDF_SOURCE)
      }
      return parcelable!! as PdfSource
    }

  override fun onInjected(savedInstanceState: Bundle?) {
    super.onInjected(savedInstanceState)

    val container = createContainer()
    setContentView(container)

    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(container.id, PdfViewerFragmentFlow.newInstance(source))
        .commit()
    }
  }

  companion object {
    private const val PDF_SOURCE = "PDF_SOURCE"

    /**
     * The source must be Parcelable for putExtra, and the source getter reads it back under the
     * same key.
     */
    fun newIntent(activity: Activity, source: PdfSource): Intent = Intent(activity, PdfViewerActivityContainer::class.java).apply {
      putExtra(PDF_SOURCE, source)
    }
  }
}
