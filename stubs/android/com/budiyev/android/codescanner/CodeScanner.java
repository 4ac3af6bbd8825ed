// Stand-in for the unserved code-scanner library (com.budiyev.android:code-scanner): only what the app uses.
// There is no camera here: a frame is handed in (decodeImage / decodeText, the device's part) and decoded
// through ZXing; the decoded text goes back through the library's DecodeCallback, as the camera frames would.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Decodes the frames of a preview and reports each code found. */
public final class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private final Context context;
    private final CodeScannerView view;
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    public List<BarcodeFormat> getFormats() { return formats; }
    public void setFormats(List<BarcodeFormat> formats) { this.formats = formats; }
    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    public void setAutoFocusMode(AutoFocusMode autoFocusMode) { this.autoFocusMode = autoFocusMode; }
    public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(ScanMode scanMode) { this.scanMode = scanMode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    /**
     * Focus and flash settings are only stored in this stub; the library applies them to the open
     * camera.
     */
    public void setAutoFocusEnabled(boolean enabled) { this.autoFocusEnabled = enabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean enabled) { this.flashEnabled = enabled; }
    public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(DecodeCallback callback) { this.decodeCallback = callback; }
    public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(ErrorCallback callback) { this.errorCallback = callback; }

    /**
     * Start, stop and release only flip previewActive here, which gates decode; the library opens,
     * stops and frees the camera.
     */
    public void startPreview() { previewActive = true; }
    public void stopPreview() { previewActive = false; }
    public void releaseResources() { previewActive = false; }
    public boolean isPreviewActive() { return previewActive; }

    /** One camera frame: decoded while the preview runs; a frame without a code is passed over. */
    public void decodeImage(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        decode(width, height, pixels);
    }

    /** A frame showing text as a QR code: the code is drawn by ZXing's writer and then decoded as a frame. */
    public void decodeText(String text) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200, hints);
            int width = matrix.getWidth(), height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++)
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            decode(width, height, pixels);
        } catch (Exception e) {
            if (errorCallback != null) errorCallback.onError(e);
        }
    }

    private void decode(int width, int height, int[] pixels) {
        if (!previewActive || scanMode == ScanMode.PREVIEW) return;
        Result result;
        try {
            MultiFormatReader reader = new MultiFormatReader();
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            reader.setHints(hints);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return;
        } catch (RuntimeException e) {
            if (errorCallback != null) errorCallback.onError(e);
            return;
        }
        if (scanMode == ScanMode.SINGLE) previewActive = false;
        // The callback runs on the caller's thread here; the library calls it on its decoder
        // thread, off the main thread.
        if (decodeCallback != null) decodeCallback.onDecoded(result);
    }
}
