/*
 * Attaches to the profile component, binds the router implementation and generates an Android
 * injector for each of the six fragments. Four fragments use plain injectors. The swap-free and
 * muslim fee injectors each install their own module, so the same view model receives a different
 * frame use case depending on the screen.
 */
package com.miralio.valriro.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.valriro.impl.presentation.routers.ValriRoRouter
import com.miralio.valriro.impl.presentation.routers.ValriRoRouterImpl
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoMuslimFeeFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoCymeNexProtectionFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoSwapFreeFragment
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoUltraTightStopLevelFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface ValriRoFragmentsModule {

    /**
     * The binding sits on the parent component, so every fragment injector below can receive
     * ValriRoRouter.
     */
    @Binds
    fun provideRouter(router: ValriRoRouterImpl): ValriRoRouter

    /**
     * Each ContributesAndroidInjector method generates a subcomponent that injects its fragment
     * type. Nothing calls the method directly.
     */
    @ContributesAndroidInjector
    fun provideCymeNexProtectionFragment(): ValriRoCymeNexProtectionFragment

    @ContributesAndroidInjector
    fun providePriceGapProtectionFragment(): ValriRoPriceGapProtectionFragment

    @ContributesAndroidInjector
    fun provideUltraTightStopLevelFragment(): ValriRoUltraTightStopLevelFragment

    @ContributesAndroidInjector
    fun provideNegativeBalanceProtectionFragment(): ValriRoNegativeBalanceProtectionFragment

    /**
     * The swap-free and muslim fee screens share ValriRoFrameViewModel. Each one gets
     * its own module, so each injector binds its own frame use case.
     */
    @ContributesAndroidInjector(modules = [ValriRoSwapFreeModule::class])
    fun provideSwapFreeFragment(): ValriRoSwapFreeFragment

    /**
     * ValriRoMuslimFeeModule supplies GetValriRoMuslimFeeFrameModelUseCase wherever
     * GetValriRoFrameModelUseCase is requested inside this injector.
     */
    @ContributesAndroidInjector(modules = [ValriRoMuslimFeeModule::class])
    fun provideMuslimFeeFragment(): ValriRoMuslimFeeFragment
}
