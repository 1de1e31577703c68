package com.evrofen.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 模块配置类
 */
public class MyAppGlideModule extends AppGlideModule {
}
