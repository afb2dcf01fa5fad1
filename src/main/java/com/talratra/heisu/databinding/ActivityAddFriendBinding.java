/*
 * Holds one inflated activity_add_friend view tree, with two EditTexts, a CardView and a TitleView
 * as final fields besides the root. inflate creates the tree and passes it to bind, which resolves
 * the four ids in order and throws on the first one missing.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLiuYanContent;

  @NonNull
  public final EditText etUserMark;

  @NonNull
  public final CardView viewSend;

  @NonNull
  public final TitleView viewTitle;

  private ActivityAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLiuYanContent, @NonNull EditText etUserMark, @NonNull CardView viewSend,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etLiuYanContent = etLiuYanContent;
    this.etUserMark = etUserMark;
    this.viewSend = viewSend;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the root itself. addView attaches it
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_liu_yan_content;
      EditText etLiuYanContent = ViewBindings.findChildViewById(rootView, id);
      if (etLiuYanContent == null) {
        break missingId;
      }

      id = R.id.et_user_mark;
      EditText etUserMark = ViewBindings.findChildViewById(rootView, id);
      if (etUserMark == null) {
        break missingId;
      }

      id = R.id.view_send;
      // view_send is typed CardView; a view with that id of another class fails at this assignment
      // with ClassCastException.
      CardView viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout directly, since it is never looked up as a child; another
      // root type throws ClassCastException.
      return new ActivityAddFriendBinding((LinearLayout) rootView, etLiuYanContent, etUserMark,
          viewSend, viewTitle);
    }
    // With et_user_mark absent, for example, et_liu_yan_content passes first and the message
    // carries the resource name of et_user_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
