package com.talratra.heisu;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import backend.BackendServer;

import com.common.biz.UserManager;
import com.common.data.local.Constant;
import com.common.data.req.SmsLoginReq;
import com.common.data.response.TokenRes;
import com.common.net.CommonBiz;
import com.common.util.AntiShake;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.talratra.heisu.ui.activity.main.SendTxtMsgActivity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;

/**
 * Test helpers: the backend stand-in on the port the manifest names, and waits that let the main
 * looper run while background work (HTTP, IM callbacks) finishes.
 */
public final class AppHost {
    /** Requests (work the app hands to the Rx io scheduler) started since AppHost was first used and not back yet. */
    private static final AtomicInteger inFlight = new AtomicInteger();

    static {
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return io.createWorker();
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                if (delay > 0) return io.scheduleDirect(run, delay, unit);
                AtomicBoolean open = new AtomicBoolean(true);
                Runnable done = () -> {
                    if (open.getAndSet(false)) inFlight.decrementAndGet();
                };
                inFlight.incrementAndGet();
                Disposable task = io.scheduleDirect(() -> {
                    try {
                        run.run();
                    } finally {
                        done.run();
                    }
                });
                return Disposables.fromAction(() -> {
                    task.dispose();
                    done.run();
                });
            }
        });
    }

    private AppHost() {
    }

    /** The backend stand-in, for a device that has its primary external storage, as a phone has (the host starts each test without one). */
    public static synchronized BackendServer backend() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ShadowEnvironment.addExternalDir("emulated/0");
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        }
        if (BackendServer.current() == null) {
            try {
                new BackendServer().start(BackendServer.DEFAULT_PORT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return BackendServer.current();
    }

    /** Lets the main looper run until the condition holds; the generous limit only stops a hung test. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Waits until the app's requests are all back and the main looper has run what they posted, e.g. every
     * load a screen started while opening, so that none lands after the test's next tap.
     */
    public static void settle() {
        waitUntil("the app's requests", () -> inFlight.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Forgets earlier taps for the app's repeat-tap guard (AntiShake, on the wall clock), so the next tap on
     * a guarded view counts however soon it comes after one in an earlier test of the same JVM.
     */
    public static void forgetTaps() {
        try {
            Field taps = AntiShake.class.getDeclaredField("map");
            taps.setAccessible(true);
            ((Map<?, ?>) taps.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next started activity of the given class and creates it. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Signs the phone's account in (registering it when new) as OneLoginActivity does: token, IM login, saved token. */
    public static TokenRes signIn(String phone) {
        BackendServer server = backend();
        CommonBiz.getInstance().sendSms(phone, "register").blockingGet();
        SmsLoginReq req = new SmsLoginReq();
        req.setPhone(phone);
        req.setSmsCode(server.lastSmsCode(phone));
        TokenRes token = CommonBiz.getInstance().mobile(req).blockingGet().data;
        boolean[] done = new boolean[1];
        TUILogin.login(RuntimeEnvironment.getApplication(), Constant.IM.SDKAPPID, token.getUserId(),
                token.getImUserSig(), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        UserManager.getInstance().saveTokenRes(token);
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(code + " " + desc);
                    }
                });
        waitUntil("IM login of " + phone, () -> done[0]);
        return token;
    }

    /** Logs the IM user in as TUILogin does for the app, without a backend account. */
    public static void login(String userId) {
        boolean[] done = new boolean[1];
        TUILogin.login(RuntimeEnvironment.getApplication(), Constant.IM.SDKAPPID, userId, "sig-" + userId,
                new TUICallback() {
                    @Override
                    public void onSuccess() {
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError("login " + userId + ": " + code + " " + desc);
                    }
                });
        waitUntil("login " + userId, () -> done[0]);
    }

    /** The IM stand-in's answer to one call. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Consumer<V2TIMValueCallback<T>> call) {
        Object[] out = new Object[1];
        call.accept(new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T value) {
                out[0] = value;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }
        });
        waitUntil("IM answer", () -> out[0] != null);
        return (T) out[0];
    }

    /** A public IM group of the signed-in user with the name (and the ID, unless null); its ID. */
    public static String imGroup(String id, String name) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Public");
        info.setGroupID(id);
        info.setGroupName(name);
        return await(cb -> V2TIMManager.getGroupManager().createGroup(info, null, cb));
    }

    /** An IM group (see imGroup) the signed-in owner owns, reported to the backend as the IM server does. */
    public static String ownGroup(String owner, String id, String name) {
        String group = imGroup(id, name);
        backend().syncGroup(group, name, "", owner, List.of(owner));
        return group;
    }

    /** Sends a text message to the user or group as the IM stand-in does; the sent message. */
    public static V2TIMMessage send(String text, String userId, String groupId) {
        return send(V2TIMManager.getMessageManager().createTextMessage(text), userId, groupId);
    }

    /** Sends the message to the user or group as the IM stand-in does; the sent message. */
    public static V2TIMMessage send(V2TIMMessage message, String userId, String groupId) {
        return await(cb -> V2TIMManager.getMessageManager().sendMessage(message, userId, groupId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        cb.onSuccess(sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        cb.onError(code, desc);
                    }
                }));
    }

    /** The messages a chat screen shows (none before its chat view is up). */
    public static List<TUIMessageBean> messages(FragmentActivity chat) {
        TUIBaseChatFragment fragment = (TUIBaseChatFragment) chat.getSupportFragmentManager()
                .findFragmentById(R.id.empty_view);
        return fragment == null || fragment.chatView == null ? Collections.emptyList()
                : fragment.getPresenter().getMessages();
    }

    /** Opens the picker the screen asked for, lets the user choose in it and hands its answer back. */
    public static Activity pick(Activity screen, Class<? extends Activity> type, Consumer<Activity> choose) {
        waitUntil("picker asked", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity picker = next(type);
        choose.accept(picker);
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return picker;
    }

    /** Recharges the signed-in account: an order of the first pay type marked paid; whether it was. */
    public static boolean recharge(int yuan) {
        String payType = CommonBiz.getInstance().getPayTypeList().blockingGet().data.get(0).getId();
        return backend().markPaid(CommonBiz.getInstance().createPayOrder(Map.of("accountId", payType, "amount", String.valueOf(yuan)))
                .blockingGet().data.getOutTradeNo());
    }

    /** Makes the signed-in user a VIP the way a paying user becomes one: recharge (paid), then open VIP. */
    public static void makeVip() {
        assertTrue(recharge(30));
        CommonBiz.getInstance().vipOpen(Map.of("packageId", CommonBiz.getInstance().vipPackages().blockingGet().data.get(0).getId()))
                .blockingGet();
    }

    /** A view of the showing pop (dialog) that holds the id. */
    public static View dialogView(int id) {
        View[] found = new View[1];
        waitUntil("pop view " + id, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.findViewById(id) : null;
                if (v != null) found[0] = v;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of the latest toast, whether set as text or shown in its own view; null before any. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Adds a text item to a message-list composer through its add pop and the text screen. */
    public static void addText(Activity composer, int addButton, String text) {
        composer.findViewById(addButton).performClick();
        dialogView(R.id.tv_text).performClick();
        waitUntil("text screen asked", () -> shadowOf(composer).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(composer).peekNextStartedActivityForResult().intent;
        SendTxtMsgActivity txt = next(SendTxtMsgActivity.class);
        ((EditText) txt.findViewById(R.id.content_et)).setText(text);
        txt.findViewById(R.id.tv_right).performClick();
        shadowOf(composer).receiveResult(asked, Activity.RESULT_OK, shadowOf(txt).getResultIntent());
    }

    /** The first view (depth first) under root that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = find(group.getChildAt(i), match);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits for the screen's fragment of the type, however deep it is nested. */
    public static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(type.getSimpleName(), () -> (found[0] = search(host.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /** The first fragment of the type in fm or in the child managers of its added fragments, or null. */
    public static Fragment search(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? search(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lays the list out in a 480x800 frame so that its rows exist. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** The list's BaseQuickAdapter, itself or inside its ConcatAdapter. */
    public static BaseQuickAdapter<?, ?> quick(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter<?, ?> q) return q;
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (a instanceof BaseQuickAdapter<?, ?> q) return q;
        }
        throw new AssertionError("no list adapter");
    }

    /** The row view of the quick adapter's item at the position, with the list laid out tall enough to hold it. */
    public static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder.getBindingAdapter() == quick(list) && holder.getBindingAdapterPosition() == position) return holder.itemView;
        }
        throw new AssertionError("row " + position + " not laid out");
    }
}
