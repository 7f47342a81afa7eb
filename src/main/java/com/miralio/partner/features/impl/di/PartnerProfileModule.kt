/*
 * Dagger module on the profile component that generates an Android injector for
 * PartnerWebPaActivity, so the activity's @Inject fields are filled.
 */
package com.miralio.partner.features.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.partner.features.impl.presentation.PartnerWebPaActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
interface PartnerProfileModule {

    @ContributesAndroidInjector
    fun bindPartnerWebPaActivity(): PartnerWebPaActivity

}
