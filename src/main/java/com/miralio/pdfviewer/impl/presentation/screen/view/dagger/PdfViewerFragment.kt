package com.miralio.pdfviewer.impl.presentation.screen.view

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.pdfviewer.impl.databinding.FragmentPdfViewerBinding
import com.miralio.pdfviewer.impl.domain.usecase.pdf.get.PreparePdfUseCase
import com.miralio.pdfviewer.impl.presentation.screen.models.DownloadButton
import com.miralio.pdfviewer.impl.presentation.screen.models.LoaderState
import com.miralio.pdfviewer.impl.presentation.screen.viewmodel.PdfViewerViewModel
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the pages of the PDF that its arguments name (PdfViewerModule hands `source` to the view
 * model); the download action saves the file where the user picks.
 */
class PdfViewerFragment : DaggerViewBindingFragment<FragmentPdfViewerBinding>(FragmentPdfViewerBinding::inflate) {

    @Inject
    lateinit var preparePdfUseCase: PreparePdfUseCase

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel by viewModels<PdfViewerViewModel> { viewModelFactory }

    val source: PdfSource
        get() = requireNotNull(requireArguments().getParcelable<PdfSource>(EXTRA_SOURCE))

    private var downloadButton: IconButton? = null

    private lateinit var filePickerLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate: the Activity Result API rejects registration once the fragment
        // is started. The result is null when the user cancels.
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/pdf")) { uri ->
            if (uri != null) viewModel.copyPdfFileTo(uri.toString())
        }
    }

    override fun onDestroyView() {
        downloadButton = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { toolbar, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            toolbar.setPadding(toolbar.paddingLeft, top, toolbar.paddingRight, toolbar.paddingBottom)
            insets
        }

        downloadButton = binding.toolbarView.addAction(R.drawable.uikit_icon_download)
        binding.toolbarView.setNavigationIconClickListener { viewModel.onBackButtonClicked() }
        downloadButton?.setOnClickListener { filePickerLauncher.launch(viewModel.pdfFileName.simpleName) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pdfFileFlow.collect { pages -> binding.pdfView.submitList(pages) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loaderState.collect { state -> binding.progressBar.isVisible = state == LoaderState.Shown }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.downloadButtonState.collect { state -> downloadButton?.isEnabled = state == DownloadButton.Shown }
        }
    }

    companion object {
        private const val EXTRA_SOURCE = "PDF_SOURCE"

        fun newInstance(source: PdfSource): PdfViewerFragment =
            PdfViewerFragment().apply { arguments = bundleOf(EXTRA_SOURCE to source) }
    }
}
