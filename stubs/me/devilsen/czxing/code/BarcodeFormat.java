// Plain stand-in for czxing's BarcodeFormat (me.devilsen:czxing, not served; a native camera
// scanner, not rebuilt).
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    QR_CODE
}
