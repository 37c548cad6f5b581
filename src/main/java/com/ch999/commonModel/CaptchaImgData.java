package com.ch999.commonModel;

/**
 * The image captcha response. The app only passes it on to the screen that asked for it and
 * reads none of its fields.
 */
public class CaptchaImgData {
}
