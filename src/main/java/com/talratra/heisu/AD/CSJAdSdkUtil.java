/*
 * Wraps the mediation ad SDK (TTAdSdk) in a lazily created singleton that starts the SDK and then
 * loads and shows four kinds of ad: splash, rewarded video, full-screen interstitial and feed.
 * Each load method builds an AdSlot, creates a TTAdNative for the given Activity and passes a
 * listener to the SDK, so all display work happens later inside SDK callbacks. Results leave
 * through OpenAdCallback for splash, through the shared adEventListener field for rewarded video,
 * and through a per-call listener for feed ads. The latest ad of each kind is kept in a field so
 * the matching destroy method can release it. isInit records a successful start, but the loaders
 * do not check it themselves.
 */
package com.talratra.heisu.AD;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.util.UIUtils;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad reference per kind lives on this single instance, so a new load of the same kind
 * overwrites the previous reference; call the matching destroy method first if the older ad must
 * be released.
 */
public class CSJAdSdkUtil {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object rather than a partly initialised one.
     */
    private static volatile CSJAdSdkUtil INSTANCE = null;

    /**
     * Set to true only in the SDK start success callback; nothing here resets it, and a failed
     * start leaves it false.
     */
    public boolean isInit = false;
    /**
     * Last splash ad that finished rendering, assigned in onSplashRenderSuccess and released by
     * destroyOpenAd.
     */
    private CSJSplashAd mCsjSplashAd;
    /**
     * Last interstitial that finished caching, released by destroyInsertAd.
     */
    private TTFullScreenVideoAd ttFullScreenVideoAd;
    /**
     * Last rewarded ad that finished caching, released by destroyRewardAd.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * First ad of the latest feed response; the express render callback also reads this field to
     * get the view it adds.
     */
    private TTFeedAd mTTFeedAd;
    /**
     * Single receiver for every rewarded-video event, so whichever listener was set last gets the
     * events, including those of ads that were already loading.
     */
    private AdEventListener adEventListener;

