package com.miralio.features.welnelia.activation.impl

import android.app.NotificationManager
import android.content.Context
import com.google.gson.Gson
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.push.impl.usecases.AreOsPushesEnabledUseCaseImpl_Factory
import com.miralio.features.welnelia.activation.impl.data.api.ActivationApi
import com.miralio.features.welnelia.activation.impl.data.api.VerifiedDevice
import com.miralio.features.welnelia.activation.impl.data.api.VerifyDeviceBody
import com.miralio.features.welnelia.activation.impl.data.repositories.ActivationRepositoryImpl_Factory
import com.miralio.features.welnelia.activation.impl.domain.usecases.ActivateWelneLiaUseCaseImpl_Factory
import com.miralio.features.welnelia.activation.impl.domain.usecases.GetTodosUseCaseImpl_Factory
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.ActivationConfirmViewModel_Factory
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.ActivationScreenViewModel_Factory
import com.miralio.persistence.keyvalue.impl.KeyValueStorageModule
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/**
 * Activating push confirmations: the activation screens' view models, as their Dagger factories build them, over
 * GetTodosUseCaseImpl (the OS notification setting and the profile's security type) and ActivateWelneLiaUseCaseImpl
 * over ActivationRepositoryImpl; the verified-device server keeps the tokens it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationFlowTest {

    private val context = RuntimeEnvironment.getApplication()
    private val osNotifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private var profile = Profile.createEmpty().copy(securityType = SecurityType.EMAIL)
    private val profiles = object : ProfileManager by unplayed<ProfileManager>() {
        override fun getProfile() = profile
    }

    private val opened = mutableListOf<String>()
    private val router = object : ActivationRouter by unplayed<ActivationRouter>() {
        override fun openConfirmation() { opened += "confirmation" }
        override fun openCompletion() { opened += "completion" }
        override fun openFailure() { opened += "failure" }
    }

    private val server = object : ActivationApi by unplayed<ActivationApi>() {
        val verified = mutableListOf<VerifyDeviceBody>()
        var down = false
        override suspend fun getVerifiedDevice() =
            if (verified.isEmpty()) throw HttpException(Response.error<Unit>(404, "".toResponseBody())) else VerifiedDevice("d", "m", true, true)
        override suspend fun verifyDevice(body: VerifyDeviceBody) {
            if (down) error("timeout")
            verified += body
        }
    }
    private val repository = ActivationRepositoryImpl_Factory.newInstance(
        server, KeyValueStorageModule().provideKeyValueStorage(context, Gson()), unplayed(), unplayed(),
    )
    private val confirmation = ActivationConfirmViewModel_Factory.newInstance(
        unplayed(), ActivateWelneLiaUseCaseImpl_Factory.newInstance(UnconfinedDispatchers, repository), router,
    )

    @Test
    fun eachMissingStepIsAskedForInTurnThenTheConfirmedCodeVerifiesTheDevice() {
        osNotifications.setNotificationsEnabled(false)
        val screen = ActivationScreenViewModel_Factory.newInstance(
            null, GetTodosUseCaseImpl_Factory.newInstance(profiles, AreOsPushesEnabledUseCaseImpl_Factory.create { context }.get()), router,
        )
        assertEquals(ActivationScreen.Introduction, screen.screenFlow.value)

        screen.onClickPrimaryButton()
        assertEquals(ActivationScreen.AllowingNotifications, screen.screenFlow.value)
        osNotifications.setNotificationsEnabled(true)
        screen.onComeForeground()
        assertEquals(ActivationScreen.SettingPhone, screen.screenFlow.value)
        profile = profile.copy(securityType = SecurityType.PHONE)
        screen.onComeForeground()
        assertEquals(ActivationScreen.Introduction, screen.screenFlow.value)
        screen.onClickPrimaryButton()

        confirmation.onGetVerificationStatus("""{"success": true, "verification_token": "t-1"}""")
        assertEquals(listOf("confirmation", "completion"), opened)
        assertEquals(listOf(VerifyDeviceBody("t-1")), server.verified)
        assertEquals(true, runBlocking { repository.observeDeviceVerification().first() })
    }

    @Test
    fun aWrongCodeLetsTheUserRetryAndARefusedVerificationShowsTheFailure() {
        confirmation.onGetVerificationStatus("""{"success": false, "errorCode": "INVALID_CODE"}""")
        confirmation.onGetVerificationStatus("""{"success": false, "errorCode": "TOO_MANY_ATTEMPTS"}""")
        assertEquals(emptyList<String>(), opened)

        server.down = true
        confirmation.onGetVerificationStatus("""{"success": true, "verification_token": "t-2"}""")
        assertEquals(listOf("failure"), opened)
        assertEquals(false, runBlocking { repository.observeDeviceVerification().first() })
    }
}
