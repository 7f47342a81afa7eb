/*
 * Keeps a profile-scoped Dagger component alive while a profile is signed in. On profile in, it
 * builds the component from the application component and publishes it and its activity injector
 * in static slots. On profile out, it destroys the component's initializer and clears both slots.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.core.presentation.di.DaggerProfileActivity

class ProfileManagerInitializer(
    private val profileManager: ProfileManager
) : LibraryInitializer {

    override fun initialize() {
        profileManager.addProfileListener(object : ProfileManager.ProfileListener {
            override fun onProfileIn(profile: Profile) {
                createProfileComponent(profile)
            }

            override fun onProfileOut() {
                clearProfileComponent()
            }
        })
    }

    private fun clearProfileComponent() {
        // Destroy runs before the slots are cleared so the old component can tear down; with no
        // component present, the safe calls skip it and the slots are simply nulled.
        TraderApp.profileComponent?.initializer()?.destroy()
        TraderApp.profileComponent = null
        DaggerProfileActivity.profileComponentInjector = null
    }

    private fun createProfileComponent(profile: Profile) {
        val component = TraderApp.applicationComponent
            .profileComponentBuilder()
            .profile(profile)
            .build()
        DaggerProfileActivity.profileComponentInjector = component.activityInjector()
        TraderApp.profileComponent = component
    }
}
