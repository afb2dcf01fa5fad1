/*
 * Runs a press-and-hold voice recording screen and returns the chosen file path to the caller as
 * an activity result. Touching the record area checks the microphone permission and starts
 * AudioRecorder, and lifting the finger stops it. The recorder callbacks set mCurType and
 * mOutputPath and then call flushView, which redraws every control for the current state.
 * flushView also starts or stops an RxJava ticker that shows elapsed time and stops the recording
 * after its last tick. Confirm returns the path under the "path" extra with RESULT_OK, while skip
 * finishes with no result set.
 */
package com.talratra.heisu.ui.activity.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talratra.heisu.databinding.ActivityRecordVoiceBinding;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordVoiceActivity extends BaseActivity<ActivityRecordVoiceBinding> {
    /**
     * The three screen states; flushView chooses its layout only from which of these mCurType
     * holds.
     */
    private static final int TYPE_INIT = 1;
    private static final int TYPE_RECORDING = 2;
    private static final int TYPE_COMPLETE = 3;

    /**
     * Starts in TYPE_INIT and is changed only by the re-record button and the recorder callbacks,
     * each of which then calls flushView.
     */
    private int mCurType = TYPE_INIT;
    /**
     * Holds the running timer subscription; stopTime disposes it but keeps the reference, and
     * disposing an already disposed handle does nothing.
     */
    private Disposable mDisposable;
    /**
     * Path of the last accepted recording; null or empty means there is no take to confirm, and
     * the failure paths use this to choose their fallback state.
     */
    private String mOutputPath;

    /**
     * The caller should start this intent for a result in order to receive the "path" extra.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RecordVoiceActivity.class);
    }

    @Override
    protected ActivityRecordVoiceBinding createViewBind() {
        return ActivityRecordVoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListener();
        flushView();
    }

    private void initListener() {
        binding.tvSkip.setOnClickListener(v -> finish());
        // Returning true consumes the DOWN event so this view also receives the matching UP (or
        // CANCEL) that stops the recording.
        binding.layoutRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    requestPermission();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Stops on UP and CANCEL alike, so the recording still ends when a parent view
                    // takes over the gesture.
                    AudioRecorder.stopRecord();
                    break;
            }
            return true;
        });
        // Discards the current take and returns to the initial layout; the file at the old path is
        // not deleted here.
        binding.layoutReRecord.setOnClickListener(v -> {
            mOutputPath = null;
            mCurType = TYPE_INIT;
            flushView();
        });

        // This button is visible only in TYPE_COMPLETE, which is reached only when mOutputPath
        // holds an accepted recording.
        binding.tvConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("path", mOutputPath);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Has side effects: entering TYPE_RECORDING restarts the elapsed-time counter and
     * TYPE_COMPLETE or TYPE_INIT stops it, so calling it twice while recording resets the shown time.
     */
    private void flushView() {
        if (TYPE_INIT == mCurType) {
            binding.tvTip.setText("录入一段语音信息");
            binding.layoutTime.setVisibility(View.INVISIBLE);
            stopTime();
            binding.ivRecord.setImageResource(R.mipmap.ic_my_record);
            binding.tvTip2.setText("长按按钮开始录制");
            binding.tvTip2.setVisibility(View.VISIBLE);
            binding.layoutReRecordOut.setVisibility(View.GONE);
            binding.tvConfirm.setVisibility(View.GONE);
            binding.tvSkip.setVisibility(View.VISIBLE);
        } else if (TYPE_RECORDING == mCurType) {
            binding.tvTip.setText("语音录入");
            binding.layoutTime.setVisibility(View.VISIBLE);
            startTime();
            binding.ivRecord.setImageResource(R.mipmap.ic_my_record_stop);
            binding.tvTip2.setVisibility(View.INVISIBLE);
            binding.layoutReRecordOut.setVisibility(View.GONE);
            binding.tvConfirm.setVisibility(View.GONE);
            binding.tvSkip.setVisibility(View.GONE);
        } else if (TYPE_COMPLETE == mCurType) {
            binding.tvTip.setText("语音录入");
            binding.layoutTime.setVisibility(View.VISIBLE);
            stopTime();
            binding.ivRecord.setImageResource(R.mipmap.ic_my_record_re);
            binding.tvTip2.setText("长按按钮开始录制");
            binding.tvTip2.setVisibility(View.VISIBLE);
            binding.layoutReRecordOut.setVisibility(View.VISIBLE);
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvSkip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the callbacks that drive the state machine; each one ends with flushView so the
     * layout matches mCurType.
     */
    private void startRecord() {
        AudioRecorder.startRecord(new AudioRecorder.AudioRecorderCallback() {
            @Override
            public void onStarted() {
                // Clearing the old path here means that if this take later fails or is too short,
                // the fallback checks below find it empty and return to TYPE_INIT rather than to
                // the earlier take.
                mOutputPath = null;
                mCurType = TYPE_RECORDING;
                flushView();
            }

            @Override
            public void onCanceled() {
                // do nothing
            }

            @Override
            public void onFailed(int code, String msg) {
                // Codes -100 and -1002 get one message string, and every other code gets the
                // generic failure string.
                if (code == -100 || code == -1002) {
                    ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_mic_is_being_used_cant_record));
                } else {
                    ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_record_audio_failed));
                }
                if (TextUtils.isEmpty(mOutputPath)) {
                    mCurType = TYPE_INIT;
                } else {
                    mCurType = TYPE_COMPLETE;
                }
                flushView();
            }

            @Override
            public void onFinished(String filePath) {
                // A take whose duration is under 1000 is rejected with a toast. A longer take
                // becomes the new output and moves the screen to TYPE_COMPLETE.
                if (AudioRecorder.getDuration(filePath) < 1000) {
                    ToastUtils.showShort("录制时间太短");
                    if (TextUtils.isEmpty(mOutputPath)) {
                        mCurType = TYPE_INIT;
                    } else {
                        mCurType = TYPE_COMPLETE;
                    }
                    flushView();
                } else {
                    mOutputPath = filePath;
                    mCurType = TYPE_COMPLETE;
                    flushView();
                }
            }
        });
    }

    /**
     * Starts recording at once when RECORD_AUDIO is already granted. Otherwise it only asks, and
     * onGranted does not start recording, so the user must press again after granting.
     */
    private void requestPermission() {
        List<String> permission = new ArrayList<>();
        permission.add("android.permission.RECORD_AUDIO");

        if (XXPermissions.isGranted(this, permission)) {
            startRecord();
        } else {
            XXPermissions.with(this)
                    .permission(permission)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.showShort(com.talratra.heisu.R.string.part_permission_apply_fail);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user has blocked the prompt for good, so the
                            // app's permission settings page is opened instead of asking again.
                            if (never) {
                                ToastUtils.showShort(com.talratra.heisu.R.string.please_open_permission);
                                XXPermissions.startPermissionActivity(RecordVoiceActivity.this, permissions);
                            } else {
                                ToastUtils.showShort(com.talratra.heisu.R.string.permission_apply_fail);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the ticker before teardown, so its doOnNext cannot write to the binding of a
        // destroyed screen and its doOnComplete cannot fire afterwards.
        stopTime();
        super.onDestroy();
    }

    private void stopTime() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void startTime() {
        // Disposes any earlier ticker first so that two counters never update tvTime at the same
        // time.
        stopTime();
        // Emits 0 to 59, the first at once and then one per second, and each value n is shown as
        // n*1000 ms, so 5 becomes "00:05". Right after the value 59 the range completes and
        // doOnComplete stops the recording, which caps a take at about 59 seconds.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> binding.tvTime.setText(TimeUtils.millis2String(aLong * 1000, "mm:ss")))
                .doOnComplete(AudioRecorder::stopRecord)
                .subscribe();
    }
}
