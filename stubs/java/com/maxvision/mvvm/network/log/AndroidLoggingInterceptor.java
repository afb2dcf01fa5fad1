// Stand-in for JetpackMvvm's AndroidLoggingInterceptor Hilt module (com.maxvision.mvvm, a private fork): the app injects nothing from it, so it binds nothing.
package com.maxvision.mvvm.network.log;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class AndroidLoggingInterceptor {
}
