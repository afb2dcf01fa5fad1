/*
 * Builds a display name for the device, preferring the Bluetooth adapter name and otherwise the
 * build model. The Bluetooth name is read through the adapter on Android 12 and later, and from a
 * secure setting on older versions.
 */
package com.talratra.heisu.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class DeviceNameUtil {
    static Context mContext;

    /**
     * The build name is worked out first and used only when the Bluetooth name is null or empty.
     */
    public static String getDeviceName(Context context) {
        // Only the application context is kept, so no screen is held after it is destroyed.
        mContext = context.getApplicationContext();

        String buildName = getBuildDeviceName();

        String bluetoothName = getBluetoothName(context);
        if (bluetoothName != null && !bluetoothName.isEmpty()) {
            return bluetoothName;
        }
        return buildName;
    }

    /**
     * When the model already begins with the manufacturer, only its first letter is capitalized;
     * otherwise the model is returned alone and the manufacturer is never added.
     */
    private static String getBuildDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return model;
    }

    /**
     * Only the first character changes: "pixel 7" becomes "Pixel 7", and a null or empty input
     * gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        }
        return Character.toUpperCase(first) + s.substring(1);
    }

    private static String getBluetoothName(Context context) {
        // From Android 12 on, reading the adapter name needs BLUETOOTH_CONNECT; without that
        // permission an empty string is returned, which makes the caller fall back to the build
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                return "";
            }

            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null ? adapter.getName() : "";
        } else {
            try {
                // Older versions read the "bluetooth_name" secure setting; any exception gives
                // null, which also leads to the fallback.
                return Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
            } catch (Exception e) {
                return null;
            }
        }
    }
}
