// Stand-in of the chat UI kit (TUICore): activities by simple name, events, services and extensions.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, List<ITUINotification>> EVENTS = new HashMap<>();
    private static final Map<String, ITUIService> SERVICES = new HashMap<>();
    private static final Map<String, List<ITUIExtension>> EXTENSIONS = new HashMap<>();
    private static final AtomicInteger RESULT_KEYS = new AtomicInteger();
    private static Map<String, String> activityNames;

    public static void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = SERVICES.get(serviceName);
        if (service == null) {
            Log.w(TAG, "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            EVENTS.put(key + "/" + subKey, list);
        }
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static synchronized void unRegisterEvent(ITUINotification notification) {
        for (List<ITUINotification> list : EVENTS.values()) {
            list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (TUICore.class) {
            list = EVENTS.get(key + "/" + subKey);
        }
        if (list != null) {
            for (ITUINotification notification : list) {
                notification.onNotifyEvent(key, subKey, param);
            }
        }
    }

    public static void registerExtension(String extensionId, ITUIExtension extension) {
        List<ITUIExtension> list = EXTENSIONS.get(extensionId);
        if (list == null) {
            list = new ArrayList<>();
            EXTENSIONS.put(extensionId, list);
        }
        list.add(extension);
    }

    public static boolean raiseExtension(String extensionId, View parentView, Map<String, Object> param) {
        boolean raised = false;
        List<ITUIExtension> list = EXTENSIONS.get(extensionId);
        if (list != null) {
            for (ITUIExtension extension : list) {
                raised |= extension.onRaiseExtension(extensionId, parentView, param);
            }
        }
        return raised;
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    /** starter is an Activity, a Fragment or any Context; null starts from the application. */
    public static void startActivity(Object starter, String activityName, Bundle param) {
        Context context;
        if (starter instanceof Fragment) {
            context = ((Fragment) starter).getContext();
        } else if (starter instanceof Context) {
            context = (Context) starter;
        } else {
            context = TUIConfig.getAppContext();
        }
        Intent intent = buildIntent(context, activityName, param);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(ActivityResultCaller caller, String activityName, Bundle param,
                                              ActivityResultCallback<ActivityResult> resultCallback) {
        ComponentActivity activity;
        if (caller instanceof Fragment) {
            activity = ((Fragment) caller).requireActivity();
        } else if (caller instanceof ComponentActivity) {
            activity = (ComponentActivity) caller;
        } else {
            Log.e(TAG, "startActivityForResult: unsupported caller " + caller);
            return;
        }
        Intent intent = buildIntent(activity, activityName, param);
        if (intent == null) {
            return;
        }
        // The registry-level register may be called at any time, unlike caller.registerForActivityResult.
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = registry.register("TUICore-" + RESULT_KEYS.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder[0].unregister();
                    if (resultCallback != null) {
                        resultCallback.onActivityResult(result);
                    }
                });
        holder[0].launch(intent);
    }

    private static Intent buildIntent(Context context, String activityName, Bundle param) {
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "no activity named " + activityName);
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (param != null) {
            intent.putExtras(param);
        }
        return intent;
    }

    private static synchronized String findActivity(Context context, String simpleName) {
        if (activityNames == null) {
            activityNames = new HashMap<>();
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                if (activities != null) {
                    for (ActivityInfo info : activities) {
                        activityNames.put(info.name.substring(info.name.lastIndexOf('.') + 1), info.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "activities of " + context.getPackageName(), e);
            }
        }
        return activityNames.get(simpleName);
    }
}
