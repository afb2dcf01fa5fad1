// Stand-in of the chat UI kit (TUIChat): the group's "messages per minute" limit, over a sliding minute.
package com.tencent.qcloud.tuikit.tuichat.util;

import java.util.ArrayDeque;

public class ChatRateLimiter {
    private static final long WINDOW_MS = 60_000L;
    private static final ChatRateLimiter INSTANCE = new ChatRateLimiter();

    private final ArrayDeque<Long> sendTimes = new ArrayDeque<>();
    private int maxMessagesPerMinute;

    public static ChatRateLimiter getInstance() {
        return INSTANCE;
    }

    public synchronized void setMaxMessagesPerMinute(int max) {
        maxMessagesPerMinute = max;
    }

    /** Records a send and answers true when the limit allows it; a limit of 0 or less allows all. */
    public synchronized boolean tryAcquire() {
        long now = System.currentTimeMillis();
        while (!sendTimes.isEmpty() && now - sendTimes.peekFirst() >= WINDOW_MS) {
            sendTimes.pollFirst();
        }
        if (maxMessagesPerMinute > 0 && sendTimes.size() >= maxMessagesPerMinute) {
            return false;
        }
        sendTimes.addLast(now);
        return true;
    }

    public int getMaxMessagesPerMinute() {
        return maxMessagesPerMinute;
    }
}
