/*
 * Binds layout activity_group_active_ranking_des, which exposes one child view, a TitleView, plus
 * its LinearLayout root stored both as rootView and as main. inflate creates the tree and passes
 * it to bind. bind casts the root, looks up title_view, and either returns the binding or throws a
 * NullPointerException naming that id.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityGroupActiveRankingDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleView titleView;

  private ActivityGroupActiveRankingDesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.main = main;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupActiveRankingDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupActiveRankingDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_active_ranking_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupActiveRankingDesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can report the one that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before title_view is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView and main are the same object, passed twice.
      return new ActivityGroupActiveRankingDesBinding((LinearLayout) rootView, main, titleView);
    }
    // Only a missing title_view breaks here, so the message always ends in id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
