/*
 * Keeps one Context and uses it in three ways: it starts emoji metadata loading on one short-lived
 * background thread, it hands out a ContextLoader, and it picks a single credential provider.
 * Provider selection happens in the companion's selectProvider. On API 34 and above it tries
 * AccountSender first. If that fails, or on API 33 and below, it scans this package's manifest
 * services. guessMimeType is an unrelated static helper that reads no instance state.
 */
package app.credentials

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.e_2
import androidx.emoji2.text.EmojiCompat
import app.core.NamedThreadFactory
import app.emoji.MetadataLoader
import app.loader.ContextLoader
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderSource
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class CredentialProviderLoader : MetadataLoader, LoaderSource {

	/**
	 * The no-argument constructor leaves this unset, so any member that reads context before
	 * assignment throws UninitializedPropertyAccessException.
	 */
	lateinit var context: Context

	/**
	 * The marker argument is ignored, and the given context is stored unchanged.
	 */
	constructor(context: Context, marker: Char) {
		this.context = context
	}

	/**
	 * Variant 1 stores the application context, which outlives any single activity; every other
	 * value keeps the context as given.
	 */
	constructor(context: Context, variant: Int) {
		this.context = when (variant) {
			1 -> context.applicationContext
			else -> context
		}
	}

	constructor()

	override fun initialize(cacheLoader: EmojiCompat.MetadataRepoLoaderCallback) {
		val factory = NamedThreadFactory("EmojiCompatInitializer", 1)
		// The pool has a core size of 0 and a maximum of 1, so tasks run one at a time and queue
		// in the unbounded deque behind the running one.
		val executor = ThreadPoolExecutor(
			0,
			1,
			15L,
			TimeUnit.SECONDS,
			LinkedBlockingDeque(),
			factory
		)
		// The worker thread ends after 15 idle seconds instead of staying alive for the app's
		// lifetime.
		executor.allowCoreThreadTimeOut(true)
		executor.execute(e_2(this, cacheLoader, executor, 17))
	}

	/**
	 * The factory is ignored; each call builds a new ContextLoader.
	 */
	override fun createHandler(factory: LoaderFactory): Loader = ContextLoader(context, 1)

	fun findAvailableProvider(): NewAlertContext? {
		val packageInfo = context.packageManager.getPackageInfo(
			context.packageName, PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
		)
		// A null services array becomes an empty list, and services without metadata or without
		// the key are dropped, so a manifest with no declared provider returns null.
		val classNames = packageInfo.services
			?.mapNotNull { it.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY") }
			.orEmpty()
			.toList()
		if (classNames.isEmpty()) {
			return null
		}
		var provider: NewAlertContext? = null
		for (className in classNames) {
			// A candidate counts only if the class loads, has a public Context constructor, casts
			// to NewAlertContext and reports itself available; any exception just skips it. For
			// example, with two declared classes where only one is available, that one is
			// returned.
			val candidate = runCatching {
				(Class.forName(className).getConstructor(Context::class.java)
					.newInstance(context) as NewAlertContext)
					.takeIf { it.isAvailableOnDevice() }
			}.getOrNull() ?: continue
			// More than one available provider is ambiguous, so none is chosen.
			if (provider != null) {
				return null
			}
			provider = candidate
		}
		return provider
	}

	companion object {
		@JvmStatic
		fun selectProvider(loader: CredentialProviderLoader): NewAlertContext? = when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
				// Example: on API 34, if AccountSender is unavailable, the manifest scan decides
				// the result.
				AccountSender(loader.context).takeIf { it.isAvailableOnDevice() }
					?: loader.findAvailableProvider()
			}

			Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU -> loader.findAvailableProvider()
			else -> null
		}

		@JvmStatic
		fun guessMimeType(fileName: String): String {
			// The platform's name table is tried first. The extension after the last dot,
			// lowercased, is the fallback; "a.tar.gz" yields "gz", and a name with no dot yields
			// "", which ends at text/plain.
			return URLConnection.guessContentTypeFromName(fileName) ?: when (
				fileName.substringAfterLast('.', "").lowercase(Locale.getDefault())) {
				"pjpeg", "jfif", "pjp", "jpeg", "jpg" -> "image/jpeg"
				"apng" -> "image/apng"
				"bmp" -> "image/bmp"
				"gif" -> "image/gif"
				"ico" -> "image/x-icon"
				"png" -> "image/png"
				"svg", "svgz" -> "image/svg+xml"
				"tif", "tiff" -> "image/tiff"
				"webp" -> "image/webp"
				"mp4", "m4v" -> "video/mp4"
				"mpg", "mpeg" -> "video/mpeg"
				"ogm", "ogv" -> "video/ogg"
				"webm" -> "video/webm"
				"wasm" -> "application/wasm"
				"gz", "tgz" -> "application/gzip"
				"json" -> "application/json"
				"pdf" -> "application/pdf"
				"zip" -> "application/zip"
				"js", "mjs" -> "application/javascript"
				"woff" -> "application/font-woff"
				"oga", "ogg", "opus" -> "audio/ogg"
				"flac" -> "audio/flac"
				"mp3" -> "audio/mpeg"
				"wav" -> "audio/wav"
				"m4a" -> "audio/x-m4a"
				"css" -> "text/css"
				"xml" -> "text/xml"
				"htm", "html", "shtm", "ehtml", "shtml" -> "text/html"
				"mhtml", "mht" -> "multipart/related"
				"xht", "xhtml", "xhtm" -> "application/xhtml+xml"
				else -> null
			} ?: "text/plain"
		}
	}
}
