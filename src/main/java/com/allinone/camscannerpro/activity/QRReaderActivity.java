/*
 * Hosts a ZXing scanner view that is built in code and added to the layout container. The camera
 * starts in onResume with this activity as the result handler and stops in onPause. Each decoded
 * text is stored in resultText and shown in a dialog whose copy and search listeners receive this
 * activity and the dialog.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allinone.camscannerpro.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import app.listener.QrReaderBackClickListener;
import app.listener.QrReaderCopyClickListener;
import app.listener.QrReaderSearchClickListener;

/**
 * Scans QR codes with the camera view; a result pauses scanning and opens the result dialog.
 */
public class QRReaderActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public String resultText;
    public ZXingScannerView scannerView;
    public ViewGroup scannerContainer;
    /**
     * Camera index passed to startCamera on every resume.
     */
    public int cameraId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_reader);
        scannerContainer = findViewById(R.id.scanner_container);
        scannerView = new ZXingScannerView(this);
        scannerContainer.addView(scannerView);
        findViewById(R.id.iv_back).setOnClickListener(new QrReaderBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before startCamera, so the first decoded frame already has somewhere
        // to go.
        scannerView.setResultHandler(this);
        scannerView.startCamera(cameraId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(String text) {
        // Stored in a field so the copy and search listeners, which get only the activity and the
        // dialog, can read the text.
        resultText = text;
        Dialog dialog = dialog(R.layout.qr_result_dialog);
        ((TextView) dialog.findViewById(R.id.tv_result)).setText(text);
        dialog.findViewById(R.id.tv_copy).setOnClickListener(new QrReaderCopyClickListener(this, dialog));
        dialog.findViewById(R.id.tv_search).setOnClickListener(new QrReaderSearchClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Public entry point to restart scanning after a result. It passes this activity again as the
     * handler.
     */
    public void resumeScanner() {
        scannerView.resumeCameraPreview(this);
    }
}
