/*
 * Holds one inflated activity_add_course view tree and exposes an EditText, a LinearLayout, a
 * RecyclerView, two TextViews and a TitleView next to the root. inflate builds the tree and calls
 * bind, which looks the six ids up in declaration order and constructs the instance only after all
 * are found. No field is reassigned after construction, so a binding stays tied to the tree it was
 * built from.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvSendContent;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TitleView viewTitle;

  private ActivityAddCourseBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rvSendContent,
      @NonNull TextView tvAddContent, @NonNull TextView tvCount, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.layoutContent = layoutContent;
    this.rvSendContent = rvSendContent;
    this.tvAddContent = tvAddContent;
    this.tvCount = tvCount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater size the root for that parent while
    // still returning the root, which addView then attaches on request.
    View root = inflater.inflate(R.layout.activity_add_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCourseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first absent id, so later views are not searched
    // once one is missing.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rv_send_content;
      RecyclerView rvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSendContent == null) {
        break missingId;
      }

      id = R.id.tv_add_content;
      TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the new instance is
      // set.
      return new ActivityAddCourseBinding((LinearLayout) rootView, etName, layoutContent,
          rvSendContent, tvAddContent, tvCount, viewTitle);
    }
    // For instance, with tv_count absent the four lookups before it pass and the message carries
    // the resource name of tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
