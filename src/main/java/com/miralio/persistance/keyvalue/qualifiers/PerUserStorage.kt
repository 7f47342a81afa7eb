/*
 * Runtime-retained qualifier telling the injector to supply the PerUserStorage-bound instance.
 */
package com.miralio.persistance.keyvalue.qualifiers

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PerUserStorage
