package com.miralio.android.pa.di.module

import com.miralio.android.pa.api.repository.kyc.ProfileRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.pa.data.repository.DataProfileRepository
import com.miralio.pa.data.repository.SimpleProfileManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Exposes the signed-in user's profile: one manager and one repository for the whole app.
 */
@Module
class LoginModule {

    @Provides
    @Singleton
    fun profileManager(simpleProfileManager: SimpleProfileManager): ProfileManager = simpleProfileManager

    @Provides
    @Singleton
    fun profileRepository(repository: DataProfileRepository): ProfileRepository = repository
}
