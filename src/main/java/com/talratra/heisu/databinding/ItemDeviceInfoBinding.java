/*
 * Binds one row of the item_device_info layout, whose root is a SwipeMenuLayout, to typed fields.
 * inflate creates the row and hands it to bind, which looks up four children by id in a fixed
 * order and throws, naming the first missing one. The root is exposed both through getRoot and
 * through the public layoutSwipeMenu field, and both refer to the same object.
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

import com.common.widget.SwipeMenuLayout;
import com.talratra.heisu.R;

public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final SwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final TextView tvDelete;

  private ItemDeviceInfoBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView deviceIv,
      @NonNull TextView deviceName, @NonNull LinearLayout itemLayout,
      @NonNull SwipeMenuLayout layoutSwipeMenu, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.deviceIv = deviceIv;
    this.deviceName = deviceName;
    this.itemLayout = itemLayout;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row fitting layout params while
    // returning the row itself.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SwipeMenuLayout, since it is cast twice. Any other type fails with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The child lookup does not search the root itself, so the swipe menu is taken by cast. id
      // is left unchanged, and no null check is needed.
      SwipeMenuLayout layoutSwipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. Passing the root twice makes getRoot()
      // return the object held in layoutSwipeMenu.
      return new ItemDeviceInfoBinding((SwipeMenuLayout) rootView, deviceIv, deviceName, itemLayout,
          layoutSwipeMenu, tvDelete);
    }
    // id can only be device_iv, device_name, item_layout or tv_delete here, so the root never
    // causes this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
