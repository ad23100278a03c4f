package app.listener;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.allinone.camscannerpro.activity.QRGenerateActivity;

/**
 * Maps the selected position in the QR type spinner to the activity's qrType string, the input
 * hint and the keyboard input type. Positions 1 and 2 set their own input type; every other
 * position ends with plain text input.
 */
public class QrTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final QRGenerateActivity activity;
    public QrTypeSelectedListener(QRGenerateActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Mapping: 0 is text, 1 is email, 2 is phone, 3 is SMS, 4 is URL_KEY.
        if (position != 0) {
            if (position == 1) {
                this.activity.qrType = "EMAIL_TYPE";
                this.activity.inputText.setHint("Enter your e-mail");
                // The return skips the plain-text type set at the end.
                this.activity.inputText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                return;
            } else if (position == 2) {
                this.activity.qrType = "PHONE_TYPE";
                this.activity.inputText.setHint("Enter your phone");
                this.activity.inputText.setInputType(InputType.TYPE_CLASS_PHONE);
                return;
            } else if (position == 3) {
                this.activity.qrType = "SMS_TYPE";
                this.activity.inputText.setHint("Enter your sms");
            } else if (position != 4) {
                this.activity.qrType = "TEXT_TYPE";
                this.activity.inputText.setHint("Enter your text");
            } else {
                this.activity.qrType = "URL_KEY";
                this.activity.inputText.setHint("Enter your url_key");
            }
        } else {
            this.activity.qrType = "TEXT_TYPE";
            this.activity.inputText.setHint("Enter your text");
        }
        // Reached by every case except email and phone.
        this.activity.inputText.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * When the selection is cleared, the last qrType, hint and input type all stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
