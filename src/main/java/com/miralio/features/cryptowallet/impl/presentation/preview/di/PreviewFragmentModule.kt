/*
 * Provides the preview screen's fragment-level bindings: the view model is contributed to a map of
 * view models keyed by class, and the UI model factory interface resolves to its implementation.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.di

import androidx.lifecycle.ViewModel
import com.miralio.features.cryptowallet.impl.presentation.preview.factories.PreviewUiModelFactory
import com.miralio.features.cryptowallet.impl.presentation.preview.factories.PreviewUiModelFactoryImpl
import com.miralio.features.cryptowallet.impl.presentation.preview.viewmodels.PreviewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface PreviewFragmentModule {

    /**
     * The key must be PreviewViewModel's own class, or a lookup by that class finds no entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PreviewViewModel::class)
    fun viewModel(model: PreviewViewModel): ViewModel

    @Binds
    fun previewUiModelFactory(impl: PreviewUiModelFactoryImpl): PreviewUiModelFactory
}
