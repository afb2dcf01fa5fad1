/*
 * Wraps the item_hs_gold_use_record layout, a RelativeLayout root holding three text views and a
 * plain View called lineView, in a holder whose public fields give direct access to them. The
 * inflate overloads inflate against an optional parent and pass the result to bind, which looks
 * each child up in field order and returns only when all four exist. A missing child ends the
 * lookup with a NullPointerException naming its resource.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ItemHsGoldUseRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hsbTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemHsGoldUseRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView hsbTv,
      @NonNull View lineView, @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.hsbTv = hsbTv;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsGoldUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsGoldUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_hs_gold_use_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsGoldUseRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hsb_tv;
      TextView hsbTv = ViewBindings.findChildViewById(rootView, id);
      if (hsbTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // lineView is looked up as a plain View, so any widget type carrying line_view satisfies it.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new ItemHsGoldUseRecordBinding((RelativeLayout) rootView, hsbTv, lineView, nameTv,
          timeTv);
    }
    // Only reached through a break; id then names the first child in the order hsb_tv, line_view,
    // name_tv, time_tv that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
