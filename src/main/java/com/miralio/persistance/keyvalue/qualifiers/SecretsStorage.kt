/*
 * Injection qualifier kept at runtime; it marks dependencies bound under SecretsStorage.
 */
package com.miralio.persistance.keyvalue.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SecretsStorage
