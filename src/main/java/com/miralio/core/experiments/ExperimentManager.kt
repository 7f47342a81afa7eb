/*
 * Resolves an experiment into a group and payload through an ExperimentClient. The first time a
 * participating group is resolved, it reports the group assignment and activation to analytics. A
 * once-only flag kept in KeyValueStorage stops the report from repeating. A disabled client or an
 * unrecognized variant yields NOT_PARTICIPATE with no payload and no reporting.
 */
package com.miralio.core.experiments

import com.miralio.core.analytics.Event
import java.util.Locale
import unnamed.Analytics
import com.miralio.persistance.keyvalue.KeyValueStorage
import analytics4.UserProperty

class ExperimentManager(val storage: KeyValueStorage, val client: ExperimentClient) {

    interface ExperimentClient {

        fun fetchVariant(experiment: String): Variant
        fun isEnabled(): Boolean

        data class Variant(val value: String?, val payload: Any?)
    }

    open class Experiment(val name: String)

    class GroupAssigned(name: String, group: String) : UserProperty("ab_${name}_group", group)

    class ExperimentActivated(name: String) : Event("exp_${name}_activated")

    data class ExperimentDetails(val group: ExperimentGroup, val payload: Any?)

    enum class ExperimentGroup {
        A, B, C, CTRL, CTRL2, NOT_PARTICIPATE
    }

    fun resolve(experiment: Experiment): ExperimentDetails {

        if (!client.isEnabled()) {
            return ExperimentDetails(ExperimentGroup.NOT_PARTICIPATE, null)
        }

        val variant = client.fetchVariant(experiment.name)
        // Matching ignores case, so "ctrl2" maps to CTRL2, while a null value or any other string
        // such as "D" falls to NOT_PARTICIPATE.
        val group = when (variant.value?.uppercase(Locale.ROOT)) {
            "A" -> ExperimentGroup.A
            "B" -> ExperimentGroup.B
            "C" -> ExperimentGroup.C
            "CTRL" -> ExperimentGroup.CTRL
            "CTRL2" -> ExperimentGroup.CTRL2
            else -> ExperimentGroup.NOT_PARTICIPATE
        }

        if (group == ExperimentGroup.NOT_PARTICIPATE) {
            return ExperimentDetails(group, null)
        }

        // Group assignment and activation are reported only once per experiment
        if (!isActivated(experiment.name)) {
            markActivated(experiment.name)
            // Reports the raw variant value, e.g. "b" rather than "B". The group.name fallback is
            // not reached here, because a null value already returned NOT_PARTICIPATE.
            Analytics.setUserProperty(GroupAssigned(experiment.name, variant.value ?: group.name))
            Analytics.track(ExperimentActivated(experiment.name))
        }

        return ExperimentDetails(group, variant.payload)
    }

    fun markActivated(name: String) {
        // The key has no separator, so experiment "x" is stored under "exp_activatedx".
        storage.put("exp_activated$name", true)
    }

    fun isActivated(name: String): Boolean {
        return storage.get("exp_activated$name", Boolean::class.java) ?: false
    }


    fun isGroupB(experiment: Experiment): Boolean {
        return resolve(experiment).group == ExperimentGroup.B
    }
}
