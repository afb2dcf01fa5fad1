/*
 * Keeps an ordered list of candidate base URLs, starting with Constant.BASE_URL and extended by
 * addDomainList, plus an index selecting the one in use. Network code reads getCurrentDomain and
 * calls switchToNextDomain after failures. When several requests fail together, markSwitchStart,
 * markSwitchComplete and waitForSwitchComplete let one caller switch while the others wait. In
 * this class the list, index and flags are touched only under switchLock, which is also the
 * monitor for wait and notifyAll. Switching only moves forward; after the last domain it stops
 * until a reset or a new list restarts from index 0.
 */
package com.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.common.data.event.FlushBatchNoticeEvent;
import com.common.data.local.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 域名管理器
 * 负责管理备用域名列表和域名切换逻辑
 */
public class DomainManager {
    private static volatile DomainManager instance;
    
    // 域名切换相关常量
    private static final long SWITCH_WAIT_TIMEOUT = TimeUnit.SECONDS.toMillis(10); // 切换等待超时时间：10秒
    /**
     * Debounce window: markSwitchStart refuses a new switch begun within 2 seconds of the previous
     * start.
     */
    private static final long MIN_SWITCH_INTERVAL = TimeUnit.SECONDS.toMillis(2); // 切换间隔：2秒
    private List<String> domainList = new ArrayList<>();
    /**
     * Public, but within this class it changes only under switchLock; getCurrentDomain pulls an
     * out-of-range value back to 0.
     */
    public int currentDomainIndex = 0;
    private boolean isAllDomainsTried = false; // 标记是否所有域名都已尝试过
    private boolean hasFoundValidDomain = false; // 标记是否已找到有效域名
    private final Object switchLock = new Object(); // 域名切换锁
    private volatile boolean isSwitching = false; // 域名切换状态标记
    private volatile long lastSwitchTime = 0; // 上次开始域名切换的时间戳 (用于防抖)


    private DomainManager() {
        initDefaultDomains();
    }

