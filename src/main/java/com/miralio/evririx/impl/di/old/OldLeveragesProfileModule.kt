/*
 * Creates injectors for both leverage dialogs. LeveragesDialog gets LeveragesDialogModule, so its
 * own instance and arguments are available to its dependencies, while CustomLeverageDialog is
 * injected without extra modules.
 */
package com.miralio.evririx.impl.di.old

import com.miralio.evririx.impl.presentation.old.CustomLeverageDialog
import com.miralio.evririx.impl.presentation.old.LeveragesDialog
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface OldLeveragesProfileModule {

    @ContributesAndroidInjector(
        modules = [
            LeveragesDialogModule::class,
        ],
    )
    fun bindLeveragesDialog(): LeveragesDialog

    @ContributesAndroidInjector
    fun provideCustomLeverageDialog(): CustomLeverageDialog
}
