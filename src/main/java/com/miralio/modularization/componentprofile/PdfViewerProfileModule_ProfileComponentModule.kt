package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.pdfviewer.impl.di.PdfViewerProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [PdfViewerProfileModule::class])
interface PdfViewerProfileModule_ProfileComponentModule
