// Plain stand-in for czxing's ScanView (me.devilsen:czxing, not served; a native camera scanner,
// not rebuilt): shows the scan box and opens no camera. A result handed to deliverResult while the
// view is scanning goes to the scanner's own listener, as a decoded code would.
package me.devilsen.czxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanView extends FrameLayout {
    private final ScanBoxView scanBox;
    private ScanListener listener;
    private boolean cameraOpen;
    private boolean scanning;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        scanBox = new ScanBoxView(context);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScanBoxView getScanBox() {
        return scanBox;
    }

    public void setScanListener(ScanListener listener) {
        this.listener = listener;
    }

    public void openCamera() {
        cameraOpen = true;
    }

    public void closeCamera() {
        cameraOpen = false;
        scanning = false;
    }

    public void startScan() {
        scanning = cameraOpen;
    }

    public void stopScan() {
        scanning = false;
    }

    public void startSpotAndShowRect() {
        startScan();
        scanBox.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        closeCamera();
        listener = null;
    }

    /** Hands a decoded code to the listener, as the camera would; ignored while not scanning. */
    public boolean deliverResult(String result, BarcodeFormat format) {
        if (!scanning || listener == null) {
            return false;
        }
        listener.onScanSuccess(result, format);
        return true;
    }
}
