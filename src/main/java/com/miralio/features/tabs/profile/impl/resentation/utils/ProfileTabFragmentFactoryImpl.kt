package com.miralio.features.tabs.profile.impl.resentation.utils

import androidx.fragment.app.Fragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.profile.api.ProfileTabFragmentFactory
import javax.inject.Inject

class ProfileTabFragmentFactoryImpl @Inject constructor() : ProfileTabFragmentFactory {

    override fun create(): Class<out Fragment> {
        return TabProfileFragment::class.java
    }
}
