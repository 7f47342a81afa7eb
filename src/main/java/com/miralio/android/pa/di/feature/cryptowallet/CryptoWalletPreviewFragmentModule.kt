/*
 * Adds the preview fragment's own module and supplies the app's PreviewRouter implementation for
 * the crypto wallet preview screen.
 */
package com.miralio.android.pa.di.feature.cryptowallet

import com.miralio.features.cryptowallet.impl.presentation.preview.di.PreviewFragmentModule
import com.miralio.features.cryptowallet.impl.presentation.preview.routers.PreviewRouter

import dagger.Binds
import dagger.Module

@Module(includes = [PreviewFragmentModule::class])
internal interface CryptoWalletPreviewFragmentModule {

    @Binds
    fun previewRouter(impl: CryptoWalletPreviewRouterImpl): PreviewRouter
}
