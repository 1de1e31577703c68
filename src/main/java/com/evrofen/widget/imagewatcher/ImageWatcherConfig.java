package com.evrofen.widget.imagewatcher;

/**
 * Settings for ImageWatcherHelper.install: the loader that fills the pages, ImageWatcherLoader
 * unless changed.
 */
public class ImageWatcherConfig {

    ImageWatcherLoader loader = new ImageWatcherLoader();
}
