/*
 * Routes the Back key, when released over a DownloadApkDialog, first to J() on the dialog and then
 * to FragmentUtils.triggerBackPress.
 */
package app.terminal.factory;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.crypto2.FragmentUtils;
import com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DownloadDialogKeyListener implements DialogInterface.OnKeyListener {
    public final DownloadApkDialog dialog;

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only the Back key coming up is consumed; presses and other keys fall through.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        // The dialog is held as a BottomSheetDialogFragment for the calls below, and J() runs
        // before the back press is triggered.
        BottomSheetDialogFragment downloadApkDialog = this.dialog;
        downloadApkDialog.J();
        FragmentUtils.triggerBackPress(downloadApkDialog);
        // Returning true marks the key as consumed, so the dialog's default Back handling does not
        // also run.
        return true;
    }

    public DownloadDialogKeyListener(DownloadApkDialog downloadApkDialog) {
        this.dialog = downloadApkDialog;
    }
}
