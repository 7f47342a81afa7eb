/*
 * Gives each profile component the UserConfig of its own profile, looked up by that profile's
 * email.
 */
package com.miralio.commons.config.user.impl.di

import com.miralio.android.pa.api.model.Profile
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ProfileScope
import dagger.Module
import dagger.Provides

@Module
@AttachToProfileComponent
class UserConfigProfileModule {

    /**
     * ProfileScope caches the result per profile component, so the email is hashed and the storage
     * is opened once per scope rather than once per injection.
     */
    @ProfileScope
    @Provides
    fun provideUserConfig(profile: Profile, userConfigProvider: UserConfigProvider): UserConfig =
        userConfigProvider.getConfig(profile.email.value)
}
