/*
 * Names the code formats the scan view decodes, with ALL as its only value.
 */
package cn.bingoogolapple.qrcode.core;

/**
 * The kinds of code the scan view decodes. ALL: every format ZXing reads, QR and bar codes alike.
 */
public enum BarcodeType {
    ALL
}
