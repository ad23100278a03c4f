package app.listener;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allinone.camscannerpro.activity.MainActivity;

public class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    public RadioSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        // Only the button that ends up checked updates selectedFolder, and its label text becomes
        // the stored value.
        if (radioButton.isChecked()) {
            activity.selectedFolder = (String) radioButton.getText();
        }
    }
}
