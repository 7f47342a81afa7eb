package app.dialog.deletion

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.activity2.ActivityTracker
import app.navigation13.ScreenFactory

import com.miralio.main.impl.presentation.view.AccountDeletionDialog

import intents.ActivityIntents

class DeletionDialogClickListener(
    @JvmField val dialog: AccountDeletionDialog,
    @JvmField val label: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (label) {
            0 -> {
                val navigator = dialog.navigator
                val activity = (navigator.activityTracker as ActivityTracker).getCurrentActivity()
                // Only a FragmentActivity is used, so when the tracker reports no activity or
                // another kind, the click does nothing.
                val context = if (activity is FragmentActivity) {
                    activity
                } else {
                    null
                }
                if (context != null) {
                    (navigator.screenFactory as ScreenFactory).javaClass
                    val uri = Uri.parse("mailto:support@company.example?subject=Account Termination")
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        setData(uri)
                    }
                    // The chooser is started only when some activity can take the SENDTO intent;
                    // otherwise the click is silently dropped.
                    if (ActivityIntents.canHandle(context, intent)) {
                        context.startActivity(Intent.createChooser(intent, null))
                    }
                }
            }
            1 -> {
                val startupConfigRepository = dialog.startupConfigRepository
                // The link comes from the cached config, so it is whatever was last stored there.
                val helpUrl = startupConfigRepository.cachedConfig.supportPortal.helpUrl
                val context = dialog.requireContext()
                ActivityIntents.openLink(context, helpUrl)
            }
            else -> {
                dialog.I()
            }
        }
    }
}
