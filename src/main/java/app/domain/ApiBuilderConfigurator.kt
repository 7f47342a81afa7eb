package app.domain

/**
 * Last changes to a client or Retrofit builder: returns the builder to use, or anything else to
 * keep the one given.
 */
interface ApiBuilderConfigurator {
    fun apply(builder: Any): Any?
}
