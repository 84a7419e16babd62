/*
 * Renders one course comment: a masked author name, the creation time, the text, a like-status
 * icon and the like count. setComment stores the bean, sets dirty bit 0x1 and queues a rebind.
 * executeBindings takes and clears the dirty word under the lock, reads the bean's getters and
 * derives the display values, then writes all five views together. The like icon and actions
 * layout from the base class are mapped by id only and are not written here, while the five data
 * views are fields of this class.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obberix.gbjy.R;

public class ItemCourseCommentBindingImpl extends ItemCourseCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.likeIcon, 6);
        // Slots 6 and 7 follow the five data views in slots 1 to 5, with the root at slot 0, which
        // gives the array size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.actionsLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView likeStatusIcon;
    @NonNull
    public final android.widget.TextView likeCountText;

    public ItemCourseCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCourseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Unlike the like icon, these views are fields of this class only; each is taken from its
        // fixed slot and stripped of its mapping tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.likeStatusIcon = (android.widget.ImageView) bindings[4];
        this.likeStatusIcon.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[5];
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for comment; any other id returns false and leaves the row
        // untouched.
        if (9 == variableId) {
            setComment((com.obberix.gbjy.course.model.bean.CourseCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.obberix.gbjy.course.model.bean.CourseCommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The OR keeps the 0x2 bit from construction if the first rebind has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the word before the bean is read lets a setComment call made during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.course.model.bean.CourseCommentBean comment = mComment;
        java.lang.String commentUsernameMasked = null;
        java.lang.String commentCreateTime = null;
        java.lang.String commentCommentContent = null;
        java.lang.String commentLikeTimesJavaLangString = null;
        android.graphics.drawable.Drawable likeStatusDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String commentUsername = null;
                // These defaults are what a null comment produces: ifLike 0 picks the not-liked
                // icon, and likeTimes 0 shows the count as "0".
                int commentIfLike = 0;
                int commentLikeTimes = 0;

                if (comment != null) {
                    // read comment.username
                    commentUsername = comment.getUsername();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.ifLike
                    commentIfLike = comment.getIfLike();
                    // read comment.commentContent
                    commentCommentContent = comment.getCommentContent();
                    // read comment.likeTimes
                    commentLikeTimes = comment.getLikeTimes();
                }

                // read comment.ifLike == 0
                boolean commentIfLikeInt0 = (commentIfLike) == (0);
                // read String.valueOf(comment.likeTimes)
                commentLikeTimesJavaLangString = java.lang.String.valueOf(commentLikeTimes);
            // Bits 0x4 and 0x8 only record the ifLike branch in this pass's snapshot; no later
            // check reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIfLikeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // only the first character of the user name is shown
                if (commentUsername != null && !commentUsername.isEmpty()) {
                    // Example: username "abc" gives "a", and then "a***" below. A null or empty
                    // name keeps the value null, so the name view gets null text.
                    commentUsernameMasked = commentUsername.substring(0, 1);
                }
                // read (comment.ifLike == 0) ? not-liked icon : liked icon
                likeStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeStatusIcon.getContext(), commentIfLikeInt0 ? R.drawable.icon_unpraised : R.drawable.icon_praised);

                // read (comment.username.substring(0, 1)) + ("***")
                if (commentUsernameMasked != null) {
                    // The null check keeps a missing name from becoming "null***".
                    commentUsernameMasked = (commentUsernameMasked) + ("***");
                }
        }
        // All view writes come after every value is computed, so a pass writes the five views from
        // one bean read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentUsernameMasked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentCommentContent);
            // The drawable was resolved with AppCompatResources from the icon's own context, so it
            // follows that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeStatusIcon, likeStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, commentLikeTimesJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): comment.ifLike != 0
        flag 3 (0x8L): comment.ifLike == 0
    flag mapping end*/
}
