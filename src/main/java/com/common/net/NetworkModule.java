package com.common.net;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Provides the Retrofit services to Hilt. Not scoped: ApiClient rebuilds its Retrofit after a
 * domain switch, so each injection takes the current one.
 */
@Module
@InstallIn(SingletonComponent.class)
public class NetworkModule {

    @Provides
    public static ApiService provideApiService() {
        return ApiClient.getInstance().getRetrofit().create(ApiService.class);
    }
}
