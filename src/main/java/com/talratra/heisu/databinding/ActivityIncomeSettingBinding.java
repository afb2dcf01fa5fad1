/*
 * Binds the activity_income_setting layout: a LinearLayout root, which is also the main field, a
 * question text view and two Switch toggles. inflate builds the tree from that layout and passes
 * its root to bind. bind casts the root first, then checks the three child ids in order, throwing
 * a NullPointerException that names the first one absent. A returned object has all fields set.
 */
package com.talratra.heisu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talratra.heisu.R;

public final class ActivityIncomeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final Switch vibrationSwitch;

  private ActivityIncomeSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView questionTv, @NonNull Switch soundSwitch, @NonNull Switch vibrationSwitch) {
    this.rootView = rootView;
    this.main = main;
    this.questionTv = questionTv;
    this.soundSwitch = soundSwitch;
    this.vibrationSwitch = vibrationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_income_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a LinearLayout throws
      // ClassCastException before any child is looked up, and main can never be the id reported as
      // missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.sound_switch;
      // Typed as android.widget.Switch on assignment, so a view with this id of another class
      // fails with ClassCastException.
      Switch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.vibration_switch;
      Switch vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      // rootView and main get the same object.
      return new ActivityIncomeSettingBinding((LinearLayout) rootView, main, questionTv,
          soundSwitch, vibrationSwitch);
    }
    // The message names the id that failed. For example, if sound_switch is missing, it ends in
    // id/sound_switch and vibration_switch is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
