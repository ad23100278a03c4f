// Stand-in for the QR scanner library's camera view. The camera is a device and is not driven
// here: the view is a dark preview area, and each camera frame handed to onFrame is decoded with
// ZXing; a QR code found goes to the result handler and pauses scanning until it is resumed.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class ZXingScannerView extends FrameLayout {
    public interface ResultHandler {
        void handleResult(String text);
    }

    private ResultHandler handler;
    private boolean scanning;

    public ZXingScannerView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public void setResultHandler(ResultHandler handler) {
        this.handler = handler;
    }

    public void startCamera(int cameraId) {
        // cameraId is ignored and no camera is opened.
        scanning = true;
    }

    public void stopCamera() {
        scanning = false;
    }

    public void resumeCameraPreview(ResultHandler handler) {
        this.handler = handler;
        scanning = true;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void onFrame(Bitmap frame) {
        if (!scanning || handler == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // Only QR codes are read here; the library's view tries all barcode formats and passes
            // the handler a Result rather than text.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            scanning = false;
            handler.handleResult(text);
        } catch (ReaderException e) {
            // No QR code in this frame: keep scanning.
        }
    }
}
