/*
 * Declares no bindings, so the criteria sheet's subcomponent adds nothing of its own.
 */
package com.miralio.premier.impl.di

import dagger.Module

@Module
internal object QualificationCriteriaModule
