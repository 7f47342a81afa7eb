/*
 * Dagger qualifier tagging the AccountModel taken from the fragment; injection points must carry
 * it too.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ChangeAccountNameAccountModule
