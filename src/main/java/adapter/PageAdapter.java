/*
 * Shows a document's pages as thumbnails in plain ImageViews that are reused across positions.
 * Each bind decodes the page file at its path again, downsampled.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import model.DocumentItem;

/**
 * A document's pages as thumbnails, in page order.
 */
public class PageAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<DocumentItem> pages;

    public PageAdapter(Context context, ArrayList<DocumentItem> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public DocumentItem getItem(int position) {
        return pages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return pages.get(position).id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ImageView image = (ImageView) view;
        if (image == null) {
            image = new ImageView(context);
            // A fixed height of 400 pixels across the full width; FIT_CENTER keeps the page's
            // aspect ratio inside that box.
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height, a sixteenth of the pixels, so a 4000 by
        // 3000 photo becomes 1000 by 750. A file that does not decode gives null, which leaves the
        // cell empty.
        options.inSampleSize = 4;
        image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).path, options));
        return image;
    }
}
