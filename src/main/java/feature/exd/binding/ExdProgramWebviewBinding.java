/*
 * Binds the program web page layout: a linear root with a progress bar, a top bar and a WebView.
 * inflate checks progressView, toolbarView and webView in that order and stops at the first
 * missing one. The progress bar must be present for inflation to succeed, but only the top bar and
 * the web view are passed to the binding.
 */
package feature.exd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBindings;

public final class ExdProgramWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final WebView webView;

  public ExdProgramWebviewBinding(@NonNull LinearLayout rootView, @NonNull TopBarView toolbarView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExdProgramWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_exd_program_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.progressView;
      // findChildViewById is generic, so assigning its result to ProgressBar inserts a cast; a
      // view of another type under this id throws ClassCastException here rather than taking the
      // missing-view path.
      ProgressBar progressView = ViewBindings.findChildViewById(root, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(root, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // The binding is constructed only after all three lookups succeed, and the root is cast to
      // LinearLayout, which the layout's top element must be.
      return new ExdProgramWebviewBinding((LinearLayout) root, toolbarView, webView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
