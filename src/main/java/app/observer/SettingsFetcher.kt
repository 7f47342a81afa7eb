/*
 * Serves several unrelated callbacks from one class: each constructor stores a different object in
 * delegate, and each override casts delegate to the type it needs. fetchPage fills a URL template
 * from account fields. onResponse and onFailure turn an OkHttp callback into a coroutine
 * resumption. l requests Firebase Crashlytics settings, caches them to a file, records the
 * instance id and publishes them. run hands a price alert payload to its dispatcher. An override
 * called on an instance built with a delegate of another type fails its cast and throws.
 */
package app.observer

import android.content.Context
import app.bridge2.TaskAdapter
import app.dispatch.DispatchEntry
import app.flow25.Fetcher
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.ResultListener
import app.navigation13.ScreenFactory
import app.pricealert.ui3.InsetsHandler
import app.pricealert.ui.PriceAlertTarget
import app.theme.ColorPalette
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.u_2
import com.google.android.gms.tasks.Task
import connection.ConnectionUrls
import io.sentry.android.core.o0_2
import io.sentry.instrumentation.file.i_2
import is1.g_2
import is1.h_2
import is1.j
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.core2.v9_2
import okhttp3.Call
import functions.Callback
import okhttp3.Response
import account4.AccountModel
import chunkindex.d_2
import y.a0_2
import y.p_2
import y.z_2

class SettingsFetcher : ResultListener, Callback, d_2, Fetcher, g_2<Void?, Void?>, p_2, InsetsHandler {

	/**
	 * Set once by a constructor and never reassigned, so the constructor chosen decides which
	 * overrides work.
	 */
	private var delegate: Any? = null

	constructor(holder : Any?) {
		this.delegate = holder
	}

	constructor(density: p3.c_2) {
		this.delegate = cm.f_2(x.x0_2.a, density)
	}

	constructor(variant : Int) {
		when (variant) {
			// Variant 9 yields a0_2(10) and any other value yields TaskAdapter(6); only the
			// TaskAdapter case suits createRequest.
			9 -> this.delegate = a6.a0_2(10)
			else -> this.delegate = TaskAdapter(6)
		}
	}

	constructor(states: ColorPalette) {
		this.delegate = states
	}

	/**
	 * Leaves delegate null, so only a, f, m and h with a negative time can run without a failed
	 * cast.
	 */
	constructor()

	/**
	 * Negative times map to 0 and every other time to -1.
	 */
	override fun a(timeUs: Long): Int {
		if (timeUs < 0) {
			return 0
		}
		return -1
	}

	override suspend fun fetchPage(
		environmentKey: String,
		account: AccountModel
	): ConnectionUrls {
		// The server code is cut at its first "_" and mapped, so "real_2" becomes "real1",
		// "trial_x" becomes "trial1" and "demo_3" stays "demo". The region is mapped before
		// lowercasing, so "JHB" becomes "jb" but "jhb" is only lowercased.
		val path =
			(delegate as ScreenFactory)
				.rtapiUrlTemplate
				.replace("{platform}", account.platform.code)
				.replace("{server}", when (val server = account.server.code.substringBefore("_")) {
					"real" -> "real1"
					"trial" -> "trial1"
					else -> server
				})
				.replace("{region}", when(account.region) {
					"JHB" -> "jb"
					"MIA" -> "mi"
					else -> account.region
				})
				.lowercase()
		// The same host and path serve both the WebSocket and HTTPS URLs.
		return ConnectionUrls(
			"wss://$path",
			"https://$path"
		)
	}

	override fun f(index: Int): Long {
		a6.b_2.d(index == 0)
		return 0
	}

	/**
	 * A continuation resumes only once, so each Call must reach exactly one of onResponse or
	 * onFailure.
	 */
	override fun onResponse(call: Call, response: Response) {
		(delegate as Continuation<Response>).resume(response)
	}

	override fun get(index: Int): z_2 {
		return (delegate) as a0_2
	}

	/**
	 * Non-negative times return the delegate list; negative times return an empty list.
	 */
	override fun h(timeUs: Long): List<*> {
		return if (timeUs >= 0) delegate as List<*>
		else Collections.emptyList<Any>()
	}

	override fun onFailure(call: Call, e: IOException) {
		(delegate as Continuation<Response>).resumeWithException(e)
	}

	override fun m(): Int {
		return 1
	}

	// Requests the settings, caches them to disk and publishes them to the waiting task.
	override fun l(unused: Void?): Task<Void?> {
		val controller = delegate as u_2
		val spiCall = controller.j as a9.a_2
		val request = controller.f as xu1.e_2
		// On IOException the failure is logged and settingsJson becomes null, which skips parsing,
		// caching and publishing.
		val settingsJson: a42.c_2? = try {
			val queryParams = a9.a_2.c(request)
			val httpRequest = nq1.c_2(spiCall.e, queryParams)
			httpRequest.p("User-Agent", "Crashlytics Android SDK/18.2.13")
			httpRequest.p("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN")
			a9.a_2.a(httpRequest, request)
			queryParams.toString()
			spiCall.e(httpRequest.i())
		} catch (e: IOException) {
			o0_2.d("FirebaseCrashlytics", "Settings request failed.", e)
			null
		}

		if (settingsJson != null) {
			val settings = (controller.g as sv1.q0_2).g(settingsJson)
			val cachedSettingsIo = controller.i as v9_2
			val expiresAtMillis = settings.c
			var writer: i_2? = null
			try {
				// expires_at is added before serializing so the cached copy carries the parsed
				// expiry.
				settingsJson.x(expiresAtMillis, "expires_at")
				val initData = io.sentry.instrumentation.file.g_2.b(cachedSettingsIo.d as File, null, false)
				writer = i_2(io.sentry.instrumentation.file.g_2(initData))
				writer.write(settingsJson.toString())
				writer.flush()
			} catch (e: Exception) {
				// Cache failures are logged and swallowed so the settings are still stored and
				// published.
				o0_2.d("FirebaseCrashlytics", "Failed to cache settings", e)
			} finally {
				// Also runs when opening failed, so the writer passed here can be null.
				qu1.d_2.b(writer, "Failed to close settings writer.")
			}
			settingsJson.toString()
			val instanceId = request.f
			// The request's instance id goes into the app-private preferences under
			// existing_instance_identifier.
			val editor = (controller.e as Context)
				.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
			editor.putString("existing_instance_identifier", instanceId)
			editor.apply()
			(controller.l as AtomicReference<Any?>).set(settings)
			((controller.m as AtomicReference<*>).get() as h_2<Any?>).d(settings)
		}
		// Returned on both success and failure.
		return j.e(null)
	}

	/**
	 * delegate must be a DispatchEntry whose target is a PriceAlertTarget, which gets its own
	 * payload.
	 */
	override fun run() {
		((delegate as DispatchEntry).target as PriceAlertTarget).let { it.dispatcher.dispatch(it, it.payload) }
	}

	override fun createRequest(factory: LoaderFactory): Loader {
		return SettingsLoader(delegate as TaskAdapter)
	}
}
