// Stand-in for the Salesforce Marketing Cloud SDK (no registry serves it): a local SDK with no Marketing Cloud server. Configuring makes it, and requests are answered once it is made. It keeps the profile id it is given (the contact key) and delivers nothing.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import org.json.JSONObject

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

/** The result of configure: [status] is [SUCCESS] once the SDK is made. */
class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
    }
}

class SFMCSdk private constructor() {

    val identity: Identity = Identity()

    private val pushModule = object : PushModuleInterface {
        override val pushMessageManager = PushMessageManager()
        override val registrationManager = RegistrationManager(identity)
    }

    /** What the SDK holds, by module: the push module holds nothing here. */
    val sdkState: JSONObject
        get() = JSONObject().put("PUSH", JSONObject())

    /** Hands the push module to [listener]. */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(pushModule)
    }

    companion object {
        @Volatile
        private var instance: SFMCSdk? = null

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitialized: (InitializationStatus) -> Unit) {
            synchronized(this) {
                if (instance == null) instance = SFMCSdk()
            }
            onInitialized(InitializationStatus(InitializationStatus.SUCCESS))
        }

        /** Hands the SDK to [listener] once configure has made it; before that there is none to hand. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            instance?.let { listener.ready(it) }
        }

        @JvmStatic
        fun setLogging(level: LogLevel, listener: LogListener) {
        }
    }
}
