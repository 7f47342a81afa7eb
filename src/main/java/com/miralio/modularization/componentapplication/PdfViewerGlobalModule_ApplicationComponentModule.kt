package com.miralio.modularization.componentapplication

import com.miralio.pdfviewer.impl.presentation.di.PdfViewerGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [PdfViewerGlobalModule::class])
interface PdfViewerGlobalModule_ApplicationComponentModule
