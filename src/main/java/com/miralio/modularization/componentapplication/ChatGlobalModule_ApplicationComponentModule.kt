/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes ChatGlobalModule
 * and adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.chat.impl.di.ChatGlobalModule

@CollectByApplicationComponent
@dagger.Module(includes = [ChatGlobalModule::class])
interface ChatGlobalModule_ApplicationComponentModule
