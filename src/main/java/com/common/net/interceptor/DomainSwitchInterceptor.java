/*
 * Sends each request that passes through it to the domain DomainManager currently holds, and
 * switches to another domain and retries once when a failure looks like that domain is unreachable
 * or blocked. intercept adds the common headers, rewrites scheme, host and port to the current
 * domain, and proceeds down the chain. It then classifies failed responses by status code and body
 * text, and IOExceptions by type and message. Concurrent failures are coordinated through
 * DomainManager: one thread performs the switch while the others wait and then retry against the
 * new domain. After a successful switch the new domain is marked validated and ApiClient recreates
 * its Retrofit instance.
 */
package com.common.net.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.R;
import com.common.base.BaseApplication;
import com.common.biz.UserManager;
import com.common.exception.AppException;
import com.common.net.ApiClient;
import com.common.net.DomainManager;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DomainSwitchInterceptor implements Interceptor {

    /**
     * Obtained from DomainManager.getInstance(), so the current domain and the switch state read
     * here are the ones that shared manager holds, not per-interceptor state.
     */
    private final DomainManager domainManager = DomainManager.getInstance();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Throws before the try block, so being offline never reaches the domain-switch logic.
        if (!NetworkUtils.isConnected()) {
            throw new AppException(AppException.CODE_NONE_NETWORK, BaseApplication.getAppContext().getString(R.string.please_check_your_network_connection));
        }
        if (chain == null) {
            throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, "服务异常，请稍后重试.01");
        }
        Request originalRequest = chain.request();
        // 为原始请求添加通用头部
        Request requestWithHeaders = buildRequestWithHeaders(originalRequest);

        // The headers are added once, above. handleDomainSwitch is given the header-bearing
        // request rather than this rewritten one, so each retry carries the headers exactly once
        // and only its domain is replaced.
        Request currentRequest = rebuildRequestWithCurrentDomain(requestWithHeaders);

        try {
            Response response = executeRequest(chain, currentRequest);
            if (response.isSuccessful()) {
                return response;
            }
            // HTTP 错误时，检测域名可能被封，尝试切换
            LogUtils.e("域名", "请求失败：" + response.code() + "," + response.message());
            // Only bodies or statuses that look like a block trigger a switch. Any other
            // unsuccessful status ends in the generic AppException below.
            if (isDomainBlocked(response)) {
                LogUtils.e("域名", "检测到域名可能被封，准备切换域名");
                // Closed before retrying so the failed response's resources are released. The
                // switch path never returns this response.
                response.close();
                // 使用带通用头部的请求重建新请求
                return handleDomainSwitch(chain, requestWithHeaders, new IOException("Domain blocked"));
            }
            response.close();
            throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, "服务异常，请稍后重试.02");

        } catch (IOException e) {
            // 区分取消异常和域名异常
            if (isCanceledException(e)) {
                LogUtils.e("域名", "请求被取消，不触发域名切换：" + e.getMessage());
                throw e; // 取消异常直接抛出，不处理
            }

            // 检查是否为超时异常
            if (e instanceof SocketTimeoutException) {
                LogUtils.e("域名", "网络请求超时：" + e.getMessage());
                // 判断是否为域名被封导致的超时
                if (isTimeoutDueToDomainBlock(e)) {
                    LogUtils.e("域名", "检测到域名可能被封导致超时，准备切换域名");
                    // 使用带通用头部的请求重建新请求
                    return handleDomainSwitch(chain, requestWithHeaders, e);
                } else {
                    throw new AppException(AppException.CODE_CHAO_SHI_EXCEPTION, "网络请求超时，请稍后重试~");
                }
            }

            // 网络异常时，判断是否为域名被封
            if (isDomainBlockedByException(e)) {
                LogUtils.e("域名", "检测到域名可能被封，准备切换域名");
                // 使用带通用头部的请求重建新请求
                return handleDomainSwitch(chain, requestWithHeaders, e);
            }

            // 其他异常同样尝试切换域名
            return handleDomainSwitch(chain, requestWithHeaders, e);
        }
    }

    /**
     * 执行请求
     * @param chain 拦截器链
     * @param request 请求对象
     * @return 响应对象
     */
    private Response executeRequest(Chain chain, Request request) throws IOException {
        // This is the single place the chain is advanced, so the first attempt and every retry go
        // through the same call.
        return chain.proceed(request);
    }

    /**
     * 处理域名切换逻辑
     * @param originalRequest 已添加公共头的请求
     */
    private Response handleDomainSwitch(Chain chain, Request originalRequest, IOException originalException) throws IOException {
        // 检查是否需要切换域名
        boolean isSwitching = domainManager.markSwitchStart();

        // markSwitchStart decides the role. The thread that gets true performs the switch and
        // retry. Any other thread blocks until that switch finishes, then retries once against the
        // then-current domain without switching itself.
        try {
            if (isSwitching) {
                // 当前线程负责切换域名
                return switchAndRetry(chain, originalRequest, originalException);
            } else {
                // 当前线程被动等待其他线程切换完成
                try {
                    domainManager.waitForSwitchComplete();
                } catch (InterruptedException e) {
                    LogUtils.e("域名", "等待切换被中断：" + e.getMessage());
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // code further up can still see the interruption.
                    Thread.currentThread().interrupt();
                    throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, "网络不佳");
                }

                // 使用新域名重试请求
                Request newRequest = rebuildRequestWithCurrentDomain(originalRequest);
                return executeRequest(chain, newRequest);
            }
        } finally {
            // 确保标记切换完成
            if (isSwitching) {
                // Only the switching thread calls markSwitchComplete, and the finally block does
                // so even when switchAndRetry throws.
                domainManager.markSwitchComplete();
            }
        }
    }

    /**
     * 切换域名并重试请求
     * @param originalRequest 已添加公共头的请求
     */
    private Response switchAndRetry(Chain chain, Request originalRequest, IOException originalException) throws IOException {
        LogUtils.e("开始切换域名重试，原异常：" + originalException.getMessage());

        // 切换到下一个可用域名
        if (domainManager.switchToNextDomain()) {
            try {
                // 使用新域名重试请求
                Request newRequest = rebuildRequestWithCurrentDomain(originalRequest);
                Response response = executeRequest(chain, newRequest);

                // The retried response is accepted whatever its HTTP status. The domain is marked
                // validated and Retrofit recreated before the response is returned.
                LogUtils.i("域名", "域名切换成功，重试请求响应：" + response.code());
                // 标记新域名为已验证可用
                domainManager.markDomainValidated(domainManager.getCurrentDomain());
                // This runs before handleDomainSwitch's finally block marks the switch complete,
                // so waiting threads are released only after the recreation.
                ApiClient.getInstance().recreateRetrofit();
                return response;

            } catch (IOException retryException) {
                LogUtils.e("域名", "切换域名后重试失败：" + retryException.getMessage() + "，继续切换下一个域名");
            }
        } else {
            LogUtils.e("域名", "所有备用域名均已尝试过，无法再切换");
        }
        LogUtils.e("域名", "所有备用域名均尝试失败，无法重试");
        throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, "服务异常，请稍后重试.03");
    }

    /**
     * 构建带通用头部的请求
     */
    private Request buildRequestWithHeaders(Request originalRequest) {
        // addHeader appends rather than replacing an existing header of the same name. The
        // Provider and token headers are skipped when their stored values are empty.
        Request.Builder requestBuilder = originalRequest.newBuilder();
        String token = UserManager.getInstance().getToken();
        // 添加通用头部
        requestBuilder.addHeader("Client-Type", "ANDROID");
        requestBuilder.addHeader("version", AppUtils.getAppVersionName());

        String provider = SPUtils.getInstance().getString("Provider", "");
        if (!StringUtils.isEmpty(provider)) {
            requestBuilder.addHeader("Provider", provider);
        }

        // 添加token头部
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("token", token);
        }

        // 重新构建请求
        return requestBuilder.method(originalRequest.method(), originalRequest.body()).build();
    }

    /**
     * 使用当前域名重建请求
     */
    private Request rebuildRequestWithCurrentDomain(Request originalRequest) {
        HttpUrl originalUrl = originalRequest.url();
        String currentDomain = domainManager.getCurrentDomain();
        // HttpUrl.parse returns null for a string that is not a well-formed http or https URL.
        // That case becomes an IllegalArgumentException instead of falling back to the old host.
        HttpUrl currentHttpUrl = HttpUrl.parse(currentDomain);

        if (currentHttpUrl == null) {
            throw new IllegalArgumentException("无效的域名配置：" + currentDomain);
        }

        // 重建URL，保持路径和查询参数不变，只替换域名部分
        HttpUrl newUrl = originalUrl.newBuilder()
                .scheme(currentHttpUrl.scheme())
                .host(currentHttpUrl.host())
                .port(currentHttpUrl.port())
                .build();

        // Only scheme, host and port come from the configured domain. The original path, query and
        // fragment are kept, and any path inside the domain string is dropped. Example: a domain
        // with https scheme, host b and no port gives port 443, so a request for /api/x on port 80
        // goes to b:443 over https with the same /api/x.
        return originalRequest.newBuilder().url(newUrl).build();
    }

    /**
     * 判断是否为取消异常
     */
    private boolean isCanceledException(IOException e) {
        // This is a case-sensitive substring test. A null or empty message never counts as a
        // cancellation, so that exception goes on to the domain-switch handling.
        return e != null && !TextUtils.isEmpty(e.getMessage())
                && e.getMessage().contains("Canceled");
    }

    /**
     * 检查是否为连接超时异常
     */
    private boolean isConnectTimeOut(IOException e) {
        if (e instanceof java.net.SocketTimeoutException) {
            LogUtils.e("域名", "网络请求超时：" + e.getMessage());
            return true;
        }
        return false;
    }

    /**
     * 判断响应是否表示域名被封
     */
    private boolean isDomainBlocked(Response response) {
        try {
            // peekBody copies at most the first 1024 bytes without consuming the body, so markers
            // later in the body are not seen. The matching is case-sensitive, so "Forbidden" with
            // a capital F does not match.
            String responseBody = response.peekBody(1024).string();
            // 检测常见的域名被封特征
            if (responseBody != null && (
                    responseBody.contains("127.0.0.") ||
                            responseBody.contains("localhost") ||
                            responseBody.contains("blocked") ||
                            responseBody.contains("access denied") ||
                            responseBody.contains("forbidden") ||
                            response.code() == 451)) { // 451 是因法律原因不可用的状态码
                LogUtils.e("域名", "检测到域名可能被封的响应特征：" + response.code() + ", body: " + responseBody);
                return true;
            }
        } catch (Exception e) {
            // Any failure while peeking is logged and treated as not blocked, so the caller throws
            // the generic error instead of switching.
            LogUtils.e("域名", "检测域名被封时发生异常：" + e.getMessage());
        }
        return false;
    }

    /**
     * 判断异常是否由域名被封引起
     */
    private boolean isDomainBlockedByException(IOException e) {
        String message = e.getMessage();
        // A null message returns false here; intercept then still reaches its unconditional
        // switch.
        if (message == null) return false;

        // 检测常见的域名被封异常特征
        return message.contains("127.0.0.") ||
                message.contains("localhost") ||
                message.contains("Connection refused") ||
                message.contains("Connection timed out") ||
                message.contains("Failed to connect to") ||
                message.contains("Unable to resolve host");
    }

    /**
     * 判断超时是否由域名被封引起
     */
    private boolean isTimeoutDueToDomainBlock(IOException e) {
        // This test is narrower than isDomainBlockedByException: only connect and DNS failure
        // texts count. A timeout whose message contains "Connection timed out" therefore returns
        // false here.
        if (!(e instanceof SocketTimeoutException)) return false;

        String message = e.getMessage();
        if (message == null) return false;

        // 检测域名被封导致的超时异常特征
        return message.contains("Failed to connect to") ||
                message.contains("Unable to resolve host");
    }

}
