/*
 * Dagger qualifier that separates the chat feature's navigation bindings from unqualified ones of
 * the same type.
 */
package com.miralio.features.chat.impl.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Chat
