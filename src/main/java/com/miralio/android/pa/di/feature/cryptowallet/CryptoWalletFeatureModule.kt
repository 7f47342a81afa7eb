/*
 * Binds the crypto wallet feature's router, repository and use-case interfaces to their
 * implementations. The module is internal, so only this module's graph can include it.
 */
package com.miralio.android.pa.di.feature.cryptowallet

import com.miralio.core.di.ProfileScope
import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet
import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter
import com.miralio.features.cryptowallet.impl.data.repositories.CryptoWalletRepositoryImpl
import com.miralio.features.cryptowallet.impl.domain.repositories.CryptoWalletRepository
import com.miralio.features.cryptowallet.impl.domain.usecases.GetCachedCryptoWalletImpl
import com.miralio.features.cryptowallet.impl.domain.usecases.GetCryptoWalletImpl

import dagger.Binds
import dagger.Module

@Module
internal interface CryptoWalletFeatureModule {

    @Binds
    fun router(impl: CryptoWalletRouterImpl): CryptoWalletRouter

    /**
     * Because the binding is scoped, every consumer within one profile-scoped component shares a
     * single repository instance. The instance is dropped when that component is released.
     */
    @ProfileScope
    @Binds
    fun repository(impl: CryptoWalletRepositoryImpl): CryptoWalletRepository

    /**
     * Not scoped, so each injection gets a new use case instance.
     */
    @Binds
    fun getCryptoWallet(impl: GetCryptoWalletImpl): GetCryptoWallet

    @Binds
    fun getCachedCryptoWallet(impl: GetCachedCryptoWalletImpl): GetCachedCryptoWallet
}
