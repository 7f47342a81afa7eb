/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes ClipboardModule
 * and adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.clipboard.impl.ClipboardModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [ClipboardModule::class])
interface ClipboardModule_ApplicationComponentModule
