/*
 * Binds the upcoming periods list: a LinearLayout root holding a RecyclerView and an included
 * show-more item. The show-more item is wrapped in its own binding, so callers reach its inner
 * views through showMore rather than through a plain view field.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.android.pa.R;

import com.miralio.commons.core.databinding.ListItemShowMoreBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UpcomingHmrPeriodsBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView listView;

  /**
   * A nested binding for the included show-more item, not a view; ListItemShowMoreBinding.bind
   * builds it from the view found under showMore.
   */
  public final ListItemShowMoreBinding showMore;

  public UpcomingHmrPeriodsBinding(LinearLayout root, RecyclerView listView,
      ListItemShowMoreBinding showMore) {
    this.root = root;
    this.listView = listView;
    this.showMore = showMore;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static UpcomingHmrPeriodsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can shape layout parameters; a null parent with attachToParent
    // true fails at addView.
    View rootView = inflater.inflate(R.layout.fragment_upcoming_hmr_periods, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // listView is checked first, so if both children are absent the message names listView.
      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.showMore;
      // Found as a plain View since the include gets its own binding. The null check comes before
      // ListItemShowMoreBinding.bind, so bind never receives null.
      View showMore_ = ViewBindings.findChildViewById(rootView, R.id.showMore);
      if (showMore_ == null) {
        break missingId;
      }
      ListItemShowMoreBinding showMore = ListItemShowMoreBinding.bind(showMore_);

      // The root is cast to LinearLayout only after both the lookup and the nested bind have
      // completed.
      return new UpcomingHmrPeriodsBinding((LinearLayout) rootView, listView, showMore);
    }
    // getResourceName turns the failing ID into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
