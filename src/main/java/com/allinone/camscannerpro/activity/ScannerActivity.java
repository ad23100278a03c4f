/*
 * Scanner screen. At creation, the double-page overlay is shown only when the shared
 * ScanModeSettings.scanMode is "Double". The mode button opens a dialog whose single, double and
 * cancel rows each get a listener holding this activity and the dialog. doubleModeView is public,
 * which leaves its visibility open to change after creation.
 */
package com.allinone.camscannerpro.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.allinone.camscannerpro.R;

import app.listener.DialogDismissClickListener;
import app.listener.ScannerDoubleClickListener;
import app.listener.ScannerSingleClickListener;
import util.ScanModeSettings;

/**
 * The scanner: a camera preview placeholder (the camera is a device) and the scan mode dialog;
 * doubleModeView marks the two halves of a double-page scan.
 */
public class ScannerActivity extends BaseActivity {
    public View doubleModeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        doubleModeView = findViewById(R.id.double_mode_view);
        // The constant-first equals treats a null mode as not Double and hides the overlay. The
        // mode is read only here, once per creation.
        doubleModeView.setVisibility("Double".equals(ScanModeSettings.scanMode) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_mode).setOnClickListener(v -> {
            Dialog dialog = dialog(R.layout.scan_mode_dialog);
            dialog.findViewById(R.id.tv_single).setOnClickListener(new ScannerSingleClickListener(this, dialog));
            dialog.findViewById(R.id.tv_double).setOnClickListener(new ScannerDoubleClickListener(this, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
            dialog.show();
        });
    }
}
