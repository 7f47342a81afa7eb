/*
 * Builds and launches intents for browsing, email, sharing, the app's own settings and store
 * pages, and relaunching the app, and parses JSON string extras into maps. The go*, share* and
 * start* helpers launch right away and return a Boolean: they call canBeHandled on the raw intent
 * and return false without starting anything when no activity matches. openInBrowser does the same
 * check through resolveActivity and also logs and swallows errors. The create*, send* and
 * asChooser helpers only build intents and leave launching to the caller.
 */
package com.miralio.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.net.toUri
import com.miralio.commons.logger.Logger
import com.google.gson.Gson

fun Intent.asChooser(title: String? = null): Intent {
    return Intent.createChooser(this, title)
}

fun Context.browserIntent(url: String): Intent {
    return createBrowserIntent(url)
}

/**
 * Flags 0 means no extra query filters; the result is true when at least one activity matches.
 */
fun Intent.canBeHandled(context: Context): Boolean {
    val activities = context.packageManager.queryIntentActivities(this, 0)
    return activities.isNotEmpty()
}

/**
 * The package URI points the system app details screen at this app, and FLAG_ACTIVITY_NEW_TASK
 * allows it to start from a non-Activity context.
 */
fun Context.createAppSystemSettingsIntent(): Intent {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    ).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return intent
}

fun Context.createBrowserIntent(url: String): Intent {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK; the
    // assignment replaces all flags, but this intent is new and has none.
    if (this !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    return intent
}

fun Context.createEmailIntent(
    email: String,
    subject: String = "",
    chooserTitle: CharSequence? = null,
): Intent {
    val uri = Uri.parse("mailto:$email${if (subject.isNotBlank()) "?subject=${Uri.encode(subject)}" else ""}")
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    return Intent.createChooser(intent, chooserTitle)
}

fun Context.createLaunchAppIntent(): Intent {
    // CLEAR_TASK together with NEW_TASK clears the existing task, so the launch activity starts
    // fresh.
    return packageManager.getLaunchIntentForPackage(packageName)!!.setFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    )
}

/**
 * The extra is read as a JSON string; malformed JSON or a result that is not a map gives null
 * instead of an exception.
 */
fun Intent.getMapExtra(gson: Gson, key: String): Map<String, Any>? {
    return try {
        gson.fromJson(getStringExtra(key), HashMap::class.java) as? Map<String, Any>
    } catch (ignore: Exception) {
        null
    }
}

fun Bundle.getMapExtra(gson: Gson, key: String): Map<String, Any>? {
    return try {
        gson.fromJson(getString(key), HashMap::class.java) as? Map<String, Any>
    } catch (ignore: Exception) {
        null
    }
}

/**
 * Shares a store link built from this app's own package name as plain text.
 */
fun Context.goInvite(): Boolean {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=$packageName"
        )
        type = "text/plain"
    }
    return sendIntent.startAsChooser(this)
}

fun Context.goShare(text: String): Boolean {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    return sendIntent.startAsChooser(this)
}

fun Context.goToMarket(): Boolean {
    return goToMarket(packageName)
}

fun Context.goToSendEmail(subject: String, address: String): Boolean {
    // Unlike createEmailIntent, this always adds the subject query, even when the subject is
    // empty.
    val uri = Uri.parse("mailto:$address?subject=${Uri.encode(subject)}")
    return goToSendUri(uri)
}

fun Context.goToSendUri(uri: Uri): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = uri
    return intent.startAsChooser(this)
}

fun Context.isEmailClientInstalled(): Boolean {
    // runCatching turns any exception from resolution into false.
    return runCatching {
        Intent(Intent.ACTION_SENDTO)
            .apply { data = Uri.parse("mailto:") }
            .resolveActivity(packageManager) != null
    }.getOrDefault(false)
}

/**
 * Returns true only once startActivity has been called; a URL with no handler gives false, and a
 * thrown error is logged and also gives false.
 */
fun Context.openInBrowser(url: String): Boolean {
    try {
        val intent = createBrowserIntent(url)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            return true
        }
    } catch (e: Throwable) {
        Logger.get("IntentUtils").error(e)
    }
    return false
}

fun Context.sendEmailIntent(subject: String, address: String): Intent {
    val uri = Uri.parse("mailto:$address?subject=${Uri.encode(subject)}")
    return sendUriIntent(uri)
}

fun Context.sendUriIntent(uri: Uri): Intent {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = uri
    // The chooser has no title and is not started here.
    return Intent.createChooser(intent, null)
}

/**
 * The default MIME type accepts any content; receivers read the shared URI from EXTRA_STREAM.
 */
fun Context.shareExternal(uri: Uri, type: String = "*/*"): Boolean {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        setType(type)
        putExtra(Intent.EXTRA_STREAM, uri)
    }
    return sendIntent.startAsChooser(this)
}

fun Intent.startAsActivity(context: Context): Boolean {
    if (canBeHandled(context)) {
        context.startActivity(this)
        return true
    }
    return false
}

fun Intent.startAsChooser(context: Context, title: String? = null): Boolean {
    // The check runs on the raw intent, not on the chooser, so false means no app can take the
    // intent at all.
    if (canBeHandled(context)) {
        context.startActivity(Intent.createChooser(this, title))
        return true
    }
    return false
}

fun Context.goToMarket(appId: String): Boolean {
    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
        // The market: scheme needs a store app to resolve it; if none does, startAsActivity
        // returns false.
        data = "market://details?id=$appId".toUri()
    }
    return marketIntent.startAsActivity(this)
}
