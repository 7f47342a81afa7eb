/*
 * Inflates a layout whose top view is itself a FragmentContainerView and wraps it, with no child
 * views to look up.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import androidx.viewbinding.ViewBinding;

public final class DownloadApkDialogBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public DownloadApkDialogBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DownloadApkDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_download_apk, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A null root throws a NullPointerException with the message rootView before the cast below
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a FragmentContainerView.
    return new DownloadApkDialogBinding((FragmentContainerView) rootView);
  }
}
