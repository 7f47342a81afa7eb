/*
 * Wires the crypto wallet feature into dependency injection by binding each interface other code
 * asks for to its implementation here. Most bindings are unscoped, so each injection gets a fresh
 * instance; only the repository is held once per profile-scoped component. The preview fragment
 * gets its own generated subcomponent, and that is where its view model and UI model factory
 * become injectable.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.FragmentScope
import com.miralio.core.di.ProfileScope
import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletFragmentFactory
import com.miralio.features.cryptowallet.api.presentation.CryptoWalletStringsProvider
import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter
import com.miralio.features.cryptowallet.impl.data.repositories.CryptoWalletRepositoryImpl
import com.miralio.features.cryptowallet.impl.domain.repositories.CryptoWalletRepository
import com.miralio.features.cryptowallet.impl.domain.usecases.GetCachedCryptoWalletImpl
import com.miralio.features.cryptowallet.impl.domain.usecases.GetCryptoWalletImpl
import com.miralio.features.cryptowallet.impl.presentation.CryptoWalletFragmentFactoryImpl
import com.miralio.features.cryptowallet.impl.presentation.CryptoWalletRouterImpl
import com.miralio.features.cryptowallet.impl.presentation.CryptoWalletStringsProviderImpl
import com.miralio.features.cryptowallet.impl.presentation.preview.routers.CryptoWalletPreviewRouterImpl
import com.miralio.features.cryptowallet.impl.presentation.preview.routers.PreviewRouter
import com.miralio.features.cryptowallet.impl.presentation.preview.views.PreviewFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface CryptoWalletFeatureModule {

    @Binds
    fun bindCryptoWalletFragmentFactory(impl: CryptoWalletFragmentFactoryImpl): CryptoWalletFragmentFactory

    @Binds
    fun bindCryptoWalletRouter(impl: CryptoWalletRouterImpl): CryptoWalletRouter

    @Binds
    fun bindCryptoWalletStringsProvider(impl: CryptoWalletStringsProviderImpl): CryptoWalletStringsProvider

    @Binds
    fun bindCryptoWalletPreviewRouter(impl: CryptoWalletPreviewRouterImpl): PreviewRouter

    /**
     * Scoped so every consumer within one profile component shares the same repository instance;
     * dropping the scope would give each use case its own copy, and anything the repository holds
     * would no longer be shared between them.
     */
    @ProfileScope
    @Binds
    fun repository(impl: CryptoWalletRepositoryImpl): CryptoWalletRepository

    @Binds
    fun getCryptoWallet(impl: GetCryptoWalletImpl): GetCryptoWallet

    @Binds
    fun getCachedCryptoWallet(impl: GetCachedCryptoWalletImpl): GetCachedCryptoWallet

    /**
     * Generates a fragment-scoped subcomponent for the preview fragment that installs the preview
     * modules; objects bound there, such as the view model, are visible only inside that
     * subcomponent, not at profile level.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CryptoWalletPreviewFragmentModule::class])
    fun provideCryptoWalletPreviewFragment(): PreviewFragment
}
