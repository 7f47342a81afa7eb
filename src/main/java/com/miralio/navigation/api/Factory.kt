package com.miralio.navigation.api

/** Фабрика для создания объектов*/
fun interface Factory<in A, out R> {
    /**
     * A consumer-side input and producer-side output let a Factory<Any, Fragment> stand in where
     * Factory<FragmentFactory, Fragment> is expected.
     */
    fun create(argument: A): R
}
