/*
 * Binds the activity_set_group_number layout to an object with direct references to its
 * LinearLayout root and four required children: three TextViews and a TitleView. inflate builds
 * the tree and delegates to bind, which checks the children in turn and throws on the first one
 * missing, so every field of a returned instance is non-null.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivitySetGroupNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeBtn;

  /**
   * Not a separate child: main is the same LinearLayout object as rootView and the value of
   * getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView selectGroupTv;

  @NonNull
  public final TitleView viewTitle;

  private ActivitySetGroupNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeBtn, @NonNull LinearLayout main, @NonNull TextView numberTv,
      @NonNull TextView selectGroupTv, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.main = main;
    this.numberTv = numberTv;
    this.selectGroupTv = selectGroupTv;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the next lines, while a non-null parent still shapes the
    // root's layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_group_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change_btn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself. The cast fails with ClassCastException
      // for a non-LinearLayout root, but only after change_btn has been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.select_group_tv;
      TextView selectGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupTv == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivitySetGroupNumberBinding((LinearLayout) rootView, changeBtn, main, numberTv,
          selectGroupTv, viewTitle);
    }
    // id holds the id set just before the failed lookup, for example R.id.number_tv when
    // change_btn is present but number_tv is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
