/*
 * Wraps the views of the activity_feedback layout in one object whose public final fields give
 * typed access to them. Either inflate overload creates the view tree and hands it to bind. bind
 * finds every required view by id, stops at the first one it can't find, and only then calls the
 * private constructor. The root must be a LinearLayout and fills both rootView and main, so
 * getRoot() and main return the same object. No field is reassigned after construction, so a
 * binding always reflects the tree it was built from.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind stores the same LinearLayout in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bugBtn;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RadioButton functionBtn;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton otherBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bugBtn,
      @NonNull EditText contentEt, @NonNull RadioButton functionBtn,
      @NonNull RecyclerView imgList, @NonNull LinearLayout main, @NonNull RadioButton otherBtn,
      @NonNull EditText phoneEt, @NonNull TextView submitBtn, @NonNull TextView tipsTv,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.bugBtn = bugBtn;
    this.contentEt = contentEt;
    this.functionBtn = functionBtn;
    this.imgList = imgList;
    this.main = main;
    this.otherBtn = otherBtn;
    this.phoneEt = phoneEt;
    this.submitBtn = submitBtn;
    this.tipsTv = tipsTv;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no layout params are created for the root
   * and it stays detached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // leaving the attaching to the next step; when attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.bug_btn;
      RadioButton bugBtn = ViewBindings.findChildViewById(rootView, id);
      if (bugBtn == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.function_btn;
      RadioButton functionBtn = ViewBindings.findChildViewById(rootView, id);
      if (functionBtn == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      // The root itself is main, so no lookup is needed; if the root is not a LinearLayout this
      // cast throws ClassCastException, but only after the four lookups above succeed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.other_btn;
      RadioButton otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, bugBtn, contentEt, functionBtn,
          imgList, main, otherBtn, phoneEt, submitBtn, tipsTv, viewTitle);
    }
    // id still holds the first id that was not found, for example R.id.content_et when bug_btn
    // exists but content_et does not, and getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
