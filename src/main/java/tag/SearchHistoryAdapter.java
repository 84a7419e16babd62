package tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.dao.bean.HistoryBean;
import com.obberix.gbjy.databinding.ItemSearchHistoryBinding;

import java.util.List;

/**
 * Tags of the saved search keywords, for the search screen's TagFlowLayout. The layout asks for
 * getCount() views through getView() and lays them out again when notifyDataChanged() is called.
 * A tap on a tag reports its keyword.
 */
public class SearchHistoryAdapter {

    public Context context;
    /**
     * Kept by reference: the screen refills this same list and then calls notifyDataChanged().
     */
    public List<HistoryBean> datas;
    public OnTagClickListener tagClickListener;
    public OnDataChangedListener dataChangedListener;

    public SearchHistoryAdapter(Context context, List<HistoryBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public HistoryBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Builds the tag view of one entry; parent only supplies layout params.
     */
    public View getView(ViewGroup parent, int position) {
        ItemSearchHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search_history, parent, false);
        HistoryBean bean = getItem(position);
        binding.setHisBean(bean);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
            if (tagClickListener != null) {
                tagClickListener.onTagClick(bean.getInfo_name());
            }
        });
        return binding.getRoot();
    }

    /**
     * Tells the layout holding these tags to rebuild them.
     */
    public void notifyDataChanged() {
        if (dataChangedListener != null) {
            dataChangedListener.onChanged();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    /**
     * Set by the layout the adapter is given to.
     */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(String text);
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
