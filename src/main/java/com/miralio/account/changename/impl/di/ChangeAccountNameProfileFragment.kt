/*
 * Attaches an Android injector for ChangeAccountNameFragmentFlow to the component marked by
 * @AttachToProfileComponent; its subcomponent installs ChangeAccountNameFeatureModule, making the
 * change-name fragment's injector a child of the flow's.
 */
package com.miralio.account.changename.impl.di

import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface ChangeAccountNameProfileFragment {

    @ContributesAndroidInjector(
        modules = [
            ChangeAccountNameFeatureModule::class
        ]
    )
    fun bindChangeAccountNameFlow(): ChangeAccountNameFragmentFlow
}
