// Stand-in for the EPUB reader's com.gallelio.ui.adapter.TOCAdapter: an expandable table of
// contents for a RecyclerView. It starts with the top-level nodes as rows; toggleExpansion(row)
// inserts or removes a node's child rows. Rows are built in code (title indented by depth, and an
// arrow on nodes with children); a tap on a row asks the callback to open that chapter, a tap on
// the arrow asks it to open or close the node.
package com.gallelio.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallelio.Config;
import com.gallelio.model.TOCLinkWrapper;

import java.util.ArrayList;
import java.util.List;

public class TOCAdapter extends RecyclerView.Adapter<TOCAdapter.ViewHolder> {

    /** What the adapter asks of its screen; positions are current row positions. */
    public interface TOCAdapterCallback {
        void navigateChapter(int position);

        void toggleItemExpansion(int position);
    }

    private final Context context;
    private final List<TOCLinkWrapper> rows = new ArrayList<>();
    private final List<TOCLinkWrapper> openRows = new ArrayList<>();
    private final String selectedHref;
    private final Config config;
    private final int mode;
    private TOCAdapterCallback callback;

    /**
     * @param tocLinkWrappers the top-level nodes
     * @param selectedHref    href of the chapter being read, shown highlighted ("" for none)
     * @param config          reader settings; night mode gives light text
     * @param mode            how the list is used: 1 on a book's detail page, 0 in the reader
     */
    public TOCAdapter(Context context, ArrayList<TOCLinkWrapper> tocLinkWrappers, String selectedHref, Config config, int mode) {
        this.context = context;
        if (tocLinkWrappers != null) {
            rows.addAll(tocLinkWrappers);
        }
        this.selectedHref = selectedHref != null ? selectedHref : "";
        this.config = config;
        this.mode = mode;
    }

    public void setCallback(TOCAdapterCallback callback) {
        this.callback = callback;
    }

    public int getMode() {
        return mode;
    }

    /** The node shown at that row. */
    public TOCLinkWrapper getItem(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** Opens the node at that row (inserting its children below it) or closes it. */
    public void toggleExpansion(int position) {
        if (position < 0 || position >= rows.size()) {
            return;
        }
        TOCLinkWrapper node = rows.get(position);
        if (openRows.contains(node)) {
            int end = position + 1;
            while (end < rows.size() && rows.get(end).getIndentation() > node.getIndentation()) {
                openRows.remove(rows.get(end));
                end++;
            }
            rows.subList(position + 1, end).clear();
            openRows.remove(node);
            node.setExpanded(false);
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, end - position - 1);
        } else {
            List<TOCLinkWrapper> children = node.children();
            rows.addAll(position + 1, children);
            openRows.add(node);
            node.setExpanded(true);
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, children.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TOCLinkWrapper node = rows.get(position);
        float density = context.getResources().getDisplayMetrics().density;
        boolean night = config != null && config.getModeType() == Config.ModeType.NIGHT_MODE;
        String href = node.getLink() != null ? node.getLink().getHref() : null;
        boolean selected = !selectedHref.isEmpty() && href != null && href.equals(selectedHref);

        String title = node.getLink() != null ? node.getLink().getTitle() : null;
        holder.title.setText(title != null ? title : "");
        holder.title.setPadding(Math.round((16 + 16 * node.getIndentation()) * density), 0, 0, 0);
        holder.title.setTypeface(null, node.getIndentation() == 0 ? Typeface.BOLD : Typeface.NORMAL);
        holder.title.setTextColor(selected ? Color.rgb(0xE8, 0x6A, 0x1A) : night ? Color.rgb(0xCC, 0xCC, 0xCC) : Color.rgb(0x33, 0x33, 0x33));
        boolean hasChildren = !node.children().isEmpty();
        holder.arrow.setText(hasChildren ? (openRows.contains(node) ? "\u25BE" : "\u25B8") : "");
        holder.arrow.setTextColor(night ? Color.rgb(0xCC, 0xCC, 0xCC) : Color.rgb(0x99, 0x99, 0x99));

        holder.itemView.setOnClickListener(v -> {
            int row = holder.getAdapterPosition();
            if (callback != null && row != RecyclerView.NO_POSITION) {
                callback.navigateChapter(row);
            }
        });
        holder.arrow.setOnClickListener(v -> {
            int row = holder.getAdapterPosition();
            if (callback != null && row != RecyclerView.NO_POSITION) {
                callback.toggleItemExpansion(row);
            }
        });
    }

    /** One row: the title and the open/close arrow. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView arrow;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(Math.round(48 * density));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setSingleLine(false);
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            arrow = new TextView(context);
            arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            arrow.setGravity(Gravity.CENTER);
            row.addView(arrow, new LinearLayout.LayoutParams(Math.round(48 * density), Math.round(48 * density)));
        }
    }
}
