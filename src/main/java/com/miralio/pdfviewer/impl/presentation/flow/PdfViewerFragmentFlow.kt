/*
 * Hosts the PDF viewer flow and opens the viewer for a PdfSource passed in the fragment arguments.
 * newInstance stores the source under the PDF_SOURCE key. In onAttach a router holder, created
 * lazily from routerProvider, is added as an observer of the fragment lifecycle. In onViewCreated
 * the source is read back and passed to openPdfViewer, but only while hasNoChildren() returns
 * true, so the arguments must hold a PdfSource before the view is created.
 */
package com.miralio.pdfviewer.impl.presentation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.hasNoChildren
import javax.inject.Inject
import com.miralio.navigation.api.BackButtonListener
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource
import com.miralio.features.pdfviewer.impl.databinding.FragmentFlowPdfViewerBinding
import com.miralio.pdfviewer.impl.presentation.utils.router.PdfViewerRouter
import com.miralio.pdfviewer.impl.presentation.utils.router.RouterProvider

public class PdfViewerFragmentFlow : DaggerViewBindingFragment<FragmentFlowPdfViewerBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class.
    run {
        val inflaters = Binding.inflaters
        val cached = inflaters[FragmentFlowPdfViewerBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> FragmentFlowPdfViewerBinding
        } else {
            val method = FragmentFlowPdfViewerBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentFlowPdfViewerBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as FragmentFlowPdfViewerBinding
            }
            inflaters[FragmentFlowPdfViewerBinding::class.java] = inflate
            inflate
        }
    },
), BackButtonListener {

    @Inject
    internal lateinit var routerProvider: RouterProvider

    @Inject
    internal lateinit var router: PdfViewerRouter

    // With lazy, provide().createRouterHolder() runs on first access, which happens in onAttach
    // after super.onAttach. Later accesses return the same holder, so a repeated onAttach adds
    // that same object again.
    private val observer by lazy {
        routerProvider.provide().createRouterHolder()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.hasNoChildren()) {
            val pdfRouter = router
            val args = requireArguments()
            // On API 33 (TIRAMISU) and later the typed getParcelable overload is used. Older
            // versions fall back to the deprecated untyped call.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("PDF_SOURCE", PdfSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("PDF_SOURCE")
            }
            // The !! throws NullPointerException when PDF_SOURCE is missing, and the cast throws
            // when the key holds another Parcelable type. The fragment must therefore be built
            // through newInstance or carry the same key.
            val source = parcelable!! as PdfSource
            pdfRouter.openPdfViewer(source)
        }
    }

    companion object {
        /**
         * This key must match the string read back in onViewCreated, or the source is not found
         * there.
         */
        fun newInstance(source: PdfSource): PdfViewerFragmentFlow =
            PdfViewerFragmentFlow().apply { arguments = Bundle().apply { putParcelable("PDF_SOURCE", source) } }
    }
}
