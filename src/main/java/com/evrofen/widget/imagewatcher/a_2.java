package com.evrofen.widget.imagewatcher;

/**
 * The image viewer's loader under the short name part of the code uses; it loads as
 * ImageWatcherLoader does.
 */
public class a_2 extends ImageWatcherLoader {
}
