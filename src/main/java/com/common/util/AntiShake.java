package com.common.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 防抖动工具
 * <p>
 * 功能特性：
 * 1. 自动清理过期条目并限制缓存容量
 * 2. 支持自定义防抖时间间隔
 * 3. 线程安全的实现
 */
public class AntiShake {

    // 主时间戳缓存，存储键的最近操作时间（毫秒）
    private static final Map<String, Long> map = new LinkedHashMap<String, Long>(16, 0.75f, true) {
        // The third constructor argument true makes the map access-ordered. When a put pushes it
        // past 200 entries, the least recently used key is dropped.
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            // 限制LinkedHashMap的最大容量防止内存泄漏
            return size() > 200;
        }
    };
    // 重入锁，用于关键区段的线程同步
    private static final ReentrantLock lock = new ReentrantLock();
    // 已使用过的最长防抖间隔（毫秒），至少2000ms，由lock保护
    private static long maxGapMs = 2000;

    /**
     * 防抖动检查
     *
     * @param key 操作标识（建议使用唯一且高效的键）
     * @return true：操作被防抖；false：操作被允许
     */
    public static boolean check(Object key) {
        return check(key, 1000); // 默认1000ms防抖时间
    }

    /**
     * 带自定义间隔的防抖检查
     *
     * @param key     操作标识（避免使用复杂对象以提升性能）
     * @param minGapMs 最小操作间隔（毫秒）
     *
     * @return true：操作被防抖；false：操作被允许
     */
    public static boolean check(Object key, int minGapMs) {
        // 参数有效性检查
        if (key == null) {
            // A null key is always treated as debounced, so its action never runs.
            return true; // null键视为防抖
        }

        // 默认处理非法间隔值
        if (minGapMs <= 0) {
            minGapMs = 1000; // 使用默认间隔
        }

        // Keys are compared by toString. Integer 5 and String "5" therefore share one window.
        String target = key.toString();
        final long currentTime = System.currentTimeMillis();
        boolean isShake = true;

        // Every call first purges entries older than the longest interval used so far (at least
        // 2000 ms), so a key is never removed before its own interval has passed.
        lock.lock();
        try {
            maxGapMs = Math.max(maxGapMs, minGapMs);
            // 清理超过最长防抖间隔的过期条目
            cleanExpiredEntries(currentTime);

            // 检查主缓存
            Long lastTime = map.get(target);
            if (lastTime == null) {
                // 新键值，放行并缓存
                map.put(target, currentTime);
                return false;
            }

            // 计算时间差并判断是否防抖
            if ((currentTime - lastTime) > minGapMs) {
                isShake = false;
            }

            // 放行时更新缓存
            if (!isShake) {
                map.put(target, currentTime);
            }
        } finally {
            lock.unlock();
        }

        return isShake;
    }

    /**
     * 清理过期条目（时间复杂度O(n)，但n相对较小）
     */
    private static void cleanExpiredEntries(long currentTime) {
        map.entrySet().removeIf(entry -> currentTime - entry.getValue() > maxGapMs);
    }
}
