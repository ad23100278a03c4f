/*
 * Opens a dialog for moving a folder item. Every row of the alldocs table is read, and only the
 * rows with an empty parent folder are kept; that list replaces the activity's folderList and
 * becomes one radio button per entry, in the same order. The dialog's views are then given
 * listeners: the radio group (a selection listener), the move button (the shared database helper,
 * the folder item and the dialog), the close icon and the new-folder row. Finally the dialog is
 * shown and the bottom sheet that launched it is dismissed.
 */
package app.listener;

import model.DocumentItem;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.activity.MainActivity;
import com.allinone.camscannerpro.activity.MoveDocumentClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import database.DatabaseHelper;

public class MoveFolderClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DocumentItem folderItem;
    public final BottomSheetDialog bottomSheet;

    public MoveFolderClickListener(MainActivity activity, DocumentItem folderItem, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.folderItem = folderItem;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        // Cleared before the dialog opens, so a value left from an earlier dialog does not remain.
        activity.selectedFolder = "";
        Dialog moveFolderDialog = new Dialog(activity);
        moveFolderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moveFolderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moveFolderDialog.setContentView(R.layout.move_folder_dialog);
        moveFolderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With both settings off, neither an outside touch nor the back button closes the dialog.
        moveFolderDialog.setCanceledOnTouchOutside(false);
        moveFolderDialog.setCancelable(false);
        // This helper is used for the query below and is also handed to the move listener.
        DatabaseHelper dbhelper = new DatabaseHelper(activity);

        // This empties the previous list object; the field is then replaced by folders below.
        activity.folderList.clear();
        ArrayList<DocumentItem> folders = new ArrayList<>();
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        // Every row is read by column position, in this order: id, name, date, category, parent
        // folder.
        Cursor cursor = db.rawQuery("SELECT  * FROM alldocs", null);
        if (cursor.moveToFirst()) {
            do {
                DocumentItem document = new DocumentItem();
                Integer.parseInt(cursor.getString(0));
                document.name = cursor.getString(1);
                document.date = cursor.getString(2);
                document.category = cursor.getString(3);
                document.parentFolder = cursor.getString(4);
                // Only entries that are not inside another folder are offered as targets
                if (document.parentFolder.isEmpty())
                    folders.add(document);

            }while (cursor.moveToNext());
        }
        cursor.close();
        activity.folderList = folders;
        RadioGroup radioGroup = moveFolderDialog.findViewById(R.id.radio_group);
        LinearLayout newFolderLnr = moveFolderDialog.findViewById(R.id.ll_new_folder_add);
        Typeface myTypeface = Typeface.createFromAsset(activity.getAssets(), "font/inter_medium.ttf");
        // Button i shows folderList.get(i).name, so the order of the buttons matches the order of
        // the list.
        for(int i=0; i<activity.folderList.size(); i++)
        {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(activity.folderList.get(i).name);
            radioButton.setTypeface(myTypeface);
            radioButton.setTextSize(15);
            radioButton.setTextColor(ContextCompat.getColor(MainActivity.context, R.color.black));

            radioGroup.addView(radioButton);
        }

        radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(activity));

        TextView tv_move = moveFolderDialog.findViewById(R.id.tv_move);
        tv_move.setOnClickListener(new MoveDocumentClickListener(activity, dbhelper, folderItem, moveFolderDialog));

        ImageView imageViewClose = moveFolderDialog.findViewById(R.id.iv_close);
        imageViewClose.setOnClickListener(new MainDialogDismissListener(activity, moveFolderDialog));

        newFolderLnr.setOnClickListener(new ShareDocumentListener(activity, folderItem, moveFolderDialog));

        // The dialog is shown before the bottom sheet is dismissed, so one of the two is always on
        // screen.
        moveFolderDialog.show();


        bottomSheet.dismiss();
    }
}
