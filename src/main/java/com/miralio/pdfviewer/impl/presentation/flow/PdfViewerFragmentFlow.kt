package com.miralio.pdfviewer.impl.presentation.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import bindings.ViewBindingCache
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import app.crypto2.hasNoChildFragments
import javax.inject.Inject
import navigation.BackPressAware
import pdf.PdfSource
import app.pdfviewer.binding.FragmentFlowPdfViewerBinding
import app.pdf.view.PdfViewerContainerTag
import app.lifecycle5.ProgramDelegate
import app.navigation3.NavigationHolder
import screens.transitionXName

public class PdfViewerFragmentFlow : DaggerViewBindingFragment<FragmentFlowPdfViewerBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class.
    run {
        val inflaters = ViewBindingCache.inflaters
        val cached = inflaters[FragmentFlowPdfViewerBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> FragmentFlowPdfViewerBinding
        } else {
            val method = FragmentFlowPdfViewerBinding::class.java.getMethod(
                "a",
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
), BackPressAware {

    @Inject
    lateinit var routerProvider: NavigationHolder

    @Inject
    lateinit var router: ProgramDelegate

    // Lazy, so routerProvider is first read in onAttach after super.onAttach rather than at
    // construction.
    private val observer by lazy {
        routerProvider.navigationProvider.forTag(PdfViewerContainerTag()).navigatorObserver()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a first start; a restored stack already holds the viewer, and it is kept.
        if (this.hasNoChildFragments()) {
            val pdfRouter = router
            val args = requireArguments()
            // API 33 added the typed getParcelable; older versions need the deprecated untyped
            // call.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("PDF_SOURCE", PdfSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("PDF_SOURCE")
            }
            // The arguments must hold a PdfSource under "PDF_SOURCE". A missing value throws
            // NullPointerException, and missing arguments throw IllegalStateException.
            val source = parcelable!! as PdfSource
            (pdfRouter.delegate as NavigationHolder).navigationProvider.forTag(PdfViewerContainerTag()).router().newRootScreen(transitionXName("PDF_VIEWER"),
                { PdfViewerFragment().apply { arguments = bundleOf("PDF_SOURCE" to source) } })
        }
    }
}
