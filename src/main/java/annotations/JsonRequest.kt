package annotations

/**
 * Marks a Retrofit service method that sends a JSON request body (TradingViewTemplateApi's creates
 * and updates).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class JsonRequest
