/*
 * Binds the item_create_group_union_sel_group layout: a LinearLayout root with a RadiusImageView
 * under group_member_icon and a TextView under group_member_name. inflate creates the view and
 * hands it to bind, which checks both children in order and throws with the resource name of the
 * first one missing. A returned binding therefore has both fields set.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCreateGroupUnionSelGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadiusImageView. If the layout puts a plain ImageView under group_member_icon, the
   * assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadiusImageView groupMemberIcon;

  @NonNull
  public final TextView groupMemberName;

  private ItemCreateGroupUnionSelGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView groupMemberIcon, @NonNull TextView groupMemberName) {
    this.rootView = rootView;
    this.groupMemberIcon = groupMemberIcon;
    this.groupMemberName = groupMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupUnionSelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupUnionSelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root fitting layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.item_create_group_union_sel_group, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupUnionSelGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.group_member_icon;
      // The generic lookup result is cast to RadiusImageView here, so a wrong type fails at this
      // line.
      RadiusImageView groupMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberIcon == null) {
        break missingId;
      }

      // Only looked up once group_member_icon was found, so both missing gives an error naming
      // group_member_icon.
      id = R.id.group_member_name;
      TextView groupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCreateGroupUnionSelGroupBinding((LinearLayout) rootView, groupMemberIcon,
          groupMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
