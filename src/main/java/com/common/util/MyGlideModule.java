/*
 * Sets Glide's app-wide memory and disk caches and default request options; the annotation lets
 * Glide's annotation processor register the module.
 */
package com.common.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //写磁盘缓存最大100M，路径在：/Android/data/包名/cache/glide_item_cache
        int memorySize = (int) (Runtime.getRuntime().maxMemory() / 8);
        int maxSize = 1024 * 1024 * 100;
        // An eighth of the maximum heap: with a 256 MB heap the memory cache holds 32 MB.
        builder.setMemoryCache(new LruResourceCache(memorySize));
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "glide_item_cache", maxSize));
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig();
        builder.setDefaultRequestOptions(requestOptions);
        RequestOptions options = new RequestOptions().priority(Priority.LOW);
        // This later call replaces the earlier default, and the applied options carry all three
        // settings: RGB_565 preference, no hardware bitmaps and low priority.
        builder.setDefaultRequestOptions(requestOptions.apply(options));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Turning manifest parsing off skips the search for older manifest-declared Glide modules.
        return false;
    }
}
