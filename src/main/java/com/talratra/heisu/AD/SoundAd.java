/*
 * Wraps the voice ad SDK in a lazily created singleton. init configures the SDK with app
 * credentials, and loadSoundAd then requests an ad tagged with the logged-in user and task. The ad
 * is shown as soon as it loads and is ready, and load results and reward grants go to the single
 * registered AdEventListener. That listener is shared state read inside asynchronous SDK
 * callbacks, so replacing it while a load is pending redirects that load's results.
 */
package com.talratra.heisu.AD;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import java.util.HashMap;
import java.util.Map;

public class SoundAd {
    /**
     * volatile makes double-checked locking sound: other threads never see a reference to a partly
     * constructed instance.
     */
    private volatile static SoundAd INSTANCE;
    /**
     * Only one listener is kept, and each set call replaces the last; null silences every
     * notification, since each call site checks for it.
     */
    private AdEventListener adEventListener;

    private SoundAd() {

    }

    public static SoundAd getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer one from creating two instances.
        if (INSTANCE == null) {
            synchronized (SoundAd.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SoundAd();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        SpeechVoiceSdk.init(context, new VoiceConfig.Builder()
                .appId("YOUR_VOICE_APP_ID")
                .appSecret("YOUR_VOICE_APP_SECRET")
                .debug(false)
                .build()
        );
    }

    public void setAdEventListener(AdEventListener listener) {
        adEventListener = listener;
    }

    /**
     * 加载广告
     */
    public void loadSoundAd(Activity activity, String taskId, String taskType) {
        // Current time in milliseconds as a decimal string, so 12345 ms gives "12345"; two loads
        // in the same millisecond share a transId.
        String transId = System.currentTimeMillis() + "";
        // Only taskId and transId go into the media extra, serialized as one JSON object with
        // those two keys; taskType is not sent.
        Map map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("transId", transId);
        SpeechVoiceSdk.getAdManger().loadVoiceAd(activity, new AdSlot.Builder()
                .setUserId(TUILogin.getUserId())
                .setResourceId("YOUR_RESOURCE_ID")
                .setNickname(TUILogin.getNickName())
                // taskId 与 transId 以 JSON 形式附带
                .setMediaExtra(JSONObject.toJSONString(map))
                .build(), new VoiceAdLoadListener() {
            @Override
            public void onAdLoadSuccess(String preEcpm) {
                Log.d("====广告", "语音红包-加载成功");

                // True is reported before the readiness check, so for one request the listener can
                // receive true here and then false from the else branch.
                if (adEventListener != null) {
                    adEventListener.videoAdLoadListener(true);
                }

                // The ad is shown right inside the load callback, using the activity captured from
                // the loadSoundAd call.
                if (SpeechVoiceSdk.getAdManger().isReady()) {
                    SpeechVoiceSdk.getAdManger().showVoiceAd(activity, new VoiceAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdError(int code) {
                            Log.d("====广告", "语音红包-展示失败：" + code);
                            // Known codes get specific toasts, 50004 is silent, and any other code
                            // gets the generic message.
                            if (code == 2001) {
                                ToastUtils.showShort("网络原因加载失败，请稍后重试~");
                            } else if (code == 50001) {
                                ToastUtils.showShort("广告已过期，请重试~");
                            } else if (code == 20001) {
                                ToastUtils.showShort("广告加载失败，请稍后重试~");
                            } else if (code == 50004) {
                                // 50004 不提示
                            } else if (code == 50005) {
                                ToastUtils.showShort("任务异常，请退出后重试~");
                            } else {
                                ToastUtils.showShort("未知异常，请退出后重试~");
                            }
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("====广告", "语音红包-广告关闭");
                        }

                        @Override
                        public void onRewardVerify(String requestId, String tagId, String rewardAmount) {
                            Log.d("====广告", "语音红包-发放奖励");
                            if (adEventListener != null) {
                                // The reward map adds taskType to the same taskId and transId
                                // captured at load time; isLoad is always true here.
                                Map<String, String> map = new HashMap<>();
                                map.put("taskId", taskId);
                                map.put("transId", transId);
                                map.put("taskType", taskType);
                                adEventListener.videoAdCloseListener(true, map);
                            }
                        }
                    });
                } else {
                    // The ad loaded but was not ready to show, so the load is reported as failed.
                    if (adEventListener != null) {
                        adEventListener.videoAdLoadListener(false);
                    }
                }
            }

            @Override
            public void onAdLoadError(int code, String message) {
                // Only the message is logged; the error code is neither logged nor passed on.
                Log.d("====广告", "语音红包-加载失败:" + message);
                if (adEventListener != null) {
                    adEventListener.videoAdLoadListener(false);
                }
            }
        });
    }
}
