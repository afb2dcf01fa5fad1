package com.common.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.biz.UserManager;
import com.common.data.event.LanguageEvent;
import com.common.data.event.LogoutEvent;
import com.common.data.response.VipInfoRes;
import com.common.exception.AppException;
import com.common.net.CommonBiz;
import com.common.util.Desity;
import com.common.util.RxUtils;
import com.common.util.ThreadUtils;
import com.common.widget.DialogHelper;
import com.common.widget.MyLoadingDailog;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewBinding> extends RxAppCompatActivity {
  public T binding;
  protected MyLoadingDailog mRunningDialog;
  private boolean isRecreate = true;  //  切换
  public boolean isVIP = false;

  protected abstract T createViewBind();

  protected abstract void initView(Bundle savedInstanceState);

  protected void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .keyboardEnable(false)
        .init();
  }

  /**
   * Portrait mode and Desity are set before super.onCreate and before the content view is
   * inflated.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    //移动方向改为竖屏
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    //适配屏幕为竖屏
    Desity.setOrientation(this, Desity.WIDTH, 1);
    initImmersionBar();
    super.onCreate(savedInstanceState);
    // The binding exists before initView runs, so subclasses can use it there.
    binding = createViewBind();
    setContentView(binding.getRoot());
    initView(savedInstanceState);
    // Registration comes after initView, so events posted during initView do not reach this
    // activity. onDestroy undoes it.
    EventBus.getDefault().register(this);
  }

  // 获取vip返回
  public void queryIsVip() {
    // isVIP stays false until this call succeeds. Failures go to defOnError.
    startTask(CommonBiz.getInstance().getVipInfo(), response -> {
      VipInfoRes vipInfoRes = response.data;
      isVIP = vipInfoRes.isVip();
    });
  }


  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (getWindow() != null) {
      BaseHelper.initSwipeRefreshLayoutColor(getWindow().getDecorView());
    }
  }

  @Override
  protected void onDestroy() {
    ToastUtils.cancel();
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * bindToLifecycle ties the subscription to this activity's lifecycle, so callbacks stop once it
   * ends.
   */
  protected <T> void startTask(Single<T> observable, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
    observable
		.compose(bindToLifecycle())
		.compose(RxUtils.ioToMainTreadSingle())
        .subscribe(onSuccess, onError);
  }

  public <T> void startTask(Single<T> observable, Consumer<? super T> onSuccess) {
    observable
		.compose(bindToLifecycle())
		.compose(RxUtils.ioToMainTreadSingle())
        .subscribe(onSuccess, this::defOnError);
  }

  /**
   * The loading dialog is always dismissed. Code "1001" also posts LogoutEvent and still shows its
   * message. An empty message shows no toast.
   */
  public void defOnError(Throwable throwable) {
    dismissRunningDialog();
    if (throwable instanceof AppException) {
      AppException appException = (AppException) throwable;
      if (TextUtils.equals(AppException.LOGOUT, appException.getCode())){
        //token exception
        EventBus.getDefault().post(new LogoutEvent());
      }
      if (!TextUtils.isEmpty(appException.getMsg())) {
        ToastUtils.showShort(appException.getMsg());
      }
    } else {
      if (!TextUtils.isEmpty(throwable.getMessage())) {
        ToastUtils.showShort(throwable.getMessage());
      }
    }
  }

  /**
   * Any dialog already showing is replaced. Nothing is shown while the activity is finishing.
   */
  public void showRunningDialog() {
    if (mRunningDialog != null && mRunningDialog.isShowing())
      mRunningDialog.dismiss();

    if (isFinishing())
      return;

    mRunningDialog = DialogHelper.getLoadingDialog(this, R.string.running);
    mRunningDialog.show();
  }

  public void showRunningDialog(int text) {
    if (mRunningDialog != null && mRunningDialog.isShowing())
      mRunningDialog.dismiss();

    if (isFinishing())
      return;

    mRunningDialog = DialogHelper.getLoadingDialog(this, text);
    mRunningDialog.show();
  }

  public void dismissRunningDialog() {
    // This is skipped once the activity is finishing or destroyed. The dismissal runs on the UI
    // thread, so it can be called from other threads.
    if (isFinishing() || isDestroyed())
      return;

    ThreadUtils.doOnUIThread(() -> {
      if (mRunningDialog != null && mRunningDialog.isShowing()) {
        mRunningDialog.dismiss();
      }
    });
  }


  /**
   * null uses the device default and "sw" uses that locale. Any other value falls back to English.
   */
  protected void setLanguage(String language) {
    //获取手机默认的语言配置
    Resources resources = getResources();
    Configuration config = resources.getConfiguration();
    DisplayMetrics dm = resources.getDisplayMetrics();
    //应用用户选择语言
    if (language == null) {
      config.setLocale(Locale.getDefault());
    } else if (language.equals("sw")) {
      config.setLocale(new Locale("sw"));
    } else {
      config.setLocale(Locale.ENGLISH);
    }
    // This changes the shared Resources in place. Views already inflated keep their old text until
    // the activity is recreated.
    resources.updateConfiguration(config, dm);
  }

  public void saveLanguage(String language) {
    // The activity that saves a new language skips its own LanguageEvent, while other registered
    // activities recreate. Nothing shown sets the flag back to true.
    isRecreate = false;
    UserManager.getInstance().saveLanguage(language);
    setLanguage(language);
    EventBus.getDefault().post(new LanguageEvent());
  }

  /**
   * Delivered on the main thread because recreate() must run there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void languageEvent(LanguageEvent event) {
    if(!isRecreate) {
      return;
    }
    recreate();
  }
}
