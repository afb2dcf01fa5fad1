// Stand-in for JetpackMvvm's download Hilt module (com.maxvision.mvvm, a private fork): the app injects nothing from it, so it binds nothing.
package com.maxvision.mvvm.ext.download;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class DownLoadManagerModule {
}
