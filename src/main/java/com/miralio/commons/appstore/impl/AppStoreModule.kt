/*
 * Binds AppStoreImpl as the AppStore implementation in a Dagger module attached to the application
 * component.
 */
package com.miralio.commons.appstore.impl

import com.miralio.commons.appstore.api.AppStore
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface AppStoreModule {

  @Binds
  fun appStore(impl: AppStoreImpl): AppStore
}
