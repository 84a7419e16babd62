/*
 * Displays course comments in a RecyclerView, one data-bound row per item, with an avatar picked
 * from each comment's sex code. setDatas replaces the whole list and redraws every row. A click on
 * a row's actions layout reports that row's position to the single registered listener.
 */
package com.obberix.gbjy.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.course.model.bean.CourseCommentBean;
import com.obberix.gbjy.databinding.ItemCourseCommentBinding;

import java.util.List;

public class CourseCommentAdapter extends RecyclerView.Adapter<CourseCommentAdapter.CommentViewHolder> {
    /**
     * Stays null until setDatas is called; getItemCount returns 0 then, so rows are never bound
     * against it.
     */
    public List<CourseCommentBean> comments = null;
    public OnPriaseClickListener praiseClickListener;

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches item views itself.
        ItemCourseCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_course_comment, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {

        CourseCommentBean comment = comments.get(position);
        // Code "1" gives the man avatar and "2" the woman avatar; anything else, including null,
        // gives the default. Calling equals on the literal keeps a null sex from throwing.
        if ("1".equals(comment.getSex())) {
            holder.getBinding().likeIcon.setImageResource(R.drawable.avatar_man);

        } else if ("2".equals(comment.getSex())) {
            holder.getBinding().likeIcon.setImageResource(R.drawable.avatar_woman);

        } else {
            holder.getBinding().likeIcon.setImageResource(R.drawable.avatar_default);
        }
        holder.getBinding().setComment(comment);
        // The position is captured when the row is bound, and the listener receives that index.
        holder.getBinding().actionsLayout.setOnClickListener(v -> onItemPraiseClick(position, v));
        // Applies the binding now so a recycled row shows the new comment before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero items.
        if (comments != null && comments.size() > 0) {
            return comments.size();
        }
        return 0;
    }

    public void setDatas(List<CourseCommentBean> datas) {

        // The caller's list is stored by reference and is not copied.
        this.comments = datas;
        notifyDataSetChanged();
    }

    private void onItemPraiseClick(int position, View v) {
        // setOnPriaseClickListener must be called before any row is clicked.
        praiseClickListener.onPraise(position);
    }

    public void setOnPriaseClickListener(OnPriaseClickListener listener) {

        this.praiseClickListener = listener;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public ItemCourseCommentBinding binding;

        public CommentViewHolder(ItemCourseCommentBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }

        public ItemCourseCommentBinding getBinding() {
            return binding;
        }
    }

    public interface OnPriaseClickListener {

        void onPraise(int position);
    }
}
