/*
 * Gives ThemeSwitcherBottomSheetFlow its own child injection graph, with
 * ThemeSwitcherModuleFeatureFlow supplying the feature bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.themeswitcher.impl.switchers.di.ThemeSwitcherModuleFeatureFlow;
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindThemeSwitcherBottomSheetFlow.ThemeSwitcherBottomSheetFlowSubcomponent.class)
public abstract class ProfileAndroidModule_BindThemeSwitcherBottomSheetFlow {
    /**
     * The subcomponent is unscoped, so ThemeSwitcherModuleFeatureFlow must declare only unscoped
     * bindings, and keeping one object for the sheet's lifetime would require a scope annotation
     * here.
     */
    @Subcomponent(modules = {ThemeSwitcherModuleFeatureFlow.class})
    public interface ThemeSwitcherBottomSheetFlowSubcomponent extends AndroidInjector<ThemeSwitcherBottomSheetFlow> {
        // The bottom sheet passed to create becomes a binding that the flow module's providers can
        // request.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThemeSwitcherBottomSheetFlow> {
        }
    }
}
