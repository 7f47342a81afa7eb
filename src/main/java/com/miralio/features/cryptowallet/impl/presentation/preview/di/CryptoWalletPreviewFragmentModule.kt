/*
 * Bundles the preview fragment bindings into the single module the fragment injector installs.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.di

import dagger.Module

@Module(includes = [PreviewFragmentModule::class])
interface CryptoWalletPreviewFragmentModule
