// Stand-in for the support library's view pager: shows one page image at a time; a swipe or
// setCurrentItem turns the page and tells the listeners which page is selected.
package h1;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends ImageView {
    public interface i_2 {
        void a(int position, float offset, int offsetPixels);

        void b(int state);

        void c(int page);
    }

    private final List<i_2> listeners = new ArrayList<>();
    private List<String> pages = new ArrayList<>();
    private int current;
    private float downX;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void addOnPageChangeListener(i_2 listener) {
        listeners.add(listener);
    }

    public void setPages(List<String> imagePaths) {
        pages = imagePaths;
    }

    public void setCurrentItem(int page) {
        if (page < 0 || page >= pages.size()) {
            return;
        }
        current = page;
        setImageBitmap(BitmapFactory.decodeFile(pages.get(page)));
        for (i_2 listener : listeners) {
            listener.c(page);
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
