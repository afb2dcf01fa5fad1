package com.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.data.event.LogoutEvent;
import com.common.data.response.VipInfoRes;
import com.common.exception.AppException;
import com.common.net.CommonBiz;
import com.common.util.RxUtils;
import com.common.widget.DialogHelper;
import com.common.widget.MyLoadingDailog;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewBinding> extends RxFragment {
  public T binding;

  private boolean mNeedOnBus;
  public boolean isVIP = false;

  /**
   * Set this before onViewCreated and keep it unchanged until onDestroyView. Both read it to pair
   * register with unregister.
   */
  protected void setNeedOnBus(boolean needOnBus) {
    mNeedOnBus = needOnBus;
  }

  protected MyLoadingDailog mRunningDialog;

  protected abstract T createViewBind();

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The binding is reassigned each time the fragment's view is recreated.
    binding = createViewBind();
    return binding.getRoot();
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // SwipeRefreshLayout colors are applied before initView runs.
    BaseHelper.initSwipeRefreshLayoutColor(view);
    initView(view);

    // Registration follows the view's lifetime, not the fragment's, and is undone in
    // onDestroyView.
    if (mNeedOnBus){
      EventBus.getDefault().register(this);
    }
  }

  // 获取vip返回
  public void queryIsVip() {
    // isVIP stays false until this call succeeds. Failures go to defOnError.
    startTask(CommonBiz.getInstance().getVipInfo(), response -> {
      VipInfoRes vipInfoRes = response.data;
      isVIP = vipInfoRes.isVip();
    });
  }

  protected abstract void initView(View view);

  @Override
  public void onDestroyView() {
    if (mNeedOnBus) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroyView();
  }

  /**
   * bindToLifecycle ties the subscription to this fragment's lifecycle.
   */
  protected <T> void startTask(Single<T> observable, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
    observable.compose(bindToLifecycle())
		.compose(RxUtils.ioToMainTreadSingle())
        .subscribe(onSuccess, onError);
  }

  public <T> void startTask(Single<T> observable, Consumer<? super T> onSuccess) {
    observable.compose(bindToLifecycle())
		.compose(RxUtils.ioToMainTreadSingle())
        .subscribe(onSuccess, this::defOnError);
  }

  private void onComplete() {
    dismissRunningDialog();
  }

  /**
   * The loading dialog is always dismissed. Code "1001" also posts LogoutEvent and still shows its
   * message. An empty message shows no toast.
   */
  protected void defOnError(Throwable throwable) {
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

  public void showRunningDialog() {
    if (mRunningDialog != null && mRunningDialog.isShowing())
      mRunningDialog.dismiss();

    // The dialog needs a host activity. Nothing is shown while detached or while the host is
    // finishing.
    if (getActivity() == null || getActivity().isFinishing())
      return;

    mRunningDialog = DialogHelper.getLoadingDialog(getActivity(), R.string.running);
    mRunningDialog.show();
    Log.d("http","=========显示弹窗==========="+getActivity().getLocalClassName());
  }

  protected void showRunningDialog(int text) {
    if (mRunningDialog != null && mRunningDialog.isShowing())
      mRunningDialog.dismiss();

    if (getActivity() == null || getActivity().isFinishing())
      return;

    mRunningDialog = DialogHelper.getLoadingDialog(getActivity(), text);
    mRunningDialog.show();
  }

  /**
   * Dismisses on the calling thread, with no finishing check.
   */
  protected void dismissRunningDialog() {
    if (mRunningDialog != null)
      mRunningDialog.dismiss();
  }

  /**
   * By default the back press is reported as not handled.
   */
  public boolean onBackPressed() {
    return false;
  }
}
