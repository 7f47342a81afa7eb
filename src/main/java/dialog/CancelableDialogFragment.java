/*
 * Shows a dialog set in the public dialog field if there is one, otherwise an empty AlertDialog
 * built once from the host activity and kept for later calls; cancel events go to cancelListener
 * when it is set.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class CancelableDialogFragment extends DialogFragment {
	public Dialog dialog;
	public DialogInterface.OnCancelListener cancelListener;
	public AlertDialog alertDialog;
	
	public CancelableDialogFragment() {}
	
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		if (this.cancelListener != null)
			cancelListener.onCancel(dialogInterface);
	}
	
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		
		Dialog dialog1 = dialog;
		if (dialog == null) {
			setShowsDialog(false);
			if (alertDialog == null) {
				Activity mActivity1 = getActivity();
				// Requires an attached activity; checkNotNull throws otherwise.
				Preconditions.checkNotNull(mActivity1);
				alertDialog = new AlertDialog.Builder(mActivity1).create();
			}
			dialog1 = alertDialog;
		}
		return dialog1;
	}
	
	public CancelableDialogFragment(int ignored) {}
}
