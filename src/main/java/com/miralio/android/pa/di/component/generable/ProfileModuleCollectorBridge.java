/*
 * Dagger module with no bindings of its own that includes ProfileModulesCollector and carries the
 * ProfileComponentCollectorModule marker.
 */
package com.miralio.android.pa.di.component.generable;

import com.miralio.commons.modulescollector.components.profile.ProfileComponentCollectorModule;
import com.miralio.modularization.ProfileModulesCollector;

@dagger.Module(includes = ProfileModulesCollector.class)
@ProfileComponentCollectorModule
public interface ProfileModuleCollectorBridge {
}
