package com.ch999.product.data;

import java.io.Serializable;

/**
 * 演示机价格（product/demoPhone/price/v1）; the model asks for it, no screen reads it yet.
 */
public class ShowPlayPriceBean implements Serializable {
}
