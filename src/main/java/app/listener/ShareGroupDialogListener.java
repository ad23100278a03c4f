/*
 * On click, shows a non-cancelable share dialog with a native ad and three options for the same
 * documentName. The rows are rl_share_pdf, rl_share_img and rl_share_pdf_pswrd, and each one is
 * handled by its own listener, which also receives the dialog. The close icon is wired to
 * MainDialogCloseListener. The bottom sheet that opened it is dismissed once the share dialog is
 * up.
 */
package app.listener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.activity.MainActivity;
import com.allinone.camscannerpro.activity.SharePdfListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.NativeAdLoader;

public class  ShareGroupDialogListener   implements View.OnClickListener

{
    private final MainActivity activity;
    private final String documentName;
    private final BottomSheetDialog bottomSheet;

    public ShareGroupDialogListener(MainActivity activity, String documentName, BottomSheetDialog bottomSheet)
    {
        this.activity = activity;
        this.documentName = documentName;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        final Dialog shareDialog = new Dialog(activity, R.style.ThemeWithRoundShape);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(R.layout.share_group_doc);
        shareDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        shareDialog.setCancelable(false);
        // Neither back nor an outside touch closes it; closing is left to code that holds the
        // dialog reference, which each handler below receives.
        shareDialog.setCanceledOnTouchOutside(false);

        //Load Popup AD Here
        NativeAdLoader.load(activity, null, shareDialog.findViewById(R.id.admob_native_container),shareDialog.findViewById(R.id.native_ad_view));

        RelativeLayout rl_share_pdf = shareDialog.findViewById(R.id.rl_share_pdf);
        // Each option handler gets the dialog reference along with documentName, the same value
        // for all three rows.
        rl_share_pdf.setOnClickListener(new SharePdfListener(activity, documentName, shareDialog));


        RelativeLayout rl_share_img = shareDialog.findViewById(R.id.rl_share_img);
        rl_share_img.setOnClickListener(new MainShareImagesListener(activity, documentName, shareDialog));

        RelativeLayout rl_share_pdf_pswrd = shareDialog.findViewById(R.id.rl_share_pdf_pswrd);
        rl_share_pdf_pswrd.setOnClickListener(new MainShareListener(activity, documentName, shareDialog));

        ImageView iv_close = shareDialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new MainDialogCloseListener(activity,shareDialog));

        shareDialog.show();
        // Dismissed after show(), so only the share dialog remains.
        bottomSheet.dismiss();
    }
}
