/*
 * Declares a marker annotation for classes that stays visible to reflection at runtime.
 */
package com.miralio.commons.modulescollector.components.app

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CollectByApplicationComponent
