package com.ch999.product.data;

import java.io.Serializable;

/**
 * 演示机图片（product/demoPhone/image/v1）; the view model asks for it, no screen reads it yet.
 */
public class ShowPlayResourceBean implements Serializable {
}
