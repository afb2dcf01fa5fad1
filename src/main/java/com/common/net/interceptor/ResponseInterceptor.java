/*
 * Checks each response against the server's JSON envelope and turns failures into AppException,
 * logging the request body alongside the response. A 200 response with a typed body is parsed as
 * DataResponse. An envelope code other than 200 throws, and the logout code first posts a
 * LogoutEvent. Reading the content consumes the body, so a successful response is returned with a
 * new body built from the text. A response without a body or content type becomes a synthetic JSON
 * envelope when its status is 2xx.
 */
package com.common.net.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.R;
import com.common.base.BaseApplication;
import com.common.data.event.LogoutEvent;
import com.common.data.response.DataResponse;
import com.common.exception.AppException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据响应拦截器
 */

public class ResponseInterceptor implements Interceptor {
    private static final String TAG = "http";

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, BaseApplication.getAppContext().getString(R.string.request_exception));
        }

        final Request originalRequest = chain.request();

        Response originalResponse = chain.proceed(originalRequest);
        final int code = originalResponse.code();
        String url= originalRequest.url().toString();
        String method=originalRequest.method();
        if (originalResponse.body() != null && originalResponse.body().contentType() != null) {
            // string() reads the whole body and closes it, so every return path below has to build
            // a new body from responseContent.
            String responseContent = originalResponse.body().string();
            //获取请求参数
            String requestStr="";
            // Errors while copying the request body are ignored. requestStr then stays empty, and
            // the shorter log form is used.
            try {
                RequestBody body = originalRequest.body();
                if (body != null) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    requestStr=buffer.readUtf8();
                }
            } catch (IOException e) {
            }
            // Only status 200 passes here. Any other status with a typed body, including other 2xx
            // codes, is logged and thrown.
            if (code == 200) {
                //https://api.weixin.qq.com/ 这个接口返回的数据格式跟我们服务端不一样，这里处理一下
                if(url.contains("https://api.weixin.qq.com/")){
                    // Responses from that URL prefix do not use the server envelope. The raw text
                    // is wrapped as data under code 200, so it passes the envelope check below.
                    DataResponse weChatResponse=new DataResponse();
                    weChatResponse.code="200";
                    weChatResponse.data=responseContent;
                    responseContent= GsonUtils.toJson(weChatResponse);
                }

                // The brace test decides whether to try parsing at all. Text without braces skips
                // the envelope check and is returned as it is. A parse failure leaves dataResponse
                // null, which also lets the response through.
                if(responseContent.contains("{")&&responseContent.contains("}")){
                    DataResponse dataResponse = null;
                    try {
                        dataResponse = GsonUtils.fromJson(responseContent, DataResponse.class);
                    } catch (RuntimeException e) {
                    }
                    // The envelope code is compared as a string with "200". The logout code is
                    // tested before the generic error, so the LogoutEvent is posted before the
                    // throw.
                    if (dataResponse != null && !TextUtils.equals("200", dataResponse.code)) {
                        if (TextUtils.equals(AppException.LOGOUT, dataResponse.code)) {
                            EventBus.getDefault().post(new LogoutEvent());
                            throw new AppException(AppException.LOGOUT, "登录状态过期，请重新登录");
                        }
                        if (!TextUtils.isEmpty(requestStr)) {
                            LogUtils.e("服务端异常:07", method, url, requestStr, responseContent);
                        } else {
                            LogUtils.e("服务端异常:07", method, url, responseContent);
                        }
                        throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, dataResponse.message);
                    }
                }
                if (!TextUtils.isEmpty(requestStr)) {
                    LogUtils.i("请求参数", method, url, requestStr, responseContent);
                } else {
                    LogUtils.i("请求参数", method, url, responseContent);
                }
                // The new body keeps the original content type. For a rewritten response it
                // carries the wrapped JSON rather than the original text.
                ResponseBody newBody = ResponseBody.create(originalResponse.body().contentType(), responseContent);
                return originalResponse.newBuilder().body(newBody).build();
            } else {
                if (!TextUtils.isEmpty(requestStr)) {
                    LogUtils.e("网络异常:05", method, url, requestStr, responseContent);
                } else {
                    LogUtils.e("网络异常:05", method, url, responseContent);
                }
                throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, "网络异常，请稍后重试.05"+originalResponse.message());
            }
        } else {
            // With no body or no content type, a 2xx status gets a synthetic envelope that carries
            // the status as its code. For example, 204 gives code "204" and an empty message, so
            // the caller still receives JSON.
            if (code >= 200 && code < 300) {
                DataResponse dataResponse = new DataResponse();
                dataResponse.code = String.valueOf(code);
                dataResponse.message = "";
                String json = GsonUtils.toJson(dataResponse);
                ResponseBody copyBody = ResponseBody.create(MediaType.parse("application/json"), json);
                return originalResponse.newBuilder().body(copyBody).build();
            } else {
                LogUtils.e("服务端异常:06", url, "code:"+method, code);
                throw new AppException(AppException.CODE_REQUEST_UNKNOWN_ERROR, "服务异常，请稍后重试.06");
            }
        }
    }
}
