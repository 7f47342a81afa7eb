/*
 * Dagger module with no bindings of its own that includes ApplicationModulesCollector and carries
 * the AppComponentCollectorModules marker.
 */
package com.miralio.android.pa.di.component.generable;

import com.miralio.commons.modulescollector.components.app.AppComponentCollectorModules;
import com.miralio.modularization.ApplicationModulesCollector;

@dagger.Module(includes = ApplicationModulesCollector.class)
@AppComponentCollectorModules
public interface ApplicationModuleCollectorBridge {
}