    public static DomainManager getInstance() {
        if (instance == null) {
            synchronized (DomainManager.class) {
                if (instance == null) {
                    instance = new DomainManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        LogUtils.w("域名管理器", "域名管理器初始化完成，当前有效域名: " + getCurrentDomain());
    }

    /**
     * 初始化默认域名（从常量 BASE_URL 获取）
     */
    private void initDefaultDomains() {
        // Runs from the constructor, so the list starts with Constant.BASE_URL alone, or empty
        // when that constant is empty.
        synchronized (switchLock) {
            // 清空之前的域名列表
            domainList.clear();
            
            // 直接从常量获取 BASE_URL
            if (!TextUtils.isEmpty(Constant.BASE_URL)) {
                domainList.add(Constant.BASE_URL);
            }
        }
    }

    /**
     * 添加备用域名列表
     * 接收列表后过滤空值和重复值，然后追加到现有域名列表
     *
     * @param backupDomains 备用域名列表（新的列表）
     */
    public void addDomainList(List<String> backupDomains) {
        if (backupDomains == null || backupDomains.isEmpty()) {
            LogUtils.w("域名管理器", "添加的备用域名列表为空，忽略操作");
            return;
        }
        synchronized (switchLock) {
            // Drops null and blank entries and duplicates within the new list, keeping first-seen
            // order.
            List<String> cleanedDomains = backupDomains.stream()
                    .filter(domain -> domain != null && !domain.trim().isEmpty())
                    .distinct()
                    .collect(Collectors.toList());
            if (cleanedDomains.isEmpty()) {
                LogUtils.w("域名管理器", "备用域名列表过滤后无有效域名，忽略操作");
                return;
            }
            // 将新的清理后的域名列表追加到现有列表
            domainList.addAll(cleanedDomains);
            
            // 过滤重复值
            domainList = domainList.stream().distinct().collect(Collectors.toList());
            LogUtils.w("域名管理器", "全部域名" + JSONObject.toJSONString(domainList));
            
            // 重置索引和状态
            currentDomainIndex = 0;
            // Switching restarts from the first domain; clearing isSwitching here does not notify,
            // so threads in waitForSwitchComplete notice it on their next one-second wake-up.
            isAllDomainsTried = false;
            // 重置域名切换状态（因为添加了新域名，可以重新开始切换）
            isSwitching = false;
        }
    }

    /**
     * 获取当前使用的域名
     * 如果列表为空，返回默认域名
     * 包含索引边界检查，确保线程安全
     */
    public String getCurrentDomain() {
        synchronized (switchLock) {
            String currentDomain = Constant.BASE_URL;

            // 列表为空，返回默认域名
            if(domainList == null || domainList.isEmpty()) {
                return currentDomain;
            }

            // 边界检查
            int listSize = domainList.size();
            // Repairs an index left out of range, e.g. index 3 on a list of 2 becomes 0, and
            // stores it so later calls agree.
            if (currentDomainIndex >= listSize || currentDomainIndex < 0) {
                currentDomainIndex = 0;
            }

            currentDomain = domainList.get(currentDomainIndex);
            return currentDomain;
        }
    }


    /**
     * 标记域名已验证有效。
     * 仅当该域名在列表中时才更新状态。
     */
    public void markDomainValidated(String domain) {
        synchronized (switchLock) {
            // A URL that is not in the current list changes nothing.
            if (TextUtils.isEmpty(domain) || !domainList.contains(domain)) {
                return;
            }
            hasFoundValidDomain = true;
            isAllDomainsTried = false;
            // 标记域名验证成功，清除切换状态，允许新的切换请求进行
            isSwitching = false;
        }
    }

    /**
     * 切换到下一个域名
     * 当请求失败时调用
     *
     * @return true 表示还有备用域名可切换，false 表示所有域名都已尝试过
     */
    public boolean switchToNextDomain() {
        synchronized (switchLock) {
            // 列表为空时，标记为所有域名已尝试
            if(domainList == null || domainList.isEmpty()){
                isAllDomainsTried = true;
                return false;
            }
            
            // 如果所有域名都已尝试过，不再切换
            if (isAllDomainsTried) {
                LogUtils.e("域名管理器", "所有域名都已尝试过，不再切换（防止循环切换）");
                return false;
            }

            // 只有一个域名时发送 FlushBatchNoticeEvent 通知
            if (domainList.size() == 1) {
                // With one domain the event is posted and the call falls through to the end check,
                // since 0 + 1 >= 1, so it posts once per reset and returns false.
                EventBus.getDefault().post(new FlushBatchNoticeEvent());
            }

            // 移动到下一个域名
            int nextIndex = currentDomainIndex + 1;
            
            // 检查是否已经尝试了所有域名
            if (nextIndex >= domainList.size()) {
                // 已经尝试了所有域名，标记为已尝试过，不再进行循环切换
                isAllDomainsTried = true;
                // No wrap-around: with [A, B, C] at index 2, nextIndex 3 sets the tried flag, and
                // later calls return false until resetAllState, resetDomainTryState or
                // addDomainList clears it.
                LogUtils.e("域名管理器", "所有备用域名都已尝试过，不再进行循环切换");
                return false;
            }
            
            currentDomainIndex = nextIndex;
            LogUtils.e("域名管理器", "切换到新域名：" + domainList.get(nextIndex) + "（索引：" + currentDomainIndex + "）");
            return true;
        }
    }

    /**
     * 获取所有备用域名列表（只读）
     */
    public List<String> getDomainList() {
        synchronized (switchLock) {
            // Returns a read-only snapshot, so callers see no later changes and cannot alter the
            // list.
            return Collections.unmodifiableList(new ArrayList<>(domainList));
        }
    }

    /**
     * 标记域名切换开始
     * 并返回一个Boolean值，指示当前请求是否允许开始切换。
     */
    public boolean markSwitchStart() {
        synchronized (switchLock) {
            // Admits one switcher at a time: it fails while a switch is running or within 2
            // seconds of the last start, e.g. a start at t=1000 blocks one at t=2500 but not at
            // t=3000.
            long now = System.currentTimeMillis();
            
            // 1. 检查是否正在切换
            if (isSwitching) {
                LogUtils.d("已有请求正在切换域名，其他请求等待中");
                return false;
            }
            
            // 2. 检查切换间隔 (防抖)
            if (now - lastSwitchTime < MIN_SWITCH_INTERVAL) {
                LogUtils.d("距离上次切换时间太短，暂时不切换");
                return false;
            }
            
            isSwitching = true;
            lastSwitchTime = now; // 抢锁成功，立即更新时间戳
            return true;
        }
    }

    /**
     * 标记域名切换完成
     */
    public void markSwitchComplete() {
        synchronized (switchLock) {
            // Clearing the flag and notifying under the lock wakes waitForSwitchComplete callers
            // at once instead of at their next one-second timeout.
            isSwitching = false;
            // 唤醒所有等待切换的请求
            switchLock.notifyAll();
        }
    }

    /**
     * 等待域名切换完成
     */
    public void waitForSwitchComplete() throws InterruptedException {
        synchronized (switchLock) {
            long startTime = System.currentTimeMillis();
            long remainingTime = SWITCH_WAIT_TIMEOUT;
            
            // 等待切换完成或超时
            while (isSwitching && remainingTime > 0) {
                // Waits in one-second slices so the 10-second budget is rechecked even without a
                // notify; wait releases switchLock meanwhile, letting the switcher finish.
                switchLock.wait(1000); // 每次最多等待1秒
                long waitEndTime = System.currentTimeMillis();
                remainingTime = SWITCH_WAIT_TIMEOUT - (waitEndTime - startTime);
            }
            
            // 如果超时仍未完成切换，强制重置切换状态
            if (remainingTime <= 0) {
                // After about 10 seconds without completion the flag is forced off, so waiters
                // stop blocking on a switcher that never called markSwitchComplete.
                isSwitching = false;
            }
        }
    }

    /**
     * 重置域名管理器状态
     * 重置当前索引和状态，以便从 Constant.BASE_URL 重新开始尝试
     */
    public void resetAllState() {
        // Unlike resetDomainTryState, this also clears an in-progress switch, though without
        // notifying waiters.
        synchronized (switchLock) {
            currentDomainIndex = 0;
            isAllDomainsTried = false;
            isSwitching = false;
        }
    }
    
    /**
     * 重置域名尝试状态（但不清空域名列表）
     * 允许重新尝试所有域名
     */
    public void resetDomainTryState() {
        synchronized (switchLock) {
            currentDomainIndex = 0;
            isAllDomainsTried = false;
            LogUtils.i("域名管理器", "已重置域名尝试状态，可以重新尝试所有域名");
        }
    }
}
