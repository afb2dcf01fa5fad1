/*
 * Inflates every generated view binding in the app's and the common module's binding packages
 * under a themed Robolectric context and collects each failure. Binding classes are found by
 * listing the compiled package directories and keeping names ending in Binding.class that
 * implement ViewBinding. Each failure is reduced to its deepest cause, and the test fails with all
 * of them listed. It also requires more than 400 bindings, so a scan that finds too few cannot
 * pass.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.common.data.local.Constant;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding of the app inflates its layout, so each layout holds the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflates() throws Exception {
        // The app theme is applied so layouts that resolve theme attributes inflate as they do in
        // the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Some member views read the signed-in IM user as they are built.
        TUILogin.login(context, Constant.IM.SDKAPPID, "bindings-user", "sig", new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Both login callbacks are empty; the test waits instead until the IM user id reads
        // "bindings-user".
        AppHost.waitUntil("IM login", () -> "bindings-user".equals(TUILogin.getUserId()));
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.talratra.heisu.databinding", "com.common.databinding"}) {
            // The package is opened as a directory of class files on the classpath, which works
            // only while the classes are plain files and not inside a jar.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                // A Binding-named class that is not a ViewBinding is skipped and not counted.
                if (!ViewBinding.class.isAssignableFrom(type)) {
                    continue;
                }
                count++;
                try {
                    inflate(type, inflater);
                } catch (Throwable e) {
                    // Reflection wraps the inflate error in InvocationTargetException and
                    // inflation may wrap it again, so the loop walks down to the root cause.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failed.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // A count of 400 or fewer means the scan found too few classes.
        assertTrue(count > 400);
        assertTrue(failed.size() + " of " + count + " failed:\n" + String.join("\n", failed), failed.isEmpty());
    }

    private static void inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        try {
            // Ordinary layouts have a static inflate(LayoutInflater); if there is none, the type
            // goes to the two-argument form below.
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            assertTrue(((ViewBinding) inflate.invoke(null, inflater)).getRoot() != null);
        } catch (NoSuchMethodException mergeRoot) {
            // <merge> layouts inflate into a parent.
            ViewGroup parent = new FrameLayout(inflater.getContext());
            // The <merge> form takes the parent as its second argument and attaches the layout to
            // it.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            assertTrue(((ViewBinding) inflate.invoke(null, inflater, parent)).getRoot() != null);
        }
    }
}
