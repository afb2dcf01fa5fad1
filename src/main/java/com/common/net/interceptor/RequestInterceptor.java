/*
 * Adds the Client-Type and version headers, plus Provider and token headers when they are stored,
 * to each outgoing request. It then logs the request's method, URL and, when there is a body, the
 * body text before passing the request down the chain. The body is written into a separate buffer
 * only for the log, and the same body object is attached to the request that proceeds.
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
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * 网络请求拦截器
 */

public class RequestInterceptor implements Interceptor {
    private static final String TAG ="START_HTTP";
    Gson gson;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Offline state is rejected before any header or logging work, with the same no-network
        // code and message as DomainSwitchInterceptor.
        if (!NetworkUtils.isConnected()) {
            throw new AppException(AppException.CODE_NONE_NETWORK, BaseApplication.getAppContext().getString(R.string.please_check_your_network_connection));
        }
        if (chain == null) {
            throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR,"服务异常，请稍后重试.code:04");
        }
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        String token = UserManager.getInstance().getToken();
        requestBuilder.addHeader("Client-Type", "ANDROID");
        requestBuilder.addHeader("version", AppUtils.getAppVersionName());

        String provider = SPUtils.getInstance().getString("Provider", "");
        if (!StringUtils.isEmpty(provider)) {
            requestBuilder.addHeader("Provider", provider);
        }
        String tokenStr ="";
        if(!TextUtils.isEmpty(token)){
            requestBuilder.addHeader("token", token);
            tokenStr ="token "+token+"\n";
        }
        if(gson==null) {
            gson = new Gson();
        }
        if(originalRequest.body() != null){
            try {
                Buffer requestBuffer = new Buffer();
                // writeTo serialises the body into a separate buffer. The same body object is then
                // passed unchanged to newRequest below.
                originalRequest.body().writeTo(requestBuffer);
                // The charset defaults to UTF-8 and is replaced by the charset parameter of the
                // content type when one is present. For example, a body typed with charset
                // ISO-8859-1 is decoded with that charset for the log.
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = originalRequest.body().contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                String jsonMsg = requestBuffer.readString(charset);
                LogUtils.i(TAG, ">>>>>>>>>>>>>>>>>请求开始<<<<<<<<<<<<<<<", jsonMsg, originalRequest.method(), originalRequest.url());

            } catch (IOException e) {
                // If writing the body fails, only the method and URL are logged, and the request
                // still proceeds.
                LogUtils.i(TAG, ">>>>>>>>>>>>>>>>>请求开始<<<<<<<<<<<<<<<", originalRequest.method(), originalRequest.url());
            }
        }else{
            LogUtils.i(TAG, ">>>>>>>>>>>>>>>>>请求开始<<<<<<<<<<<<<<<", originalRequest.method(), originalRequest.url());
        }

        // The request is rebuilt with the original method and body, so only the added headers
        // differ from the incoming request.
        Request newRequest = requestBuilder.method(originalRequest.method(), originalRequest.body()).build();
        return chain.proceed(newRequest);
    }
}
