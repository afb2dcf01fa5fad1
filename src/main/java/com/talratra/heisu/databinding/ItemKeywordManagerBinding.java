/*
 * Binds the item_keyword_manager layout to typed final fields. The layout is a LinearLayout root
 * holding a FlexboxLayout, a Switch, four text views and two image views. Both inflate overloads
 * end in bind, which resolves the eight children in a fixed order. It either returns a complete
 * binding or throws, naming the first id it could not find. A caller holding an existing view can
 * call bind alone, and the instance keeps no state beyond these view references.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.talratra.heisu.R;

public final class ItemKeywordManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Google flexbox FlexboxLayout, so flexbox_keywords in the layout must be declared
   * with that class for the lookup result to be assignable.
   */
  @NonNull
  public final FlexboxLayout flexboxKeywords;

  @NonNull
  public final ImageView ivRadio;

  /**
   * This is the platform android.widget.Switch, so a widget at switch_open of another switch class
   * that does not extend it would fail with ClassCastException when bound.
   */
  @NonNull
  public final Switch switchOpen;

  @NonNull
  public final TextView tvKeywordCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvReplyMode;

  @NonNull
  public final TextView tvTriggerCount;

  @NonNull
  public final ImageView typeIv;

  private ItemKeywordManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxKeywords, @NonNull ImageView ivRadio,
      @NonNull Switch switchOpen, @NonNull TextView tvKeywordCount, @NonNull TextView tvReplyCount,
      @NonNull TextView tvReplyMode, @NonNull TextView tvTriggerCount, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.flexboxKeywords = flexboxKeywords;
    this.ivRadio = ivRadio;
    this.switchOpen = switchOpen;
    this.tvKeywordCount = tvKeywordCount;
    this.tvReplyCount = tvReplyCount;
    this.tvReplyMode = tvReplyMode;
    this.tvTriggerCount = tvTriggerCount;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while the add is left to the
    // explicit step below. That is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_keyword_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The eight lookups run in the listed order and stop at the first failure. With both
    // tv_reply_count and type_iv absent, the block exits at tv_reply_count, and only that name
    // reaches the exception message.
    missingId: {
      id = R.id.flexbox_keywords;
      FlexboxLayout flexboxKeywords = ViewBindings.findChildViewById(rootView, id);
      if (flexboxKeywords == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.switch_open;
      Switch switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tv_keyword_count;
      TextView tvKeywordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_mode;
      TextView tvReplyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMode == null) {
        break missingId;
      }

      id = R.id.tv_trigger_count;
      TextView tvTriggerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerCount == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws before any binding is made.
      return new ItemKeywordManagerBinding((LinearLayout) rootView, flexboxKeywords, ivRadio,
          switchOpen, tvKeywordCount, tvReplyCount, tvReplyMode, tvTriggerCount, typeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
