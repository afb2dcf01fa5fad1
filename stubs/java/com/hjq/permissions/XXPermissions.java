// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): asks for runtime permissions through a headless fragment.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Below Android 13, READ_MEDIA_IMAGES stands for READ_EXTERNAL_STORAGE, which it replaced. The
 * callback gets the names as asked for.
 */
public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** context must be a FragmentActivity. */
    public static XXPermissions with(Context context) {
        // Any context that is not a FragmentActivity throws ClassCastException here, unlike the
        // library, which also unwraps a ContextWrapper to find its activity.
        return new XXPermissions((FragmentActivity) context);
    }

    public XXPermissions permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, platformName(name)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings, where permissions can be granted by hand. */
    public static void startPermissionActivity(Activity activity, List<String> names) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * The library calls onGranted(…, true) at once when all are already granted. This stub always
     * adds the fragment, so the answer comes later, on the fragment's result.
     */
    public void request(OnPermissionCallback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.asked = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private static String platformName(String name) {
        return Permission.READ_MEDIA_IMAGES.equals(name) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_EXTERNAL_STORAGE : name;
    }

    /** Asks once, reports to the callback and removes itself. Not kept across re-creation. */
    public static final class RequestFragment extends Fragment {
        List<String> asked;
        OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            String[] names = new String[asked.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = platformName(asked.get(i));
            }
            launcher.launch(names);
        }

        private void onResult(Map<String, Boolean> results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String name : asked) {
                String platform = platformName(name);
                if (ContextCompat.checkSelfPermission(requireContext(), platform) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(name);
                } else {
                    denied.add(name);
                    doNotAskAgain |= !shouldShowRequestPermissionRationale(platform);
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, doNotAskAgain);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
