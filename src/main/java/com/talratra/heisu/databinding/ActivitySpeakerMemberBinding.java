/*
 * Binds the activity_speaker_member layout. inflate builds the tree from the layout, and bind
 * checks that the RecyclerView, ClearEditText, SideBar and TitleView are present before wrapping
 * them with the root in one instance. An absent required id ends bind with a NullPointerException
 * that names it.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.widget.ClearEditText;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.SideBar;
import com.talratra.heisu.widget.TitleView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySpeakerMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Filled from the root cast in bind, not by an id lookup, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySpeakerMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataList, @NonNull ClearEditText etSearch, @NonNull LinearLayout main,
      @NonNull SideBar sideBar, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.etSearch = etSearch;
    this.main = main;
    this.sideBar = sideBar;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_speaker_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that after a break it names the lookup that failed.
    // For instance, with data_list present and et_search absent, the exception reports et_search.
    missingId: {
      id = R.id.data_list;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout; no null check
      // is needed since the root itself is used.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySpeakerMemberBinding((LinearLayout) rootView, dataList, etSearch, main,
          sideBar, viewTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
