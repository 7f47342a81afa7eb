/*
 * Dagger module that binds the internal implementations to their interfaces. A request for
 * CurrentAndroidVersion gets CurrentAndroidVersionImpl, whose injected constructor receives
 * DeviceAndroidApiProviderImpl through the first binding.
 */
package com.miralio.commons.androidversions.impl.di

import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.androidversions.impl.CurrentAndroidVersionImpl
import com.miralio.commons.androidversions.impl.releases.DeviceAndroidApiProvider
import com.miralio.commons.androidversions.impl.releases.DeviceAndroidApiProviderImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface AndroidVersionsModule {

    @Binds
    fun bindAndroidReleasesFactory(androidReleasesFactoryImpl: DeviceAndroidApiProviderImpl): DeviceAndroidApiProvider

    @Binds
    fun bindAndroidVersionChecker(androidVersionChecker: CurrentAndroidVersionImpl): CurrentAndroidVersion
}
