package com.talratra.heisu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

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

    public static synchronized BackendServer backend() {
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
}
