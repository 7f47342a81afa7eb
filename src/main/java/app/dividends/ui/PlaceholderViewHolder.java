/*
 * RecyclerView view holder for placeholders that adds nothing beyond holding its view.
 */
package app.dividends.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
