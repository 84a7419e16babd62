/*
 * Binds an InformationDataViewModel to one item layout whose look depends on an int viewType. Only
 * viewType 1 shows the title area and summary, only 2 shows the person area, and only 3 shows the
 * image area. viewType also picks the summary colour, whether the summary shows the trimmed brief
 * or the trimmed title, and how the author line is labelled. setViewType and setViewModel set bits
 * 0x1 and 0x2 in mDirtyFlags, invalidateAll sets 0x4, and each requests a rebind. executeBindings
 * snapshots those bits, adds higher bits on its local copy to record which viewType branches it
 * took, and uses them to choose which values to read and which views to write.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import com.obberix.gbjy.R;

public class ItemSyBindingImpl extends ItemSyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout personLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.RelativeLayout imageLayout;
    @NonNull
    public final com.obberix.gbjy.widget.AutoWidthImageView thumbImage;

    public ItemSyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eleven slots. Slots 0 to 5 become fields of this class, while 7, 6, 9, 10 and 8 are
        // handed to the base constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemSyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obberix.gbjy.widget.RoundImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the base-class views photoImage, titleLayout, titleText, summaryText
        // and authorText as well as on the six fields assigned here.
        this.photoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personLayout = (android.widget.LinearLayout) bindings[1];
        this.personLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[3];
        this.unitText.setTag(null);
        this.imageLayout = (android.widget.RelativeLayout) bindings[4];
        this.imageLayout.setTag(null);
        this.thumbImage = (com.obberix.gbjy.widget.AutoWidthImageView) bindings[5];
        this.thumbImage.setTag(null);
        this.titleLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // Sets 0x4 alone. Because 0x4 is part of both the 0x5 and 0x6 masks, the first pass
        // computes the viewType-driven and the model-driven values together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 or 0x2 bits are overwritten, yet 0x4 passes every mask they
                // would, so every value is still recomputed.
                mDirtyFlags = 0x4L;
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
        // Accepts two ids: 79 for the view type and 34 for the view model; any other id returns
        // false. The int cast unboxes the value, so a null or non-Integer value throws.
        if (79 == variableId) {
            setViewType((int) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(int ViewType) {
        this.mViewType = ViewType;
        // 0x1 marks the view type, so only the 0x5-gated layout work and the 0x7-gated texts
        // rerun. setViewModel below uses 0x2, which drives the 0x6-gated work.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. The higher branch bits are added only to
        // this local copy and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewType = mViewType;
        com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel viewModel = mViewModel;
        boolean viewTypeIs3 = false;
        boolean viewTypeIs2 = false;
        boolean viewTypeIs1 = false;
        boolean authorWithoutLabel = false;
        int imageLayoutVisibility = 0;
        int personLayoutVisibility = 0;
        int titleVisibility = 0;
        int summaryTextColor = 0;
        java.lang.String viewModelPicPath = null;
        java.lang.String viewModelBrief = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAuthor = null;
        java.lang.String viewModelBriefTrim = null;
        java.lang.String viewModelTitleTrim = null;
        java.lang.String unitTextValue = null;
        java.lang.String nameTextValue = null;
        java.lang.String speakerTextValue = null;
        java.lang.String writerTextValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when viewType changed or on a full refresh, and decides the person and image
            // areas. For example, viewType 3 gives imageLayoutVisibility 0 (View.VISIBLE) and
            // personLayoutVisibility 8 (View.GONE).
            if ((dirtyFlags & 0x5L) != 0) {
                // read viewType == 3 and viewType == 2
                viewTypeIs3 = viewType == 3;
                viewTypeIs2 = viewType == 2;
                if ((dirtyFlags & 0x5L) != 0) {
                    if(viewTypeIs3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if(viewTypeIs2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(viewTypeIs2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                imageLayoutVisibility = viewTypeIs3 ? 0 : 8;
                personLayoutVisibility = viewTypeIs2 ? 0 : 8;
            }
            // read viewType == 1
            viewTypeIs1 = viewType == 1;
            // viewTypeIs1 is computed on every pass, even a model-only one, because the summary
            // and author text choose their source with it. 0x40 and 0x100 mark the speaker and
            // brief branch, while 0x20 and 0x80 mark the writer-label and title branch.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewTypeIs1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(viewTypeIs1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Only viewType 1 shows titleLayout, titleText and summaryText and colours the
                // summary with text_gray. Any other value hides them and picks text_dark_gray.
                titleVisibility = viewTypeIs1 ? 0 : 8;
                summaryTextColor = getColorFromResource(summaryText, viewTypeIs1 ? R.color.text_gray : R.color.text_dark_gray);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {




                // A null model leaves picPath, brief and title null, so the labelled name and unit
                // texts become the label followed by the word null.
                if (viewModel != null) {
                    // read viewModel.picPath
                    viewModelPicPath = viewModel.picPath;
                    // read viewModel.brief
                    viewModelBrief = viewModel.brief;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }


                    // read ("单位及职务：") + (viewModel.brief)
                    unitTextValue = ("单位及职务：") + (viewModelBrief);
                    // read ("姓名：") + (viewModel.title)
                    nameTextValue = ("姓名：") + (viewModelTitle);
        }
        // Reads only the sources the chosen branch needs: type 1 trims brief and builds the
        // speaker line, other types trim title. A null brief or title skips trim and leaves the
        // trimmed value null, so the summary is set to null.
        if ((dirtyFlags & 0x1c0L) != 0) {


            if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.brief
                    viewModelBrief = viewModel.brief;
                }


                if ((viewModelBrief) != null) {
                    // read (viewModel.brief).trim()
                    viewModelBriefTrim = (viewModelBrief).trim();
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.author
                    viewModelAuthor = viewModel.author;
                }


                    // read ("主讲人:") + (viewModel.author)
                    speakerTextValue = ("主讲人:") + (viewModelAuthor);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }


                if ((viewModelTitle) != null) {
                    // read (viewModel.title).trim()
                    viewModelTitleTrim = (viewModelTitle).trim();
                }
            }
        }
        // type 2 shows the author without the writer label
        if ((dirtyFlags & 0x20L) != 0) {
            // Reads viewType == 2 again instead of using viewTypeIs2, which is computed only when
            // 0x5 is dirty. With a model-only change and viewType 2, viewTypeIs2 would still be
            // false here.
            authorWithoutLabel = viewType == 2;
            if ((dirtyFlags & 0x20L) != 0) {
                if(authorWithoutLabel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(authorWithoutLabel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            authorWithoutLabel = viewTypeIs2;
        }
        // type 1 shows the trimmed brief, the others the trimmed title
        java.lang.String summaryTextValue = ((dirtyFlags & 0x7L) != 0) ? ((viewTypeIs1) ? (viewModelBriefTrim) : (viewModelTitleTrim)) : (null);
        // Bit 0x10 (viewType 2) needs the bare author, and bit 0x8 (types other than 1 and 2)
        // needs the labelled form. For example, viewType 0 with author A yields the writer label
        // followed by A.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.author
                viewModelAuthor = viewModel.author;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                    // read ("撰写人:") + (viewModel.author)
                    writerTextValue = ("撰写人:") + (viewModelAuthor);
            }
        }
        // Makes the final choice of the writer line. For viewType 2 it becomes the bare author.
        // For types 0 and 3 the labelled value built above stays. When 0x20 is unset, as for
        // viewType 1, it is null because the speaker line is used instead.
        if ((dirtyFlags & 0x20L) != 0) {
            if(authorWithoutLabel) {
                    writerTextValue = viewModelAuthor;
            }
        }
        else {
            writerTextValue = null;
        }
        // type 1 shows the speaker, the others the writer
        java.lang.String authorTextValue = ((dirtyFlags & 0x7L) != 0) ? ((viewTypeIs1) ? (speakerTextValue) : (writerTextValue)) : (null);
        // Writes the model-driven views. photoImage and thumbImage both load picPath through
        // different adapter methods, and titleText shows the untrimmed title.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.loadImage(this.photoImage, viewModelPicPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unitTextValue);
            ImageBindingAdapter.loadAutoWidthImage(this.thumbImage, viewModelPicPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // Visibility and colour are written only when viewType changed or on a full refresh, so a
        // new model alone keeps the current arrangement.
        if ((dirtyFlags & 0x5L) != 0) {

            this.personLayout.setVisibility(personLayoutVisibility);
            this.imageLayout.setVisibility(imageLayoutVisibility);
            this.titleLayout.setVisibility(titleVisibility);
            this.titleText.setVisibility(titleVisibility);
            this.summaryText.setTextColor(summaryTextColor);
            this.summaryText.setVisibility(titleVisibility);
        }
        // Summary and author text depend on both inputs, so either setter rewrites them. For
        // example, viewType 2 with author A shows A in authorText and the trimmed title in
        // summaryText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, authorTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        higher flags: branches taken on viewType
    flag mapping end*/
}
