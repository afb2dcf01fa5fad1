/*
 * Holds the three views of activity_add_my_collection, an EditText, a save text view and a
 * TitleView, under a LinearLayout root. inflate builds the layout and bind fills the holder. bind
 * throws NullPointerException with the resource name if et_content, tv_save or view_title is
 * absent.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddMyCollectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final TextView tvSave;

  public final TitleView viewTitle;

  private ActivityAddMyCollectionBinding(LinearLayout rootView, EditText etContent, TextView tvSave,
      TitleView viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvSave = tvSave;
    this.viewTitle = viewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddMyCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddMyCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching leaves the attaching to addView below; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_add_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddMyCollectionBinding bind(View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // If only tv_save is missing, et_content is found, id is set to R.id.tv_save, and the thrown
    // message names tv_save.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot returns that type.
      return new ActivityAddMyCollectionBinding((LinearLayout) rootView, etContent, tvSave,
          viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
