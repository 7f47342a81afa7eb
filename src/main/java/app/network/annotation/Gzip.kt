package app.network.annotation

/**
 * Marks a Retrofit service method whose request body GzipRequestInterceptor compresses.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Gzip
