/*
 * Feeds the main document list. Each row is inflated once and then reused, filled from the
 * DocumentItem at its position. Its more button hands that item and the row's name view to
 * MainActivity.showOptions. MainActivity.refreshList swaps a new list into documentList before it
 * notifies the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.allinone.camscannerpro.R;
import com.allinone.camscannerpro.activity.MainActivity;

import java.util.ArrayList;

import model.DocumentItem;

/**
 * The rows of the main list: name, date and a more button that opens the row's options.
 */
public class DocumentAdapter extends BaseAdapter {
    private final MainActivity activity;
    /**
     * Public so the activity can swap in a reloaded list; every count and lookup reads it at call
     * time.
     */
    public ArrayList<DocumentItem> documentList;

    public DocumentAdapter(MainActivity activity, ArrayList<DocumentItem> documentList) {
        this.activity = activity;
        this.documentList = documentList;
    }

    @Override
    public int getCount() {
        return documentList.size();
    }

    @Override
    public DocumentItem getItem(int position) {
        return documentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return documentList.get(position).id;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.item_document, parent, false);
        }
        DocumentItem item = getItem(position);
        TextView name = row.findViewById(R.id.tv_name);
        name.setText(item.name);
        ((TextView) row.findViewById(R.id.tv_date)).setText(item.date);
        // Set on every bind, not only on inflation, so a recycled row's button acts on the item
        // now shown rather than the one the row held before.
        row.findViewById(R.id.iv_more).setOnClickListener(v -> activity.showOptions(item, name));
        return row;
    }
}
