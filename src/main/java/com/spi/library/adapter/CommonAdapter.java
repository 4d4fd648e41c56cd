/*
 * getView inflates a row only when the ListView has none to reuse and stores a ViewHolder in the
 * new row's tag. It then binds the row by calling the three-argument convert, which by default
 * forwards to the abstract two-argument one.
 */
package com.spi.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.spi.library.holder.ViewHolder;

import java.util.List;

/**
 * ListView adapter over a list: each row is inflated from contentViewLayoutId, keeps a ViewHolder
 * in its tag and is bound through convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> dataList;
    private int contentViewLayoutId;

    public CommonAdapter(Context context, List<T> dataList, int contentViewLayoutId) {
        this.context = context;
        this.dataList = dataList;
        this.contentViewLayoutId = contentViewLayoutId;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(contentViewLayoutId, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        // The cast holds because every row passed back as convertView was inflated and tagged
        // above. Rows are rebound on reuse, so convert must set every view that an earlier bind
        // may have changed.
        convert((ViewHolder) convertView.getTag(), getItem(position), position);
        return convertView;
    }

    public void convert(ViewHolder viewHolder, T itemData, int position) {
        convert(viewHolder, itemData);
    }

    public abstract void convert(ViewHolder viewHolder, T itemData);
}
