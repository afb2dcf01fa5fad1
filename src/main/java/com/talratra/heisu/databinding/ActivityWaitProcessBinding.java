/*
 * Typed handles to the views of the activity_wait_process layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through inflate, which passes the new tree to
 * bind, or call bind on a tree they already hold. bind finds each required ID under the root in a
 * fixed order and wraps the fragment_list child in its own FragmentListBinding. It throws on the
 * first ID it cannot find, so a returned object never has an unset field.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;
import com.talratra.heisu.widget.TitleView;

public final class ActivityWaitProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the fragment_list subtree, not the view itself; the views inside that
   * subtree are reached through its fields.
   */
  @NonNull
  public final FragmentListBinding fragmentList;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private, so bind is the only way to get an instance, and each field is written once here.
   */
  private ActivityWaitProcessBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListBinding fragmentList, @NonNull ImageView ivRadio,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvAccept, @NonNull TextView tvRefuse, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.ivRadio = ivRadio;
    this.layoutAll = layoutAll;
    this.layoutBottom = layoutBottom;
    this.tvAccept = tvAccept;
    this.tvRefuse = tvRefuse;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because an inflater told to attach returns the parent
    // instead of the layout root; attaching by hand below keeps the layout root as the argument to
    // bind.
    View root = inflater.inflate(R.layout.activity_wait_process, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitProcessBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_list;
      View fragmentList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentList == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside fragment_list throws there before
      // iv_radio and the later IDs are checked.
      FragmentListBinding binding_fragmentList = FragmentListBinding.bind(fragmentList);

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityWaitProcessBinding((LinearLayout) rootView, binding_fragmentList, ivRadio,
          layoutAll, layoutBottom, tvAccept, tvRefuse, viewTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_accept when only that view is absent;
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
