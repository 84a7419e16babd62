/*
 * Holds the views of one file screen layout and its bindable values for a subclass to fill. The
 * constructor receives each view from the subclass and stores it once in a public final field, so
 * screen code reaches views by field and never looks them up. Callers hand values in through the
 * abstract setters at the end, and the subclass decides how each value reaches the views. The back
 * bar comes from an included layout, so it is held as its own binding object rather than as a
 * plain view.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.mine.model.bean.FileBaseInfoBean;
import com.obberix.gbjy.mine.viewmodel.FilesViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for the personal-file layout binding. edit shows the empty view instead of the list,
 * selected marks the finished tab and keyword is the user name in the header.
 */
public abstract class ActivityFilesBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llStudyType;

  @NonNull
  public final LinearLayout llYear;

  /**
   * This is the binding object of an included layout, not a view, so its variables are set on that
   * object separately from the ones in this class.
   */
  @NonNull
  public final BackLayoutWhiteBinding backLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreditLabel;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView courseCreditView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView xsxfView;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final TextView tvStudyType;

  @NonNull
  public final TextView offZztxView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView tvTabType;

  @NonNull
  public final TextView nbpxView;

  @NonNull
  public final TextView tvUnfinished;

  @NonNull
  public final TextView onZztxView;

  @NonNull
  public final TextView tvXf;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView xxzfView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * This is a primitive, so it reads false until setEditable is first called. Note that the
   * setter's name differs from the field's.
   */
  @Bindable
  public boolean edit;

  /**
   * This is boxed, unlike edit, so it starts as null rather than false before setSelected runs.
   */
  @Bindable
  public Boolean selected;

  /**
   * Starts null. setKeyword accepts null, so any code that reads this field must allow for it.
   */
  @Bindable
  public String keyword;

  @Bindable
  public String subtitle;

  /**
   * Writing this field or fileBaseInfo directly skips the matching setter, so whatever that setter
   * does to refresh the views does not happen.
   */
  @Bindable
  public FilesViewModel filesViewModel;

  @Bindable
  public FileBaseInfoBean fileBaseInfo;

  /**
   * Many parameters share the type TextView. A subclass that passes two of them in swapped order
   * still compiles, and the mix-up shows only on screen, so the order here must match the call.
   */
  public ActivityFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, LinearLayout contentLayout, EmptyView emptyView,
      ImageView ivAvatar, LinearLayout llStudyType, LinearLayout llYear,
      BackLayoutWhiteBinding backLayout, RelativeLayout rlHeader, RelativeLayout rlTab,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCreditLabel,
      TextView tvFinished, TextView courseCreditView, TextView tvName, TextView xsxfView,
      TextView keywordView, TextView tvStudyType, TextView offZztxView, TextView primaryTextView,
      TextView tvTabType, TextView nbpxView, TextView tvUnfinished, TextView onZztxView,
      TextView tvXf, TextView tvYear, TextView xxzfView, View viewLine, View viewLine2) {
    // Java needs super to run first. It gives ViewDataBinding the binding component, the root view
    // and the count of locally observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.llStudyType = llStudyType;
    this.llYear = llYear;
    this.backLayout = backLayout;
    this.rlHeader = rlHeader;
    this.rlTab = rlTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCreditLabel = tvCreditLabel;
    this.tvFinished = tvFinished;
    this.courseCreditView = courseCreditView;
    this.tvName = tvName;
    this.xsxfView = xsxfView;
    this.keywordView = keywordView;
    this.tvStudyType = tvStudyType;
    this.offZztxView = offZztxView;
    this.primaryTextView = primaryTextView;
    this.tvTabType = tvTabType;
    this.nbpxView = nbpxView;
    this.tvUnfinished = tvUnfinished;
    this.onZztxView = onZztxView;
    this.tvXf = tvXf;
    this.tvYear = tvYear;
    this.xxzfView = xxzfView;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * True shows the empty view and hides the list.
   */
  public abstract void setEditable(boolean editable);

  /**
   * True marks the finished tab as selected; null counts as false.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setFilesViewModel(@Nullable FilesViewModel filesViewModel);

  public abstract void setFileBaseInfo(@Nullable FileBaseInfoBean fileBaseInfo);
}
