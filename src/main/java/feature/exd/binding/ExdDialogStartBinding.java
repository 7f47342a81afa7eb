/*
 * Wraps the start dialog's layout. inflate looks up learnMoreButton, title and transferButton in
 * that order and leaves the labelled block on the first null, then reports that id by resource
 * name. Only when all three are found does it build the binding, so callers can use every field
 * without null checks.
 */
package feature.exd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

import androidx.viewbinding.ViewBindings;

public final class ExdDialogStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton learnMoreButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextButton transferButton;

  public ExdDialogStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton learnMoreButton, @NonNull TextView title,
      @NonNull TextButton transferButton) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.title = title;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExdDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_exd_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block has a single failure exit. Any break skips the return and falls through
    // to the error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.learnMoreButton;
      TextButton learnMoreButton = ViewBindings.findChildViewById(root, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transferButton;
      TextButton transferButton = ViewBindings.findChildViewById(root, id);
      if (transferButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The layout's top element must be that type, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new ExdDialogStartBinding((LinearLayout) root, learnMoreButton, title,
          transferButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
