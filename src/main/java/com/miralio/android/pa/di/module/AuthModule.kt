package com.miralio.android.pa.di.module

import dagger.Module

/**
 * The app's auth module: everything comes from BaseAuthModule, whose provides methods need an
 * instance of a concrete subclass.
 */
@Module
class AuthModule : BaseAuthModule()
