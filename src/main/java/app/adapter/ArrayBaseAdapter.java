/*
 * Base for BaseAdapter list adapters backed by an ArrayList, where subclasses supply the views and
 * a null list counts as empty.
 */
package app.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ArrayBaseAdapter<T> extends BaseAdapter {

    public ArrayList<T> items;
    public Context context;

    public ArrayBaseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<T> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (items == null) {
            return null;
        }
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever its position does.
        return i;
    }


}
