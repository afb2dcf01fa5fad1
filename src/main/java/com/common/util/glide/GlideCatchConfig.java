/*
 * Holds the directory name and the size limit, 150,000,000, for a Glide cache.
 */
package com.common.util.glide;

public class GlideCatchConfig {

    public static final String GLIDE_CARCH_DIR = "image_catch";

    public static final int GLIDE_CATCH_SIZE = 150 * 1000 * 1000;
}
