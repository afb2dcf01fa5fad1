/*
 * Runs the app from its launcher against the AppHost backend and accepts the privacy-terms dialog
 * if one is showing. It then builds whichever activity the launcher starts next, prints the
 * visible texts of both screens and draws the screen it lands on into target/start.png. print
 * gathers texts through collect, which walks the view tree depth first and skips every view that
 * is not VISIBLE, along with everything under it.
 */
package com.talratra.heisu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.heisu.ui.activity.main.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app from its launcher with the backend stand-in, follows it
 * to the screen it lands on, prints that screen's texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException, ClassNotFoundException {
        // The backend is started before the launcher is built, so the launcher's first requests
        // reach a running server.
        AppHost.backend();
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        // Only the most recent dialog is checked; confirming it lets the launcher go on to its
        // next screen.
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing()) {
            print("privacy terms", terms.getWindow().getDecorView());
            terms.findViewById(R.id.tv_confirm).performClick();
        }
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the application's queue, so the first
        // non-null one is kept in next[0] and the wait ends.
        AppHost.waitUntil("the next screen", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The class is loaded by name through this test's class loader; asSubclass throws
        // ClassCastException if the component is not an Activity.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName(), true,
                getClass().getClassLoader()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, next[0]).setup().get();
        View root = screen.getWindow().getDecorView();
        print(screen.getClass().getSimpleName(), root);
        File png = new File("target/start.png");
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height, as a decor view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // Returning here drops the view's whole subtree, since children of a hidden view are not
        // shown either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
