/*
 * Holds, as a process-wide singleton, two Retrofit instances backed by separate OkHttp clients,
 * both using Gson conversion and RxJava2 call adapters. The first targets whatever domain
 * DomainManager currently reports and passes its requests through the domain-switch and response
 * interceptors. The second always targets Constant.BASE_URL through the request and response
 * interceptors. init must run before the getters return anything, and recreateRetrofit rebuilds
 * both instances after DomainManager moves to another domain.
 */
package com.common.net;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.common.data.local.Constant;
import com.common.net.interceptor.DomainSwitchInterceptor;
import com.common.net.interceptor.RequestInterceptor;
import com.common.net.interceptor.ResponseInterceptor;
import com.efs.sdk.net.OkHttpInterceptor;
import com.efs.sdk.net.OkHttpListener;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final ApiClient ourInstance = new ApiClient();
    private Retrofit mRetrofit;
    private Retrofit mRetrofit2;
    private OkHttpClient okHttpClient;
    private Context context;

    public static ApiClient getInstance() {
        return ourInstance;
    }

    private ApiClient() {

    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so a passed Activity is not
        // retained; a non-null context is also what lets recreateRetrofit proceed.
        this.context = context.getApplicationContext();
        
        // 先初始化域名管理器
        DomainManager.getInstance().init(context);
        
        // 创建 Retrofit
        createRetrofit();
    }

    /**
     * 创建或重新创建 Retrofit 实例（使用当前域名）
     */
    private void createRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.eventListenerFactory(OkHttpListener.get());
        builder.addNetworkInterceptor(new OkHttpInterceptor());
        
        // 添加域名切换拦截器
        builder.addInterceptor(new DomainSwitchInterceptor());
        
        // 添加响应拦截器
        builder.addInterceptor(new ResponseInterceptor());
        
        // 设置超时时间
        builder.connectTimeout(Constant.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(Constant.READ_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(Constant.WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
        
        // 连接池配置
        builder.connectionPool(new ConnectionPool(2, 5, TimeUnit.MINUTES));
        
        // Timeouts come from Constant as milliseconds, and the pool keeps at most 2 idle
        // connections for up to 5 minutes each.
        okHttpClient = builder.build();
        
        // 使用当前域名创建 Retrofit
        String currentDomain = DomainManager.getInstance().getCurrentDomain();
        
        // Retrofit fixes its base URL at build time, so a domain switch only takes effect through
        // a new instance built here.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(currentDomain)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        
        // 第二个 Retrofit 实例
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
        // 添加请求和响应拦截器
        builder1.addInterceptor(new RequestInterceptor());
        builder1.addInterceptor(new ResponseInterceptor());
        // 设置超时时间
        builder1.connectTimeout(20, TimeUnit.SECONDS);
        builder1.readTimeout(20, TimeUnit.SECONDS);
        builder1.writeTimeout(20, TimeUnit.SECONDS);
        // 连接池配置
        builder1.connectionPool(new ConnectionPool(3, 5, TimeUnit.MINUTES));
        // Unlike the first client, this one has fixed 20-second timeouts, a pool of 3 idle
        // connections and no network listener or network interceptor.
        OkHttpClient okHttpClient1 = builder1.build();
        mRetrofit2 = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient1)
                .build();
    }

    /**
     * 重新创建 Retrofit 实例（用于切换域名后）
     * 使用新的域名重新构建 Retrofit 实例
     */
    public void recreateRetrofit() {
        // Before init there is no context, so the call is ignored and both instances stay as they
        // were, null if never built.
        if (context == null) {
            return;
        }
        LogUtils.i("动态域名", "使用新域名重新创建 Retrofit");
        createRetrofit();
    }

    /**
     * Returns the instance current at call time; a reference kept from before recreateRetrofit
     * still uses the old domain.
     */
    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public Retrofit getRetrofit2() {
        return mRetrofit2;
    }

    /**
     * 获取 OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        // Only the dynamic-domain client is exposed here; the BASE_URL client has no getter.
        return okHttpClient;
    }
}
