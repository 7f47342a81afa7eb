/*
 * Wraps WidgetIframeModule in an empty Dagger module tagged @CollectByProfileComponent, carrying
 * its bindings wherever this module is installed.
 */
package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.widgetiframe.impl.di.WidgetIframeModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [WidgetIframeModule::class])
interface WidgetIframeModule_ProfileComponentModule
