/*
 * Marker annotation kept only in source, absent from compiled classes.
 */
package com.miralio.core.utils

@Retention(AnnotationRetention.SOURCE)
annotation class Transport
