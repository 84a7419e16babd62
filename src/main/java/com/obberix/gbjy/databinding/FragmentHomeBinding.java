/*
 * Abstract data binding base for the home tab that pins final references to every view of its
 * layout and declares four bindable inputs: a visibility flag, the HomeViewModel, a
 * HomeFragment.HomeNavigator callback and the selected tab index. A concrete subclass inflates the
 * layout, passes the views positionally to the constructor and implements the four abstract
 * setters, which are how callers feed data in. The view references are assigned once, so callers
 * can read them directly at any point after construction.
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
import com.obberix.gbjy.home.HomeFragment;
import com.obberix.gbjy.home.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Home tab: banner with its title and time, menu shortcuts, the notice row, four course-type tabs
 * over the course grid, and the empty view shown instead of the grid.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * The four tab layouts are declared and passed in the order 1, 3, 0, 2 rather than by their
   * digits, so reordering them needs care in both the fields and the constructor.
   */
  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout3;

  @NonNull
  public final LinearLayout tabLayout0;

  @NonNull
  public final LinearLayout tabLayout2;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerTime;

  @NonNull
  public final TextView tvMenu3b;

  @NonNull
  public final TextView tvMenu4b;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvMenu0;

  @NonNull
  public final TextView tvMenu4;

  @NonNull
  public final TextView footerView;

  /**
   * True shows the empty view and hides the course grid.
   */
  @Bindable
  public boolean mIconsVisible;

  @Bindable
  public HomeViewModel mViewModel;

  @Bindable
  public HomeFragment.HomeNavigator mCallback;

  /**
   * Index (0 to 3) of the highlighted course-type tab.
   */
  @Bindable
  public int mTabIndex;

  /**
   * Every view argument is positional and many share a type, so passing two TextViews or two
   * LinearLayouts in swapped order still compiles and silently cross-wires the fields; the
   * subclass call must match this list exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, EmptyView emptyView, ImageView ivSpecial, ImageView ivIcon,
      ImageView headerImage, ImageView avatarImage, ImageView logoImage, LinearLayout menuLayout,
      LinearLayout tabLayout1, LinearLayout tabLayout3, LinearLayout tabLayout0,
      LinearLayout tabLayout2, RelativeLayout bannerLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView bannerTitle, TextView bannerTime,
      TextView tvMenu3b, TextView tvMenu4b, TextView tvMenu3, TextView tvMenu1, TextView tvMenu2,
      TextView tvNotice, TextView tvMenu0, TextView tvMenu4, TextView footerView) {
    // The parent receives the binding component, root and observable-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyView = emptyView;
    this.ivSpecial = ivSpecial;
    this.ivIcon = ivIcon;
    this.headerImage = headerImage;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.menuLayout = menuLayout;
    this.tabLayout1 = tabLayout1;
    this.tabLayout3 = tabLayout3;
    this.tabLayout0 = tabLayout0;
    this.tabLayout2 = tabLayout2;
    this.bannerLayout = bannerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.bannerTitle = bannerTitle;
    this.bannerTime = bannerTime;
    this.tvMenu3b = tvMenu3b;
    this.tvMenu4b = tvMenu4b;
    this.tvMenu3 = tvMenu3;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvNotice = tvNotice;
    this.tvMenu0 = tvMenu0;
    this.tvMenu4 = tvMenu4;
    this.footerView = footerView;
  }

  /**
   * Primitive parameters here and in setTabIndex mean these two inputs can never be cleared to
   * null, unlike the view model and the callback.
   */
  public abstract void setIconsVisible(boolean iconsVisible);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setCallback(@Nullable HomeFragment.HomeNavigator callback);

  public abstract void setTabIndex(int tabIndex);
}
