/*
 * Supplies the graph of one flow fragment. A navigation factory is keyed by the feature tag, and
 * the qualified Router and RouterHolder are both built from that one factory. The start page is
 * read from the fragment's arguments. The web fragment's injector is nested here, so its graph can
 * reach these bindings.
 */
package com.miralio.features.casemanagement.impl.presentation.di

import android.os.Build
import com.miralio.features.casemanagement.impl.presentation.model.StartPage
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementFeatureTag
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouterImpl
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(includes = [FlowFragmentModule.Bindings::class])
internal class FlowFragmentModule {

    @[Provides CaseManagement]
    fun provideNavigationFactory(navigationProvider: NavigationProvider): NavigationFactory {
        return navigationProvider.provide(CaseManagementFeatureTag)
    }

    @[Provides CaseManagement]
    fun provideRouter(@CaseManagement factory: NavigationFactory): Router {
        return factory.createRouter()
    }

    @[Provides CaseManagement]
    fun provideRouterHolder(@CaseManagement factory: NavigationFactory): RouterHolder {
        return factory.createRouterHolder()
    }

    /**
     * Reads the Serializable stored under the "page" key; requireArguments throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    @Provides
    fun provideStartPage(fragment: CaseManagementFlowFragment): StartPage {
        val arguments = fragment.requireArguments()
        // The typed getSerializable overload only exists from API 33 on
        val page = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("page", StartPage::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable("page") as? StartPage
        }
        // Both branches yield null when the key is missing or holds a value that is not a
        // StartPage, so this throws NullPointerException in those cases.
        return page!!
    }

    @Module
    interface Bindings {

        @Binds
        fun router(impl: CaseManagementRouterImpl): CaseManagementRouter

        @ContributesAndroidInjector(modules = [WebFragmentModule::class])
        fun webFragment(): CaseManagementWebFragment
    }
}
