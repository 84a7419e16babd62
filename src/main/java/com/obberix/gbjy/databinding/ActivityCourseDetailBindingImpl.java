/*
 * Binds a course detail screen: a click handler, a shown flag, a course bean and an expanded flag
 * are pushed into thirty mapped views. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits.
 * It computes text, star images, tab colors and visibilities only for the groups whose bits are
 * set, then writes them to the views. Clicks on three views come back through BindingClickListener
 * into _internalCallbackOnClick, which forwards them to the course handler held at the moment of
 * the click.
 */
package com.obberix.gbjy.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.R;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so the three BindingClickListener instances built in the constructor
 * can route clicks back here by their numeric id.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id and placed in slots
        // 24 to 29 of the bindings array; mapBindings fills the lower slots through the tags the
        // layout assigns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_course, 24);
        sViewsWithIds.put(R.id.player_video, 25);
        sViewsWithIds.put(R.id.tab_course, 26);
        sViewsWithIds.put(R.id.recycler_chapter, 27);
        sViewsWithIds.put(R.id.recycler_comment, 28);
        sViewsWithIds.put(R.id.footer_course, 29);
    }
    // dirty flags of the bound variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.ImageView mboundView23;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 30 so mapBindings can fill indices 0 to 29 before the
        // three-argument constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, and passes the views that have named fields in the
        // base binding in that constructor's parameter order; the remaining slots become the
        // mboundView fields below.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[29]
            , (com.obberix.gbjy.home.EmptyView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.obberix.gbjy.widget.video.IVideoPlayer) bindings[25]
            );
        // Clearing the tag removes the binding marker that mapBindings read to place the view.
        this.empty.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.refresh.setTag(null);
        this.tabIntro.setTag(null);
        this.tabOrder.setTag(null);
        this.textProgress.setTag(null);
        this.txtCredits.setTag(null);
        this.txtCurriculum.setTag(null);
        this.txtDuration.setTag(null);
        this.txtType.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and every group mask in executeBindings (0x14,
                // 0x1a, 0x18, 0x10) contains it, so one pass rewrites every view. The per-variable
                // bits are 0x1 handler, 0x2 viewShown, 0x4 courseDetail and 0x8 expanded.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means some view is not yet up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. The ids are the same ones each setter
     * passes to notifyPropertyChanged, and an unknown id changes nothing and returns false. The
     * boolean casts unbox, so passing null for id 67 or 36 throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCourseHandler((com.obberix.gbjy.course.CourseDetailActivity.CourseDetailListener) variable);
        }
        else if (67 == variableId) {
            setViewShown((boolean) variable);
        }
        else if (16 == variableId) {
            setCourseDetail((com.obberix.gbjy.course.model.bean.CourseDetailBean) variable);
        }
        else if (36 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseHandler(@Nullable com.obberix.gbjy.course.CourseDetailActivity.CourseDetailListener CourseHandler) {
        this.mCourseHandler = CourseHandler;
        synchronized(this) {
            // Bit 0x1 belongs to no group mask in executeBindings, so a new handler rewrites no
            // view; the click callback reads mCourseHandler only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewShown(boolean ViewShown) {
        this.mViewShown = ViewShown;
        synchronized(this) {
            // Bit 0x2 reruns only the empty and refresh visibility group (mask 0x1a), not the tab
            // colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setCourseDetail(@Nullable com.obberix.gbjy.course.model.bean.CourseDetailBean CourseDetail) {
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            // Bit 0x4 reruns the text and star group (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x8 reruns both the visibility group (0x1a) and the tab color and panel group
            // (0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called while the views
            // are being written sets fresh bits and schedules another pass. Branch bits added
            // below go only into this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewShown
        boolean viewShown = mViewShown;
        // courseDetail
        CourseDetailBean courseDetail = mCourseDetail;
        // expanded
        boolean expanded = mExpanded;
        // courseDetail.remark
        String courseDetailRemark = null;
        // courseDetail.courseName
        String courseDetailCourseName = null;
        // courseDetail.courseTeacher
        String courseDetailCourseTeacher = null;
        // courseDetail.courseTeacher == null
        boolean courseDetailCourseTeacherNull = false;
        // Derived values start at null or zero; a value from a skipped group is never written,
        // because its write block is guarded by the same mask.
        String wareCountStudyText = null;
        String progressText = null;
        String creditsText = null;
        String durationText = null;
        String typeText = null;
        String teacherText = null;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;
        int mboundView23Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int tabIntroColor = 0;
        int tabOrderColor = 0;
        // expanded ? !viewShown : false
        boolean refreshShown = false;
        int emptyVisibility = 0;
        int refreshVisibility = 0;

        // Reads the bean only when it changed or on a full rebind. With a null bean, every field
        // stays null or zero, so all stars come out empty and progress reads 0.
        if ((dirtyFlags & 0x14L) != 0) {
            int courseDetailWareCount = 0;
            String courseDetailCredits = null;
            String courseDetailCourseTypeNameStr = null;
            String courseDetailCourseTimelength = null;
            CourseDetailBean.CourseUserBean courseDetailCourseUser = null;
            int courseDetailCountStudy = 0;
            int courseDetailRecommendationIndex = 0;
            int courseDetailCourseUserCourseProgress = 0;

            if (courseDetail != null) {
                courseDetailRemark = courseDetail.getRemark();
                courseDetailCourseName = courseDetail.getCourseName();
                courseDetailCredits = courseDetail.getCredits();
                courseDetailCourseTypeNameStr = courseDetail.getCourseTypeNameStr();
                courseDetailCourseTimelength = courseDetail.getCourseTimelength();
                courseDetailCourseUser = courseDetail.getCourseUser();
                courseDetailCountStudy = courseDetail.getCountStudy();
                courseDetailRecommendationIndex = courseDetail.getRecommendationIndex();
                courseDetailCourseTeacher = courseDetail.getCourseTeacher();
                courseDetailWareCount = courseDetail.getWareCount();
            }

            // one filled star per step of the recommendation index
            boolean recommendationIndexGt0 = courseDetailRecommendationIndex > 0;
            boolean recommendationIndexGt1 = courseDetailRecommendationIndex > 1;
            boolean recommendationIndexGt2 = courseDetailRecommendationIndex > 2;
            boolean recommendationIndexGt3 = courseDetailRecommendationIndex > 3;
            boolean recommendationIndexGt4 = courseDetailRecommendationIndex > 4;
            courseDetailCourseTeacherNull = courseDetailCourseTeacher == null;

            // These branch bits record, in the local flags only, which side each star and teacher
            // test took; they never reach mDirtyFlags.
            if (recommendationIndexGt1) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            if (recommendationIndexGt4) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            if (recommendationIndexGt2) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (recommendationIndexGt0) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            if (recommendationIndexGt3) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            if (courseDetailCourseTeacherNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }

            // A bean without a course user leaves progress at 0.
            if (courseDetailCourseUser != null) {
                // read courseDetail.courseUser.courseProgress
                courseDetailCourseUserCourseProgress = courseDetailCourseUser.getCourseProgress();
            }

            // Labels are plain concatenations around the bean's raw strings with no formatting;
            // for example, credits of 2 give the credits label, then 2, then the unit suffix.
            creditsText = "学分：" + courseDetailCredits + "分";
            typeText = "课程分类：" + courseDetailCourseTypeNameStr;
            durationText = "时长：" + courseDetailCourseTimelength + "分钟";

            // Star k is full when the index exceeds k-1. An index of 3 fills stars 1 to 3 and
            // leaves 4 and 5 empty; 5 or more fills all five; 0 or below fills none. Each drawable
            // is resolved against its own view's context.
            star1Drawable = AppCompatResources.getDrawable(star1.getContext(), recommendationIndexGt0 ? R.drawable.icon_star_full : R.drawable.icon_star_empty);
            star2Drawable = AppCompatResources.getDrawable(star2.getContext(), recommendationIndexGt1 ? R.drawable.icon_star_full : R.drawable.icon_star_empty);
            star3Drawable = AppCompatResources.getDrawable(star3.getContext(), recommendationIndexGt2 ? R.drawable.icon_star_full : R.drawable.icon_star_empty);
            star4Drawable = AppCompatResources.getDrawable(star4.getContext(), recommendationIndexGt3 ? R.drawable.icon_star_full : R.drawable.icon_star_empty);
            star5Drawable = AppCompatResources.getDrawable(star5.getContext(), recommendationIndexGt4 ? R.drawable.icon_star_full : R.drawable.icon_star_empty);

            // A progress of 45 gives the progress label followed by 45%; a wareCount of 12 and a
            // countStudy of 300 fill the two numbers of the lesson-and-learner text.
            progressText = "课程进度：" + courseDetailCourseUserCourseProgress + "%";
            wareCountStudyText = "全" + courseDetailWareCount + "节 · " + courseDetailCountStudy + "人学过";
        }

        // Runs when viewShown, expanded or the full-rebind bit is set; the inner 0x18 checks limit
        // tab and panel work to changes of expanded.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x40000L | 0x100000L | 0x40000000L | 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L | 0x20000L | 0x80000L | 0x20000000L | 0x800000000L;
                }
            }
            // Bit 0x400000000 marks that expanded is true in this pass, and the refresh test below
            // depends on it.
            if (expanded) {
                    dirtyFlags |= 0x10000L | 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x8000L | 0x200000000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // When expanded, tabIntro turns theme red and tabOrder dark gray, mboundView3
                // hides but keeps its space, mboundView7 is removed from layout, and mboundView6
                // and mboundView23 show. Collapsed reverses each of these.
                tabOrderColor = getColorFromResource(tabOrder, expanded ? R.color.text_dark_gray : R.color.theme_red);
                mboundView3Visibility = expanded ? View.INVISIBLE : View.VISIBLE;
                mboundView7Visibility = expanded ? View.GONE : View.VISIBLE;
                mboundView6Visibility = expanded ? View.VISIBLE : View.INVISIBLE;
                tabIntroColor = getColorFromResource(tabIntro, expanded ? R.color.theme_red : R.color.text_dark_gray);
                mboundView23Visibility = expanded ? View.VISIBLE : View.GONE;
            }
        }

        // refreshShown takes !viewShown only when this pass saw expanded true; otherwise it stays
        // false.
        if ((dirtyFlags & 0x400010000L) != 0 && (dirtyFlags & 0x400000000L) != 0) {
            refreshShown = !viewShown;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // A null teacher leaves only the label with nothing after it; the null test was
            // computed in the first courseDetail block.
            teacherText = "主讲人：" + (courseDetailCourseTeacherNull ? "" : courseDetailCourseTeacher);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // neither the empty view nor the list is shown while collapsed
            if (!expanded) {
                viewShown = false;
            }
            if (!expanded) {
                refreshShown = false;
            }
            if (viewShown) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (refreshShown) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // Net result: when expanded with viewShown true, the empty view shows and the refresh
            // layout is gone. When expanded with viewShown false, the reverse holds. When
            // collapsed, both are gone.
            emptyVisibility = viewShown ? View.VISIBLE : View.GONE;
            refreshVisibility = refreshShown ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {
            // All writes follow all computation, so each view is set at most once per pass, and
            // only for groups whose bits were set.
            this.empty.setVisibility(emptyVisibility);
            this.refresh.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
            TextViewBindingAdapter.setText(this.mboundView14, wareCountStudyText);
            TextViewBindingAdapter.setText(this.mboundView20, courseDetailRemark);
            TextViewBindingAdapter.setText(this.mboundView8, courseDetailCourseName);
            TextViewBindingAdapter.setText(this.textProgress, progressText);
            TextViewBindingAdapter.setText(this.txtCredits, creditsText);
            TextViewBindingAdapter.setText(this.txtCurriculum, teacherText);
            TextViewBindingAdapter.setText(this.txtDuration, durationText);
            TextViewBindingAdapter.setText(this.txtType, typeText);
        }
        // The listeners never change, so they are attached only on a full rebind: mboundView1 gets
        // id 1, mboundView4 id 2 and mboundView23 id 3.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView23.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView23.setVisibility(mboundView23Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.tabIntro.setTextColor(tabIntroColor);
            this.tabOrder.setTextColor(tabOrderColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is zero), so no field change
        // ever triggers a rebind.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // courseHandler
        com.obberix.gbjy.course.CourseDetailActivity.CourseDetailListener courseHandler = mCourseHandler;
        boolean courseHandlerHandlerJavaLangObjectNull = false;

        // The handler is read once, and while it is null every click is ignored. Id 3
        // (mboundView23) calls openCommentPage, id 1 (mboundView1) calls onLoadStart and id 2
        // (mboundView4) calls onLoadEnd.
        switch(sourceId) {
            case 3:
                {
                    // courseHandler != null
                    courseHandlerHandlerJavaLangObjectNull = (courseHandler) != (null);
                    if (courseHandlerHandlerJavaLangObjectNull) {

                        courseHandler.openCommentPage();
                    }
                    break;
                }
            case 1:
                {
                    // courseHandler != null
                    courseHandlerHandlerJavaLangObjectNull = (courseHandler) != (null);
                    if (courseHandlerHandlerJavaLangObjectNull) {

                        courseHandler.onLoadStart();
                    }
                    break;
                }
            case 2:
                {
                    // courseHandler != null
                    courseHandlerHandlerJavaLangObjectNull = (courseHandler) != (null);
                    if (courseHandlerHandlerJavaLangObjectNull) {

                        courseHandler.onLoadEnd();
                    }
                    break;
                }
        }
    }
}
