package com.gardevex.mylib.utils;

/**
 * An image shown on a page, as reported to page listeners.
 */
public class ImageInfo {
}
