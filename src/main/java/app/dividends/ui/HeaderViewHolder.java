/*
 * RecyclerView view holder for headers that adds nothing beyond holding its view.
 */
package app.dividends.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View view) {
        super(view);
    }
}
