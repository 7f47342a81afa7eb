package com.miralio.android.pa.terminal.di.module.connection.annotation

import javax.inject.Qualifier

/**
 * @see com.miralio.android.pa.terminal.di.module.connection.connector.MissUrlFactory
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MissApiWithAccountTypeUrl
