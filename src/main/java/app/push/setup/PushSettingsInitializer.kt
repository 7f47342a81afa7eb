/*
 * Builds the initial form state for a security widget. loadSettings writes fixed widget parameters
 * and an optional device id into one JSON object. It then collects per-experiment flags through
 * syncExperiment into a second object, which is nested under "experiments" in the widget context.
 * syncExperiment writes into the collector passed to it, so every flag must be added before that
 * collector's JSON is turned into an object.
 */
package app.push.setup

import `in`.AppConfig
import app.config.FormState
import app.config.JsonBuilder
import app.config.KycOperationType
import app.config.WidgetContext
import app.config.WidgetParams
import push.PushDeviceIdStorage
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.handlers2.ContextJsonBuilder
import app.wrapper.WrappedCollector
import unnamed.AppUtils
import market.network.ExperimentsValue

/**
 * Собирает параметры виджета безопасности и флаги экспериментов.
 */
class PushSettingsInitializer(
    private val appConfig: AppConfig,
    private val experimentManager: SessionStore,
    private val pushSettingsRepository: PushDeviceIdStorage,
) {
    suspend fun loadSettings(): FormState {
        KycOperationType.values()
        val builder = JsonBuilder(0)
        builder.putValue("security", "id")

        builder.putValue(false, "hideLoader")
        builder.putValue(listOf("security_type"), "tabs")
        builder.putValue(appConfig.getPrimaryUrl() + "/support", "supportUrl")

        // The deviceId key is written only when storage returns a non-null id; otherwise the
        // parameters do not contain it.
        pushSettingsRepository.getDeviceId()?.let { deviceId ->
            builder.putValue(deviceId, "deviceId")
        }
        val items = WidgetParams(builder.toJsonObject())
        val first = ContextJsonBuilder(20)
        val second = WrappedCollector(28)
        // These are the defaults used when the session has no value: the push OTP flag falls back
        // to enabled and the liveness widget flag to disabled.
        syncExperiment(second, ExperimentKey.OTP_PUSH, true)
        syncExperiment(second, ExperimentKey.LIVENESS_WIDGET, false)
        val experiments = second.json.toJsonObject()
        ExperimentsValue(experiments)
        first.items.putObjectEntry(experiments, "experiments")
        val store = WidgetContext(first.items.toJsonObject())
        return FormState(items, context = store)
    }

    /**
     * Writes an object holding a single enabled flag into the collector, using the experiment's id
     * as the key.
     */
    suspend fun syncExperiment(collector: WrappedCollector, experiment: ExperimentKey, inverted: Boolean) {
        val name = experiment.id
        val variant = experimentManager.loadSession(experiment)
        // Без значения эксперимента используется переданное значение по умолчанию.
        val value = if (variant.value != null) variant.isEnabled() else inverted
        val flag = AppUtils.buildJson { it.putValue(value, "enabled") }
        collector.json.putObjectEntry(flag, name)
    }
}
