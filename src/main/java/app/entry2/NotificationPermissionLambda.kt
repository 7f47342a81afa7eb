/*
 * Asks for the notification permission and turns on push notifications in the marketing cloud
 * client when the permission is allowed. Below Android 13 only the system notification setting
 * decides. From Android 13 the function suspends until the observer's stored continuation resumes,
 * either at once (granted or rationale) or from the permission launcher's callback. Two small
 * helpers open the sign-in and sign-up routes and pass their results on.
 */
package app.entry2

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.device.DeviceVersion
import app.ripple.PermissionDenied
import app.ripple.PermissionGranted
import app.ripple.PermissionRationale
import app.ripple.PermissionResult
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

private suspend fun NotificationPermissionLambda(viewModel: EntryViewModel): Unit {
    val marketingCloudManager = viewModel.salesforceMarketingCloud
    if (!viewModel.permissions.isAtLeast(DeviceVersion.V13)) {
        // No runtime permission before Android 13: only check the system setting
        if (NotificationManagerCompat.from(viewModel.pushNotifications.context).areNotificationsEnabled()) {
            marketingCloudManager.send { marketingCloudManager.enablePushNotifications() }
        }
        return Unit
    }
    val notificationObserver = viewModel.notificationObserver
    val hostActivity = notificationObserver.host
    // Without a host activity no permission check or request can run, so the result is treated as
    // denied.
    val permissionResult: PermissionResult = if (hostActivity == null) {
        PermissionDenied
    } else {
        suspendCoroutine { continuation ->
            notificationObserver.listener = continuation
            if (ContextCompat.checkSelfPermission(hostActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                continuation.resumeWith(Result.success(PermissionGranted))
                notificationObserver.listener = null
            } else {
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, "android.permission.POST_NOTIFICATIONS")
                if (shouldShowRationale) {
                    // The request is not launched in this case, and because only PermissionGranted
                    // enables push, a rationale ends the same way as a denial.
                    continuation.resumeWith(Result.success(PermissionRationale))
                    notificationObserver.listener = null
                } else {
                    // The launcher's callback resumes the stored listener
                    notificationObserver.resultLauncher?.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }
    if (permissionResult is PermissionGranted) {
        marketingCloudManager.send { marketingCloudManager.enablePushNotifications() }
    }
    return Unit
}

private suspend fun SignInRequestLambda(viewModel: EntryViewModel): Unit {
    // Passing null means no link arguments, unlike the Google link path.
    val result = viewModel.entryRouter.signIn(null)
    viewModel.handleSignInResult(result)
}

private suspend fun NotificationPermissionLambdaRequest(viewModel: EntryViewModel): Unit {
    val result = viewModel.entryRouter.signUp()
    // A null sign-up result does nothing. A non-null result is launched on the splash scope and is
    // not awaited.
    result?.let { authResult ->
        val splashViewModel = viewModel.splashViewModel
        splashViewModel.viewModelScope.launch(splashViewModel.createCoroutineContext()) {
            splashViewModel.onServerAuthResult(authResult)
        }
    }
}
