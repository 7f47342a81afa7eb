/*
 * Puts PdfViewerViewModel into the ViewModel multibinding map, keyed by its class. It also
 * supplies that view model's PdfSource by reading the source property of the PdfViewerFragment
 * present in the same graph.
 */
package com.miralio.pdfviewer.impl.presentation.screen.di

import androidx.lifecycle.ViewModel

import com.miralio.pdfviewer.impl.presentation.screen.view.PdfViewerFragment
import com.miralio.pdfviewer.impl.presentation.screen.viewmodel.PdfViewerViewModel
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [PdfViewerModule.Provider::class])
internal interface PdfViewerModule {

  @Binds
  @ClassKey(PdfViewerViewModel::class)
  @IntoMap
  fun provideViewModel(model: PdfViewerViewModel): ViewModel

  @Module
  class Provider {

    /**
     * This requires the fragment instance to be bound in the component that installs this module.
     */
    @Provides
    fun providePdfSource(fragment: PdfViewerFragment): PdfSource = fragment.source
  }
}
