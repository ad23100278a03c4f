/*
 * Turns typed text into a QR bitmap. The spinner listener updates qrType. The generate button
 * trims the input, refuses it with a toast when empty, prefixes it by type, and encodes it with
 * ZXing's QRCodeWriter at 512 by 512. It then paints each module as a black or white pixel into
 * the image view.
 */
package com.allinone.camscannerpro.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.allinone.camscannerpro.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.listener.QrTypeSelectedListener;

/**
 * Makes a QR code of the text typed in, prefixed as its type calls for.
 */
public class QRGenerateActivity extends BaseActivity {
    /**
     * Type key read by generate(). It starts as TEXT_TYPE, which adds no prefix, and
     * QrTypeSelectedListener changes it through this activity.
     */
    public String qrType = "TEXT_TYPE";
    public EditText inputText;
    private ImageView qrImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_generate);
        inputText = findViewById(R.id.et_input);
        qrImage = findViewById(R.id.iv_qr);
        ((Spinner) findViewById(R.id.sp_type)).setOnItemSelectedListener(new QrTypeSelectedListener(this));
        findViewById(R.id.btn_generate).setOnClickListener(v -> generate());
    }

    private void generate() {
        String text = inputText.getText().toString().trim();
        if (text.isEmpty()) {
            toast("Please Enter Text!");
            return;
        }
        // Any key other than the three named ones falls through to an empty prefix. For example,
        // PHONE_TYPE with input 12345 encodes tel:12345.
        String prefix = qrType.equals("EMAIL_TYPE") ? "mailto:" : qrType.equals("PHONE_TYPE") ? "tel:"
                : qrType.equals("SMS_TYPE") ? "SMSTO:" : "";
        try {
            BitMatrix matrix = new QRCodeWriter().encode(prefix + text, BarcodeFormat.QR_CODE, 512, 512);
            // Row-major buffer: the module at (x, y) lands at index y * width + x. This is the
            // layout Bitmap.createBitmap reads when the width is the row stride.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            qrImage.setImageBitmap(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            toast("Could not make the QR code");
        }
    }
}
