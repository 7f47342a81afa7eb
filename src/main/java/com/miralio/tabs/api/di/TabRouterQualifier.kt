/*
 * Injection qualifier that marks bindings for the tab router, retained at runtime.
 */
package com.miralio.tabs.api.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TabRouterQualifier
