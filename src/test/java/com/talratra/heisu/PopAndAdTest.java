/*
 * Robolectric tests for two pieces of UI plumbing: the reward-ad helper reporting its events to a
 * registered listener, and the hour-minute picker popup handing back a chosen time. Each test
 * builds a bare Activity and drives the main looper by hand with idle or idleFor, so that queued
 * and delayed work runs. It then checks what the callbacks recorded.
 */
package com.talratra.heisu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.talratra.heisu.AD.AdEventListener;
import com.talratra.heisu.AD.CSJAdSdkUtil;
import com.talratra.heisu.ui.pop.MyTimePickerPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PopAndAdTest {
    @Test
    public void taskRewardAdReportsShowThenRewardedClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The listener is set on the shared singleton before the ad is requested, so the show and
        // close callbacks are appended to events in the order they arrive.
        CSJAdSdkUtil.getInstance().setAdEventListener(new AdEventListener() {
            @Override
            public void videoAdCloseListener(Boolean isLoad, Map<String, String> map) {
                // Each close is encoded as one string, so a single list comparison checks the load
                // flag, the task type, the task id and that some transaction id was filled in.
                events.add("close:" + isLoad + ":" + map.get("taskType") + ":" + map.get("taskId")
                        + ":" + !map.get("transId").isEmpty());
            }

            @Override
            public void videoAdLoadListener(Boolean isLoad) {
                events.add("show:" + isLoad);
            }
        });
        CSJAdSdkUtil.getInstance().showTaskRewardAd(activity, "", "AGAIN", "42");
        // After only the already-queued work runs, the first assertion expects the show event
        // alone; the close is expected once a further second of looper time has passed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show:true"), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("show:true", "close:true:AGAIN:42:true"), events);
    }

    @Test
    public void timePickerHandsBackPickedTimeAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Date[] picked = new Date[1];
        MyTimePickerPopup popup = new MyTimePickerPopup(activity)
                .setMode(MyTimePickerPopup.Mode.HM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        picked[0] = date;
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });
        new XPopup.Builder(activity).asCustom(popup).show();
        // Advances the looper one second so the popup is showing before its pickers are touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((NumberPicker) popup.findViewById(R.id.hour)).setValue(9);
        ((NumberPicker) popup.findViewById(R.id.min)).setValue(30);
        popup.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Locale.ROOT keeps the formatted digits plain ASCII, so hour 9 and minute 30 set on the
        // pickers must read back as 09:30.
        assertEquals("09:30", new SimpleDateFormat("HH:mm", Locale.ROOT).format(picked[0]));
        assertFalse(popup.isShow());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
