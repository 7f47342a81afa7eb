/*
 * Binds the fragment_trading_analytics_details layout into one object of final view references.
 * The layout is a FrameLayout root containing a scroll view, a progress bar, text and image views,
 * an OpinionView, a FragmentContainerView and several LinearLayout sections. inflate creates the
 * tree and hands it to bind. bind resolves thirteen children by id in field order and also stores
 * the root a second time as content. The first missing id stops the search and bind throws a
 * NullPointerException with that view's resource name, so callers never get a partly filled
 * binding.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.signals.impl.R;
import com.miralio.signals.presentation.common.views.widgets.OpinionView;

public final class FragmentTradingAnalyticsDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout alternativeScenarioLayout;

    @NonNull
    public final LinearLayout commentLayout;

    /**
     * Same object as rootView; bind fills it by casting the root rather than searching for a
     * child.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView instrumentDescView;

    @NonNull
    public final FragmentContainerView instrumentFragment;

    @NonNull
    public final LinearLayout levelsLayout;

    @NonNull
    public final OpinionView opinionView;

    @NonNull
    public final LinearLayout ourPreferenceLayout;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout trendLayout;

    /**
     * Takes fifteen views in the same order as the fields. The call in bind passes rootView and
     * content as the same FrameLayout.
     */
    public FragmentTradingAnalyticsDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout alternativeScenarioLayout, @NonNull LinearLayout commentLayout,
            @NonNull FrameLayout content, @NonNull ImageView imageView, @NonNull TextView instrumentDescView,
            @NonNull FragmentContainerView instrumentFragment, @NonNull LinearLayout levelsLayout,
            @NonNull OpinionView opinionView, @NonNull LinearLayout ourPreferenceLayout,
            @NonNull ProgressBar progressView, @NonNull NestedScrollView scrollView, @NonNull TextView timeView,
            @NonNull TextView titleView, @NonNull LinearLayout trendLayout) {
        this.rootView = rootView;
        this.alternativeScenarioLayout = alternativeScenarioLayout;
        this.commentLayout = commentLayout;
        this.content = content;
        this.imageView = imageView;
        this.instrumentDescView = instrumentDescView;
        this.instrumentFragment = instrumentFragment;
        this.levelsLayout = levelsLayout;
        this.opinionView = opinionView;
        this.ourPreferenceLayout = ourPreferenceLayout;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.trendLayout = trendLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradingAnalyticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingAnalyticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root that bind
        // expects, while parent still sets its layout params. Attaching happens next and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_trading_analytics_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradingAnalyticsDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the view being sought, so
        // the code after the block can name that view. The block cannot fall through, because it
        // ends with a return.
        missingId: {
            id = R.id.alternativeScenarioLayout;
            LinearLayout alternativeScenarioLayout = ViewBindings.findChildViewById(rootView, id);
            if (alternativeScenarioLayout == null) {
                break missingId;
            }

            id = R.id.commentLayout;
            LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            // No lookup and no id change here: content is the root itself, so it cannot be
            // missing. A root that is not a FrameLayout fails this cast with ClassCastException.
            FrameLayout content = (FrameLayout) rootView;

            id = R.id.imageView;
            // Searches below the root, so a match may be nested at any depth; only existence and
            // type are checked.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.instrumentDescView;
            TextView instrumentDescView = ViewBindings.findChildViewById(rootView, id);
            if (instrumentDescView == null) {
                break missingId;
            }

            id = R.id.instrumentFragment;
            FragmentContainerView instrumentFragment = ViewBindings.findChildViewById(rootView, id);
            if (instrumentFragment == null) {
                break missingId;
            }

            id = R.id.levelsLayout;
            LinearLayout levelsLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelsLayout == null) {
                break missingId;
            }

            id = R.id.opinionView;
            // The inferred target type OpinionView casts the found view, so an id reused on a
            // different widget class throws ClassCastException instead of breaking out.
            OpinionView opinionView = ViewBindings.findChildViewById(rootView, id);
            if (opinionView == null) {
                break missingId;
            }

            id = R.id.ourPreferenceLayout;
            LinearLayout ourPreferenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (ourPreferenceLayout == null) {
                break missingId;
            }

            id = R.id.progressView;
            // For example, if progressView is absent but all earlier views are present, id equals
            // R.id.progressView here and the exception shows the prefix followed by its resource
            // name. The later lookups, scrollView through trendLayout, never run.
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.timeView;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.trendLayout;
            LinearLayout trendLayout = ViewBindings.findChildViewById(rootView, id);
            if (trendLayout == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The same root is cast twice, once
            // here for rootView and once earlier for content.
            return new FragmentTradingAnalyticsDetailsBinding((FrameLayout) rootView, alternativeScenarioLayout,
                    commentLayout, content, imageView, instrumentDescView, instrumentFragment, levelsLayout,
                    opinionView, ourPreferenceLayout, progressView, scrollView, timeView, titleView, trendLayout);
        }
        // Turns the integer id into its package:type/entry name so the error shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
