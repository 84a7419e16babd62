/*
 * Supplies category rows to an adapter view. setData swaps the list and notifies. getView inflates
 * layoutId or reuses convertView, writes the category name and colours the row by comparing its id
 * with selectedId. setSelectedId only changes the field, so the caller must notify (or call
 * setData) to repaint. A null list gives a count of zero.
 */
package com.obberix.gbjy.ebooks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ebooks.model.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Left-hand category list of the category screen; the entry whose id is the selected id is shown
 * selected.
 */
public class CategoryAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public String selectedId;
    /**
     * Starts empty, so getCount returns 0 before setData is called.
     */
    public List<CategoryBean> data = new ArrayList<>();

    public CategoryAdapter(Context context, int layoutId, String selectedId) {
        this.context = context;
        this.layoutId = layoutId;
        this.selectedId = selectedId;
    }

    /**
     * Keeps the given list and redraws the entries.
     */
    public void setData(List<CategoryBean> data) {
        // The caller's list is kept by reference, so later changes to it show up only after a
        // notify.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next notifyDataSetChanged.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CategoryBean getItem(int position) {
        // This throws if data is null or the position is out of range; only positions below
        // getCount are valid.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its old colours, but both colours are reassigned below, so no earlier
        // state carries over.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        CategoryBean category = getItem(position);
        TextView nameView = view.findViewById(R.id.name_view);
        nameView.setText(category.getCategoryName());
        // A null selectedId selects nothing, and because equals is called on selectedId, a
        // category with a null id is never selected.
        boolean selected = selectedId != null && selectedId.equals(category.getCategoryId());
        // 选中项：白底红字；其余：灰底深灰字
        view.setBackgroundColor(context.getResources().getColor(selected ? R.color.white : R.color.c_f7f7f7));
        nameView.setTextColor(context.getResources().getColor(selected ? R.color.theme_red : R.color.text_dark_gray));
        return view;
    }
}
