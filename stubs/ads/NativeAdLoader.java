// Stand-in for the native ad loader. No ad service is used here, so nothing is loaded and the
// ad container stays hidden.
package ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoader {
    public static void load(Context context, String adUnitId, View container, NativeAdView adView) {
        container.setVisibility(View.GONE);
    }
}
