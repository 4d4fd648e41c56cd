package com.spi.library.holder;

import android.util.SparseArray;
import android.view.View;

/**
 * Kept in a list row's tag, so that each view of the row is looked up once.
 */
public class ViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<View>();

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /**
     * A missing id gives null and is searched again on each call, since a stored null reads as a
     * miss.
     */
    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
