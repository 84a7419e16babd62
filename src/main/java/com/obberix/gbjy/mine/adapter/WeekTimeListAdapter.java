/*
 * Shows one card per month, each holding a row for every week of that month, and reports which
 * week was tapped. onCreateViewHolder inflates the month card. onBindViewHolder strips a leading
 * zero from the month, clears the card, and inflates an item_week row for each WeekListBean with
 * its label and click handler. A tap goes through onWeekClick to the GoAnswerListener set by the
 * host, which receives the month and the week number.
 */
package com.obberix.gbjy.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.ItemWeekBinding;
import com.obberix.gbjy.databinding.ItemWeekTimeBinding;
import com.obberix.gbjy.mine.model.bean.WeekTimeListBean;

import java.util.List;

public class WeekTimeListAdapter extends RecyclerView.Adapter<WeekTimeListAdapter.WeekTimeViewHolder> {

    /**
     * Holds the caller's list by reference; onBindViewHolder writes the trimmed month and the week
     * labels back into these beans.
     */
    public List<WeekTimeListBean> datas;
    /**
     * Used to inflate the week rows, which are created without a parent.
     */
    public Context context;
    public GoAnswerListener listener;

    public WeekTimeListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(WeekTimeViewHolder holder, int position) {

        WeekTimeListBean data = this.datas.get(position);
        String str = data.getMonth();
        // drop a leading zero from the month
        String[] monthStr = str.split("");
        if ("0".equals(monthStr[0])) {
            data.setMonth(monthStr[1]);
        }

        holder.getBinding(holder).setMonth(data.getMonth());

        List<WeekTimeListBean.WeekListBean> weekList = data.getWeekList();
        // Recycled holders still contain the rows of the month they showed before, so those rows
        // are removed before the new ones are added.
        holder.getBinding(holder).contentLayout.removeAllViews();
        for (int i = 0; i < weekList.size(); i++) {
            WeekTimeListBean.WeekListBean bean = weekList.get(i);
            // Builds a label such as "<year>年5月第2周答题" for month "5" and week 2.
            bean.setWeekStr(data.getYear() + "年" + data.getMonth() + "月第"
                    + bean.getWeekByMonth() + "周答题");
            ItemWeekBinding itemWeekBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_week, null, false);
            // Only the last row of a month hides its divider.
            if (i == weekList.size() - 1) {
                itemWeekBinding.divider.setVisibility(View.GONE);
            } else {
                itemWeekBinding.divider.setVisibility(View.VISIBLE);
            }
            holder.getBinding(holder).contentLayout.addView(itemWeekBinding.getRoot());
            itemWeekBinding.getRoot().setOnClickListener(view -> onWeekClick(data,bean,view));
            itemWeekBinding.setWeekListBean(bean);
        }
    }

    @NonNull
    @Override
    public WeekTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWeekTimeBinding itemWeekTimeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_week_time, parent, false);
        WeekTimeViewHolder mViewHolder = new WeekTimeViewHolder(itemWeekTimeBinding);
        return mViewHolder;
    }

    @Override
    public int getItemCount() {
        if (this.datas == null || this.datas.size() <= 0) {
            return 0;
        }
        return this.datas.size();
    }

    public void setDatas(List<WeekTimeListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class WeekTimeViewHolder extends RecyclerView.ViewHolder {
        public ItemWeekTimeBinding binding;
        public WeekTimeViewHolder(ItemWeekTimeBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the binding of the holder passed in, which is not necessarily this one; callers
         * here pass the holder itself.
         */
        public ItemWeekTimeBinding getBinding(WeekTimeViewHolder holder) {
            return holder.binding;
        }
    }

    private void onWeekClick(WeekTimeListBean data, WeekTimeListBean.WeekListBean bean, View view) {
        // Passes on the trimmed month, because the bind step already wrote it back into data.
        listener.onGoAnswer(data.getMonth(), bean.getWeekByMonth());
    }

    public void setOnGoAnswerlickListener(GoAnswerListener listener) {
        this.listener = listener;
    }

    public interface GoAnswerListener {
        void onGoAnswer(String month, String week);
    }
}
