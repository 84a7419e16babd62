/*
 * Binds one list row made of a root RelativeLayout and two text views to three values: selected,
 * title and subtitle. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object's lock, notifies listeners of its property id and requests a rebind. executeBindings then
 * takes and clears the flags and rewrites only the views whose bits are set. The selected value
 * picks the root background and both text colours, and the subtitle is shown with a percent sign
 * appended.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obberix.gbjy.R;

public class ItemCourseWareBindingImpl extends ItemCourseWareBinding {

    /**
     * Both statics are null, so mapBindings locates all three views through their tagged slots and
     * none by resource id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCourseWareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the title view and 2 the subtitle view,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCourseWareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to find these views once they have been mapped.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows its values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone satisfies every mask in executeBindings
            // (0x9, 0xa and 0xc), so all views are rewritten. It also replaces the all-ones
            // starting value of mDirtyFlags.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. Passing null for id 39 throws NullPointerException when it
        // is unboxed to boolean, and a value of the wrong type throws ClassCastException.
        if (39 == variableId) {
            setSelected((boolean) variable);
        } else if (90 == variableId) {
            setSubtitle((String) variable);
        } else if (89 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            // Bit 0x1 is only in mask 0x9, so a selection change redraws the background and both
            // colours but leaves the texts as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x4 is only in mask 0xc, so a new title rewrites the title text and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Bit 0x2 is only in mask 0xa, so a new subtitle recomputes and rewrites just the
            // subtitle text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked block. A setter that runs during the pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String subtitlePercent = null;
        int titleTextColor = 0;
        int subtitleTextColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // a selected item gets the highlighted background and text colours
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), (selected) ? R.drawable.bg_course_ware_playing : R.drawable.bg_course_ware_normal);

            if (selected) {
                // Both text views use the same colour resource for a given selected state.
                titleTextColor = getColorFromResource(titleText, R.color.course_ware_playing_text);
            } else {
                titleTextColor = getColorFromResource(titleText, R.color.text_dark_gray);
            }
            if (selected) {
                subtitleTextColor = getColorFromResource(subtitleText, R.color.course_ware_playing_text);
            } else {
                subtitleTextColor = getColorFromResource(subtitleText, R.color.text_dark_gray);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // For example, a subtitle of "45" becomes "45%". A null subtitle is concatenated as
            // the text null followed by the percent sign.
            subtitlePercent = subtitle + "%";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Background and colours are written only when selected changed or after
            // invalidateAll; on other passes they keep their last values.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitlePercent);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
