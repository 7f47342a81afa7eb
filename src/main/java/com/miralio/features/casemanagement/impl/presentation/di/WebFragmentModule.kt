/*
 * Adds the web fragment's own bindings on top of the flow fragment graph: a coroutine scope and
 * the URL factory for the complaints policy link.
 */
package com.miralio.features.casemanagement.impl.presentation.di

import androidx.lifecycle.lifecycleScope
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment
import com.miralio.features.casemanagement.impl.presentation.views.mfp.factories.ComplaintsHandlingPolicyUrlFactory
import com.miralio.features.casemanagement.impl.presentation.views.mfp.factories.ComplaintsHandlingPolicyUrlFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module(includes = [WebFragmentModule.Bindings::class])
internal class WebFragmentModule {

    /**
     * Work launched through this scope is tied to the web fragment's lifecycle and is cancelled
     * when that lifecycle is destroyed.
     */
    @Provides
    fun provideCoroutineScope(fragment: CaseManagementWebFragment): CoroutineScope {
        return fragment.lifecycleScope
    }

    @Module
    interface Bindings {

        @Binds
        fun complaintsHandlingPolicyUrlFactory(
            impl: ComplaintsHandlingPolicyUrlFactoryImpl,
        ): ComplaintsHandlingPolicyUrlFactory
    }
}
