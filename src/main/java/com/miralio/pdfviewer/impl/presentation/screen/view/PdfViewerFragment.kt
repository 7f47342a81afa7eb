/*
 * Displays PDF pages in a list under a toolbar and lets the user save the document through the
 * system create-document picker. The toolbar's download action sends FileNameRequested to the view
 * model. Each pdfState value then launches the picker with that file name, and the picked result
 * goes back as PdfPicked. pagesState feeds the list, errorState enables the download button only
 * while it is null, and the enter transition waits until the view has been laid out.
 */
package com.miralio.pdfviewer.impl.presentation.screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import bindings.ViewBindingCache
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import flowcollect.collectLatestInScope
import app.image2.CoilImageLoader
import javax.inject.Inject
import app.pdfviewer.binding.PdfViewerBinding
import app.pdfviewer2.PdfViewerAction
import app.coroutine.handler.PdfViewerViewModel
import app.base3.MapViewModelFactory

class PdfViewerFragment :
    DaggerViewBindingFragment<PdfViewerBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class.
        run {
            val inflaters = ViewBindingCache.inflaters
            val cached = inflaters[PdfViewerBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> PdfViewerBinding
            } else {
                val method = PdfViewerBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflate: (LayoutInflater, ViewGroup?) -> PdfViewerBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as PdfViewerBinding
                }
                inflaters[PdfViewerBinding::class.java] = inflate
                inflate
            }
        },
    ) {

    @Inject
    lateinit var eventTracker: MapViewModelFactory

    @Inject
    lateinit var presenter: CoilImageLoader

    @Inject
    lateinit var pdfSource: CurrentAndroidVersion

    // The button is held only while the view exists and is cleared in onDestroyView, so the
    // fragment keeps no button from a destroyed toolbar.
    private var downloadButton: IconButton? = null

    private val viewModel by viewModels<PdfViewerViewModel> {
        defaultViewModelProviderFactory
    }

    private lateinit var filePickerLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate because AndroidX only allows result launchers to
        // be registered before the fragment is created; a later call throws. The result is a null
        // Uri when the user cancels, and that null is forwarded as it is.
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { result ->
            viewModel.onIntent(PdfViewerAction.PdfPicked(result))
        }
    }

    override fun onDestroyView() {
        downloadButton = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbarView.apply {
            // The flag lives in this onViewCreated call, so it starts again as false for each new
            // view but stays set across repeated inset dispatches to the same toolbar.
            var paddingProcessed = false

            // Applies the top system bar inset to the toolbar only once.
            val listener = OnApplyWindowInsetsListener { v, insets ->
                if (!paddingProcessed) {
                    paddingProcessed = true
                    val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                    // Without the flag, each dispatch would add the inset again. For example, with
                    // a 24px status bar and 8px of existing top padding, the first pass gives 32
                    // and a second pass would give 56.
                    v.setPadding(v.paddingLeft, v.paddingTop + topInset, v.paddingRight, v.paddingBottom)
                }
                insets
            }

            ViewCompat.setOnApplyWindowInsetsListener(this, listener)
        }

        // The transition is held back while the toolbar, list and collectors are set up, and it is
        // released at the end of this method once layout has happened.
        postponeEnterTransition()

        // addAction returns the button it creates, and the field keeps it so the click listener
        // and the error collector can reach it.
        downloadButton = requireBinding().toolbarView.addAction(R.drawable.uikit_icon_download)

        requireBinding().toolbarView.setNavigationIconClickListener {
            requireActivity().onBackPressed()
        }

        downloadButton?.setOnClickListener {
            viewModel.onIntent(PdfViewerAction.FileNameRequested)
        }

        collectLatestInScope(viewModel.pagesState) { pages ->
            requireBinding().pagesView.submitList(pages)
        }
        // Each pdfState emission opens the picker at once and passes the value as the suggested
        // document name.
        collectLatestInScope(viewModel.pdfState) { fileName ->
            filePickerLauncher.launch(fileName)
        }
        // The button is enabled exactly when errorState holds null, and any non-null error
        // disables it.
        collectLatestInScope(viewModel.errorState) { error ->
            downloadButton?.isEnabled = error == null
        }

        // When the view is already laid out with no layout pending, no further layout callback is
        // guaranteed, so the transition starts here instead.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
            return
        }
        // Starts the postponed transition after the next layout pass.
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener removes itself first, so the transition starts only on the first
                // layout change.
                v.removeOnLayoutChangeListener(this)
                startPostponedEnterTransition()
            }
        })
    }
}
