/*
 * Dagger module that binds ClipboardImpl as the object injected wherever a Clipboard is requested.
 */
package com.miralio.clipboard.impl

import com.miralio.clipboard.api.Clipboard
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface ClipboardModule {
  @Binds
  fun bindClipboard(clipboardImpl: ClipboardImpl): Clipboard
}