    /**
     * Private so the only way to get an instance is getInstance.
     */
    private CSJAdSdkUtil() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static CSJAdSdkUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (CSJAdSdkUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CSJAdSdkUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Uses the application context from MApplication, so it can run before any Activity exists;
     * start reports asynchronously, and a null callback is allowed on both paths.
     */
    public void initMediationAdSdk(CSJInitCallback csjInitCallback) {
        TTAdSdk.init(MApplication.getAppContext(), buildConfig(MApplication.getAppContext()));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The flag is set before the callback runs, so a callback that immediately loads
                // an ad already sees isInit as true.
                isInit = true;
                Log.d("HS_InitSDK", "穿山甲-sdk-成功");
                if (csjInitCallback != null) {
                    csjInitCallback.onSuccess(true);
                }
            }

            @Override
            public void fail(int code, String msg) {
                // Failure leaves isInit untouched and forwards the SDK's code and message
                // unchanged.
                Log.d("HS_InitSDK", "穿山甲-sdk-失败");
                if (csjInitCallback != null) {
                    csjInitCallback.onFailure(code, msg);
                }
            }
        });
    }

    /**
     * Turns on mediation, disables SDK debug output and single-process mode; the context argument
     * is not read, and all privacy answers come from getTTCustomController.
     */
    private TTAdConfig buildConfig(Context context) {
        return (new TTAdConfig.Builder())
                .appId(AdConfig.APP_ID)
                .appName("黑速")
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .build();
    }


    /**
     * The SDK asks these hooks what it may collect; every answer is a constant, not read from any
     * user setting, so changing consent behaviour means editing these methods.
     */
    private TTCustomController getTTCustomController() {
        return new TTCustomController() {

            /**
             * 是否允许 SDK 主动使用地理位置信息
             *
             * @return true可以获取，false禁止获取
             */
            @Override
            public boolean isCanUseLocation() {
                return true;
            }


            /**
             * 是否允许SDK主动使用手机硬件参数，如：imei
             *
             * @return true可以使用，false禁止使用
             */

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }


            /**
             * 是否能使用ACCESS_WIFI_STATE权限
             *
             * @return true可以使用，false禁止使用
             */

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }


            /**
             * 是否允许获取WRITE_EXTERNAL
             *
             * @return true可以使用，false禁止使用
             */

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }


            /**
             * 是否允许获取SDK主动获取androidId
             *
             * @return true可以使用，false禁止使用
             */

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }


            // The only permission hook here that returns false.
            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Personalised ads are not limited and programmatic recommendation is on, again as
                // fixed values.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return true;
                    }

                };
            }

            @Override
            //透传其他参数
            public Map<String, Object> userPrivacyConfig() {
                // Extra key-value pairs handed through to the SDK; the value is the String "0",
                // not a number.
                Map<String, Object> map = new HashMap<>();
                map.put("installUninstalllisten", "0");
                return map;
            }

        };

    }

    /**
     * Replaces rather than adds; null is accepted because every rewarded callback checks for null
     * before calling it.
     */
    public void setAdEventListener(AdEventListener listener) {
        this.adEventListener = listener;
    }

    //加载开屏广告
    public void loadSplashAd(Activity activity, FrameLayout splashContainer, OpenAdCallback openAdCallback) {
        // Asks for creatives as wide as the screen and as tall as the container is now; before
        // layout the container's getHeight() is still 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.open_Ad_ID)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), splashContainer.getHeight())
                .build();
        // A fresh TTAdNative is created per call and bound to this activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The last argument is the load timeout in milliseconds. A load failure reaches
        // openAdCallback as openFailure.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Loading alone shows nothing; the view is attached only once rendering succeeds.
                Log.d("====广告", "开屏-加载成功");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("====广告", "开屏-加载失败");
                if (openAdCallback != null) {
                    openAdCallback.openFailure();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Stored before the null check so destroyOpenAd can reach whatever the SDK
                // returned.
                mCsjSplashAd = ad;
                // A null ad or a null container counts as no ad and ends in openFailure, the same
                // outcome as a load or render failure.
                if (mCsjSplashAd != null && splashContainer != null) {
                    //设置SplashView的交互监听器
                    mCsjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            Log.d("====广告", "开屏-展示");
                            // eCPM data is read only for the log line; the caller gets no value
                            // from it.
                            MediationBaseManager mediationManager = ad.getMediationManager();
                            if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();

                                String ecpm = showEcpm.getEcpm();
                                String sdkName = showEcpm.getSdkName();
                                String slotId = showEcpm.getSlotId();
                                Log.d("====广告", "开屏-展示成功,ecpm:" + ecpm);
                            }
                            // openSuccess fires at actual display, after delayJump has already
                            // been called below.
                            if (openAdCallback != null) {
                                openAdCallback.openSuccess();
                            }
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            Log.d("====广告", "开屏-点击");
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            Log.d("====广告", "开屏-广告关闭");
                            // openAdClose fires for every closeType, so the caller cannot tell a
                            // skip from a timeout here.
                            if (openAdCallback != null) {
                                openAdCallback.openAdClose();
                            }
                        }
                    });

                    Log.d("====广告", "展示开屏广告");
                    // delayJump is called after the listener is attached but before the view is
                    // added, so the caller's fallback starts first; onSplashAdShow or
                    // onSplashAdClose can still arrive afterwards.
                    if (openAdCallback != null) {
                        Log.d("====广告", "开屏-等待2秒，不出广告就跳转");
                        openAdCallback.delayJump();
                    }

                    //添加交互View到根容器
                    View splashView = mCsjSplashAd.getSplashView();
                    // Detaching first avoids the IllegalStateException addView throws for a view
                    // that already has a parent, and removeAllViews clears any earlier content
                    // from the container.
                    UIUtils.removeFromParent(splashView);
                    splashContainer.removeAllViews();

                    splashContainer.addView(splashView);
                } else {
                    Log.d("====广告", "开屏-无广告");
                    if (openAdCallback != null) {
                        openAdCallback.openFailure();
                    }
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure also ends in openFailure, so callers see one failure path for
                // load, render and missing ad.
                Log.d("====广告", "开屏-广告渲染失败");
                if (openAdCallback != null) {
                    openAdCallback.openFailure();
                }
            }

        }, 3000);
    }

    /**
     * 请求激励广告
     *
     * @param activity
     * @param rewardAdId 为空时使用默认激励广告位
     */
    public void showGroupActiveAd(Activity activity, String rewardAdId) {
        // An empty or null rewardAdId falls back to AdConfig.reward_Ad_ID; no extra data is
        // attached, and taskType and taskId go on as empty strings, so the close map later holds
        // "" for both.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TextUtils.isEmpty(rewardAdId)?AdConfig.reward_Ad_ID:rewardAdId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().build())
                .setUserID(TUILogin.getUserId())
                .build();
        showRewardAd(activity, adSlot,"","");
    }
    /**
     * 看激励广告
     *
     * @param activity
     */
    public void showTaskRewardAd(Activity activity, String rewardAdId,String taskType,String taskId) {

        // The map is serialised to a JSON string with fastjson; for taskId "42" and taskType
        // "AGAIN" it holds taskId and extra, for any other taskType, null included, only taskId.
        Map<String, String> gromoreExtra = new HashMap<>();
        gromoreExtra.put("taskId", taskId);
        // TextUtils.equals tolerates a null taskType and simply returns false.
        if (TextUtils.equals(taskType,"AGAIN")) {
            gromoreExtra.put("extra", "extra");
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TextUtils.isEmpty(rewardAdId)?AdConfig.reward_Ad_ID:rewardAdId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("gromoreExtra", JSON.toJSONString(gromoreExtra)) //extra自定义信息透传
                        .build())
                .setUserID(TUILogin.getUserId())
                .build();
        // taskType and taskId are also passed on so that onAdClose can echo them back in its map.
        showRewardAd(activity, adSlot,taskType,taskId);

    }


    /**
     * Loads and then, once cached, shows immediately; there is no separate show step.
     * adEventListener receives videoAdLoadListener(false) on load error, a null activity or ad at
     * cache time, or video error, videoAdLoadListener(true) on display, and videoAdCloseListener
     * on close.
     */
    public void showRewardAd(Activity activity, AdSlot adslot, String taskType,String taskId) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adslot, new TTAdNative.RewardVideoAdListener() {
            // Lives in this anonymous listener, so each load keeps its own flag; it starts false,
            // so closing before onRewardArrived reports no reward.
            boolean isRewardValid = false;

            @Override
            public void onError(int code, String message) {
                Log.d("====广告", "激励广告-加载失败:" + message);
                if(adEventListener!=null)
                    adEventListener.videoAdLoadListener(false);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Nothing is shown here; display waits for the cached callback below.
                Log.d("====广告", "激励广告-加载成功");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Without an activity or ad the show cannot happen, so the failure is reported and
                // nothing is stored.
                if (activity == null || ad == null) {
                    if(adEventListener!=null)
                        adEventListener.videoAdLoadListener(false);
                    return;
                }
                Log.d("====广告", "激励广告-缓存");
                // Overwrites any previous rewarded ad reference without releasing it.
                rewardVideoAd = ad;
                //设置广告的交互回调
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Holds the reward bundle only after a successful reward; it stays null when
                    // no reward arrived.
                    Bundle extraInfoData;

                    @Override
                    public void onAdShow() {
                        Log.d("====广告", "激励广告-展示");
                         if(adEventListener!=null)
                             adEventListener.videoAdLoadListener(true);
                        MediationBaseManager mediationManager = ad.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                            String ecpm = showEcpm.getEcpm();
                            String sdkName = showEcpm.getSdkName();
                            String slotId = showEcpm.getSlotId();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("====广告", "激励广告-点击");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("====广告", "激励广告-关闭");

                        if (adEventListener != null) {
                                // With no reward bundle an empty Bundle stands in so transId falls
                                // back to "". Example: reward with transId "t1", taskId "42",
                                // taskType "AGAIN" gives isRewardValid true and a map of taskId
                                // 42, taskType AGAIN, transId t1.
                                if (null == extraInfoData) {
                                    extraInfoData = new Bundle();
                                }
                                String transId = extraInfoData.getString("transId", "");
                                Map<String, String> taskMap=new HashMap<>();
                                taskMap.put("taskId",taskId);
                                taskMap.put("taskType",taskType);
                                taskMap.put("transId",transId);
                                // The flag and ids are handed over together; deciding whether to
                                // grant anything is left to the listener.
                                adEventListener.videoAdCloseListener(isRewardValid,taskMap);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("====广告", "激励广告-播放完成");
                    }

                    @Override
                    public void onVideoError() {
                        Log.d("====广告", "激励广告-视频错误");
                        if(adEventListener!=null)
                            adEventListener.videoAdLoadListener(false);
                    }

                    @Override
                    public void onRewardArrived(boolean isReward, int rewardType, Bundle extraInfo) {
                        // Bundle.getBoolean yields false when the key is absent; this value is
                        // only logged.
                        boolean isGroMoreServerSideVerify = extraInfo.getBoolean("isGroMoreServerSideVerify");
                        // Each call overwrites the flag, so the last reward callback before close
                        // decides what onAdClose reports.
                        isRewardValid = isReward;
                        Log.d("====广告", "是否达到发放奖励条件：" + isReward);
                        Log.d("====广告", "是否开启服务端回调验证：" + isGroMoreServerSideVerify);
                        if (isReward) {
                            // Only a rewarded bundle is kept, so transId reaches onAdClose only
                            // when isReward was true.
                            extraInfoData = extraInfo;
                        } else {
                            // This branch only logs diagnostic fields from the bundle and changes
                            // no state.
                            Integer reason = extraInfo.getInt("reason");
                            if (reason != null) {
                                Log.d("====广告:Demo", "onRewardArrived，开发者服务器回传的reason，开发者不传时为空");
                            }
                            Integer errorCode = (Integer) extraInfo.get("errorCode");
                            if (errorCode != null) {
                                String errorMsg = (String) extraInfo.get("errorMsg");
                                Log.d("====广告:Demo", "onRewardArrived, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                            }
                            Log.d("====广告:Demo", "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + (String) extraInfo.get("gromoreExtra"));
                            Log.d("====广告:Demo", "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + (String) extraInfo.get("transId"));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("====广告", "广告跳过：");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }
                });
                // Shown with the same activity that started the load.
                ad.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * 请求插屏广告
     *
     * @param activity
     */
    public void showInsertAd(Activity activity) {
        // Requests a muted interstitial with volume 0.7 and bid notification; results are only
        // logged, so callers get no success or failure signal from this method.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.insert_Ad_ID)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)  //关闭视频的声音
                        .setVolume(0.7f) //音量，范围0-1
                        .setBidNotify(true) //广告竞价结果监听
                        .build())
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Failure is only logged; no listener is told.
                Log.d("====广告", "插屏广告-加载失败:" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("====广告", "插屏广告-加载成功");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d("====广告", "插屏广告-本地加载完成");
                // Stored for destroyInsertAd and replaces any earlier interstitial reference.
                ttFullScreenVideoAd = ad;
                //设置全屏视频广告交互回调
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("====广告", "插屏广告-展示");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("====广告", "插屏广告-点击");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("====广告", "插屏广告-关闭");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("====广告", "插屏广告-视频完成");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("====广告", "插屏广告-视频跳过");
                    }
                });
                Log.d("====广告", "插屏广告-开始请求广告");
                // Shown as soon as it is cached, after the interaction listener is attached.
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }


    //加载和展示信息流广告：
    public void showNativeAd(Activity activity, FrameLayout adContainer, AdEventListener listener) {
        // 创建信息流广告的AdSlot广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.native_Ad_ID)
                .setImageAcceptedSize(UIUtils.dp2px(activity, 300), 0)
                .setExpressViewAcceptedSize(UIUtils.dp2px(activity, 300), 0)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)  //关闭视频的声音
                        .build())
                .build();
        //请求广告，加载到广告后渲染
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Requests one ad 300 dp wide; all outcomes go to the listener argument, not to the shared
        // adEventListener.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("====广告", "信息流广告-加载失败:" + message);
                // Load failure reports false to the caller's listener.
                listener.videoAdLoadListener(false);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                Log.d("====广告", "信息流广告-广告加载成功");
                // An empty or null list returns without calling the listener at all, so the caller
                // gets no signal either way.
                if (ads == null || ads.size() <= 0) {
                    return;
                }
                //获取到广告后绑定监听
                mTTFeedAd = ads.get(0);
                // A null first element likewise ends silently.
                if (mTTFeedAd == null) {
                    return;
                }
                // Dislike callbacks only log; selecting or cancelling does not remove the ad view
                // from the container.
                mTTFeedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                        Log.d("====广告", "信息流广告-展示");
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Log.d("====广告", "信息流广告-点击");
                    }

                    @Override
                    public void onCancel() {
                        Log.d("====广告", "信息流广告-关闭");
                    }
                });
                //渲染流程
                MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
                // When there is no mediation manager nothing is rendered and the listener is never
                // called.
                if (mediationManager != null) {
                    // Express ads are rendered by the SDK into a view; other ads are assembled by
                    // FeedAdUtils.
                    if (mediationManager.isExpress()) {
                        //如果广告是模板渲染类型
                        mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                            @Override
                            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                                Log.d("====广告", "信息流广告-模版-渲染成功");
                                // Success is reported before the view is added to the container.
                                listener.videoAdLoadListener(true);
                                //渲染成功后通过getAdView()把view添加到容器中
                                if (mTTFeedAd != null) {
                                    View adView = mTTFeedAd.getAdView();
                                    // Detach from any old parent, clear the container, add the ad,
                                    // then make the container visible, since callers may keep it
                                    // hidden until an ad exists.
                                    UIUtils.removeFromParent(adView);
                                    adContainer.removeAllViews();
                                    adContainer.addView(adView);
                                    adContainer.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int errCode) {
                                Log.d("====广告", "信息流广告-模版-渲染失败");
                                listener.videoAdLoadListener(false);
                            }

                            @Override
                            public void onAdClick() {
                                Log.d("====广告", "信息流广告-模版-点击");
                            }

                            @Override
                            public void onAdShow() {
                                Log.d("====广告", "信息流广告-模版-显示");
                            }
                        });
                        // The render listener is attached before render() is called, so no render
                        // result is missed.
                        mTTFeedAd.render();
                    } else {
                        //如果广告是自渲染
                        Log.d("====广告", "信息流广告-自渲染");
                        // Success is reported before the view is built, even if FeedAdUtils
                        // returns null below.
                        listener.videoAdLoadListener(true);
                        // FeedAdUtils builds the self-rendered view with null as its third
                        // argument; the interaction callbacks passed here are empty.
                        View feedAdFromFeedInfo = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, activity, null, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                            }

                            @Override
                            public void onAdShow(TTNativeAd ad) {
                            }
                        });
                        // A null view leaves the container unchanged.
                        if (feedAdFromFeedInfo != null) {
                            UIUtils.removeFromParent(feedAdFromFeedInfo);
                            adContainer.removeAllViews();
                            adContainer.addView(feedAdFromFeedInfo);
                            adContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Releases the last cached rewarded ad through its mediation manager; does nothing when none
     * has been cached or it has no manager.
     */
    public void destroyRewardAd() {
        //激励广告资源释放
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            rewardVideoAd.getMediationManager().destroy();
        }
    }

    /**
     * Releases the last cached interstitial through its mediation manager, skipping when either is
     * null.
     */
    public void destroyInsertAd() {
        //全屏视频资源释放
        if (ttFullScreenVideoAd != null && ttFullScreenVideoAd.getMediationManager() != null) {
            ttFullScreenVideoAd.getMediationManager().destroy();
        }
    }

    public void destroyNativeAd() {
        //信息流广告资源释放
        if (mTTFeedAd != null) {
            // The feed ad is destroyed on the ad itself rather than through its mediation manager,
            // unlike the other three kinds.
            mTTFeedAd.destroy();
        }
    }


    /**
     * Releases the last rendered splash ad through its mediation manager, skipping when either is
     * null.
     */
    public void destroyOpenAd() {
        //开屏广告资源释放
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

}
