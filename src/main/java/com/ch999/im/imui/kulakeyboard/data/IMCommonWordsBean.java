package com.ch999.im.imui.kulakeyboard.data;

/**
 * A common phrase the input panel offers for quick sending.
 */
public class IMCommonWordsBean {

}
