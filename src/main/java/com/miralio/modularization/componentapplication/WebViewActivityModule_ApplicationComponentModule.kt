package com.miralio.modularization.componentapplication

import com.miralio.webview.impl.di.WebViewActivityModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [WebViewActivityModule::class])
interface WebViewActivityModule_ApplicationComponentModule
