// Stand-in for the support library's view pager: shows one page image at a time; a swipe or
// setCurrentItem turns the page and tells the listeners which page is selected.
package androidx.viewpager.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ImageView {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int page);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private List<String> pages = new ArrayList<>();
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setPages(List<String> imagePaths) {
        pages = imagePaths;
    }

    public void setCurrentItem(int page) {
        // An index outside the pages is ignored here, whereas the real ViewPager clamps it to the
        // first or last page.
        if (page < 0 || page >= pages.size()) {
            return;
        }
        current = page;
        setImageBitmap(BitmapFactory.decodeFile(pages.get(page)));
        // Listeners hear onPageSelected even when the page is unchanged, unlike the real
        // ViewPager; onPageScrolled and onPageScrollStateChanged are never called in this stub.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(page);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 5f) {
                setCurrentItem(current + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
