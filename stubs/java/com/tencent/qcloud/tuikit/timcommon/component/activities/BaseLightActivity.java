// Stand-in of the chat UI kit (TIMCommon): base of the kit's light-themed pages, with the app's task and loading-dialog helpers.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.util.RxUtils;
import com.common.widget.DialogHelper;
import com.common.widget.MyLoadingDailog;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BaseLightActivity extends AppCompatActivity {
    private final CompositeDisposable tasks = new CompositeDisposable();
    private MyLoadingDailog runningDialog;

    /** Runs observable off the main thread for as long as this page lives; errors dismiss the dialog and toast. */
    public <T> void startTask(Single<T> observable, Function1<? super T, Unit> onSuccess) {
        tasks.add(observable.compose(RxUtils.ioToMainTreadSingle())
                .subscribe(onSuccess::invoke, throwable -> {
                    dismissRunningDialog();
                    if (!TextUtils.isEmpty(throwable.getMessage())) {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        tasks.dispose();
        super.onDestroy();
    }

    public void showRunningDialog() {
        dismissRunningDialog();
        if (!isFinishing()) {
            runningDialog = DialogHelper.getLoadingDialog(this, R.string.running);
            runningDialog.show();
        }
    }

    public void dismissRunningDialog() {
        runOnUiThread(() -> {
            if (runningDialog != null && runningDialog.isShowing()) {
                runningDialog.dismiss();
            }
        });
    }
}
