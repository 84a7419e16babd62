/*
 * The group list sets the order and the count of the groups. Each group's name is the key into
 * childs for its member rows, and data binding fills each member row from its view model.
 */
package expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.ItemChildBinding;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

import java.util.List;
import java.util.Map;

/**
 * Members of one batch grouped by name: each group is a title row, each member an item_child row.
 * Children are looked up in childs by their group's name.
 */
public class SxbSxdyExpandAdapter extends BaseExpandableListAdapter {

    public interface OnItemClickListener {
        /**
         * @param id the id of the member row that was tapped
         */
        void onItemClick(String id);
    }

    public Context context;
    public List<String> groups;
    public Map<String, List<SxbSxdyDataViewModel>> childs;
    public OnItemClickListener onItemClickListener;

    public SxbSxdyExpandAdapter(Context context, List<String> groups, Map<String, List<SxbSxdyDataViewModel>> childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A name that has no entry in childs gives an empty group instead of an error.
        List<SxbSxdyDataViewModel> child = childs.get(groups.get(groupPosition));
        return child == null ? 0 : child.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public SxbSxdyDataViewModel getChild(int groupPosition, int childPosition) {
        // The list only asks for positions below getChildrenCount, so the group's name has a list
        // here.
        return childs.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. Since hasStableIds is false, the list does not rely on them
        // once the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is the plain TextView built here.
        TextView groupView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        groupView.setText(getGroup(groupPosition));
        groupView.setTextSize(14);
        // Padding is in pixels; the wide left inset leaves room for the expand indicator.
        groupView.setPadding(80, 30, 30, 30);
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemChildBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_child, parent, false);
        } else {
            // A recycled row was inflated through DataBindingUtil, so its binding can be fetched
            // back from the view.
            binding = DataBindingUtil.getBinding(convertView);
        }
        SxbSxdyDataViewModel data = getChild(groupPosition, childPosition);
        binding.setViewModel(data);
        // Applies the new view model at once instead of on the next frame, so a recycled row never
        // shows its old member.
        binding.executePendingBindings();
        // A tap reports the id of the member this row shows now, so recycled rows stay right.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data.id);
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets member rows take taps.
        return true;
    }
}
