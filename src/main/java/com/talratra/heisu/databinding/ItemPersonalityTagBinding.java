/*
 * Gives typed, non-null access to the item_personality_tag layout, whose RelativeLayout root
 * contains an ImageView, a LinearLayout, a nested RelativeLayout and a TextView. Inflating leads
 * to bind, which checks all four children before building the instance, so a holder never carries
 * a null view.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemPersonalityTagBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose covariant RelativeLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvLabel;

  private ItemPersonalityTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout layoutAdd, @NonNull RelativeLayout layoutContent,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.layoutAdd = layoutAdd;
    this.layoutContent = layoutContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalityTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not turned into
    // layout params and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personality_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalityTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // layoutContent is found by searching under rootView, so it is a nested RelativeLayout and
      // never the root itself, even though both share the same type.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemPersonalityTagBinding((RelativeLayout) rootView, ivDel, layoutAdd,
          layoutContent, tvLabel);
    }
    // Reached only via a break; the numeric id is converted to its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
