/*
 * Bundles the coroutine scope, a suspending factory that supplies the InitConfig, and optional
 * tracing, event registry, consumer, URL-loading and event-consumer settings.
 */
package app.config

import kotlinx.coroutines.CoroutineScope

class SdkConfig(
    val coroutineScope: CoroutineScope,
    val initConfigFactory: suspend () -> InitConfig,
    val sentryConfig: SentryConfig? = null,
    val registryConfig: RegistryConfig? = null,
    val consumersConfig: FlowRenderer = FlowRenderer(),
    val urlLoadingConfig: CloseContinuation = CloseContinuation(),
    val eventConsumers: List<MiniAppEventConsumer> = emptyList()
) {
    /**
     * Wraps a ready InitConfig in a lambda that returns it, so both constructors fill the same
     * factory field and callers with a fixed config need no suspend code.
     */
    constructor(
        coroutineScope: CoroutineScope,
        initConfig: InitConfig,
        sentryConfig: SentryConfig? = null,
        registryConfig: RegistryConfig? = null,
        consumersConfig: FlowRenderer = FlowRenderer(),
        urlLoadingConfig: CloseContinuation = CloseContinuation(),
        eventConsumers: List<MiniAppEventConsumer> = emptyList()
    ) : this(
        coroutineScope,
        { initConfig },
        sentryConfig,
        registryConfig,
        consumersConfig,
        urlLoadingConfig,
        eventConsumers
    )
}
