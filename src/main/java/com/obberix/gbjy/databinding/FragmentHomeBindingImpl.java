/*
 * Binds the home screen layout to four inputs: a HomeViewModel, a HomeFragment.HomeNavigator
 * callback, an icons-visible flag and a selected tab index. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind, and LiveData changes reach the same flags through
 * onFieldChange. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose inputs changed: empty-versus-list visibility, the four tab labels
 * and highlight, the notice title and, on a full rebind, every click listener. Clicks come back
 * through _internalCallbackOnClick by source id and go to whichever callback is set at that
 * moment.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.home.HomeFragment;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.viewmodel.HomeViewModel;
import com.obberix.gbjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import callback.BindingClickListener;

import bindingadapter.ImageBindingAdapter;

import java.util.List;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements BindingClickListener.ClickCallback
{
	
	/**
	 * There are no included layouts, so mapBindings receives null for them.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views that have ids but no binding expressions; each id gets a fixed slot from 30 to 39 in
	 * the bindings array, so the constructor can reach the view by index.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.avatarImage, 30);
		sViewsWithIds.put(R.id.fragment_home_31, 31);
		sViewsWithIds.put(R.id.fragment_home_32, 32);
		sViewsWithIds.put(R.id.fragment_home_33, 33);
		sViewsWithIds.put(R.id.fragment_home_34, 34);
		sViewsWithIds.put(R.id.fragment_home_35, 35);
		sViewsWithIds.put(R.id.fragment_home_36, 36);
		sViewsWithIds.put(R.id.fragment_home_37, 37);
		sViewsWithIds.put(R.id.fragment_home_38, 38);
		// footerView takes the last slot, 39, which is why mapBindings is asked for 40 entries.
		sViewsWithIds.put(R.id.footerView, 39);
	}
	/**
	 * Built with source id 12 and attached to tenYearsView; a click calls openTenYears.
	 */
	@Nullable
	public final View.OnClickListener clickHandler12;
	/**
	 * Source id 8, attached to tvMenu4b; a click calls navigateToMenu(4), the same as
	 * clickHandler4.
	 */
	@Nullable
	public final View.OnClickListener clickHandler8;
	/**
	 * Source id 4, attached to tvMenu4; a click calls navigateToMenu(4).
	 */
	@Nullable
	public final View.OnClickListener clickHandler4;
	/**
	 * Source id 16, attached to tabLayout1; a click selects tab 1 with the id of course type entry
	 * 1.
	 */
	@Nullable
	public final View.OnClickListener clickHandler16;
	/**
	 * Source id 13, attached to ivSpecial; a click calls openSpecial.
	 */
	@Nullable
	public final View.OnClickListener clickHandler13;
	/**
	 * Source id 9, attached to noticeLayout; a click opens the current notice by its id.
	 */
	@Nullable
	public final View.OnClickListener clickHandler9;
	/**
	 * Source id 5, attached to tvMenu2; a click calls navigateToMenu(2).
	 */
	@Nullable
	public final View.OnClickListener clickHandler5;
	/**
	 * Source id 17, attached to tabLayout2; a click selects tab 2 with the id of course type entry
	 * 2.
	 */
	@Nullable
	public final View.OnClickListener clickHandler17;
	/**
	 * Source id 14, attached to tvNotify; a click calls notifyListener.
	 */
	@Nullable
	public final View.OnClickListener clickHandler14;
	/**
	 * Source id 10, attached to ivIcon; a click calls openGbjt.
	 */
	@Nullable
	public final View.OnClickListener clickHandler10;
	/**
	 * Source id 6, attached to tvMenu3; a click calls navigateToMenu(3).
	 */
	@Nullable
	public final View.OnClickListener clickHandler6;
	/**
	 * Source id 2, attached to tvMenu0; a click calls navigateToMenu(0).
	 */
	@Nullable
	public final View.OnClickListener clickHandler2;
	/**
	 * Source id 18, attached to tabLayout3; a click selects tab 3 with the id of course type entry
	 * 3.
	 */
	@Nullable
	public final View.OnClickListener clickHandler18;
	/**
	 * Source id 3, attached to tvMenu1; a click calls navigateToMenu(1).
	 */
	@Nullable
	public final View.OnClickListener clickHandler3;
	/**
	 * Source id 15, attached to tabLayout0; a click selects tab 0 with the id of course type entry
	 * 0.
	 */
	@Nullable
	public final View.OnClickListener clickHandler15;
	/**
	 * Source id 11, attached to syytView; a click calls openSYYT.
	 */
	@Nullable
	public final View.OnClickListener clickHandler11;
	/**
	 * Source id 7, attached to tvMenu3b; a click calls navigateToMenu(3), the same as
	 * clickHandler6.
	 */
	@Nullable
	public final View.OnClickListener clickHandler7;
	/**
	 * Source id 1, attached to tvSearch; a click calls openSearch.
	 */
	@Nullable
	public final View.OnClickListener clickHandler1;
	// views
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final TextView tvSearch;
	@NonNull
	public final View syytView;
	@NonNull
	public final View tenYearsView;
	@NonNull
	public final TextView tvNotify;
	/**
	 * Shows the type name of course type entry 0 and turns theme_red when tabIndex is 0, otherwise
	 * text_black.
	 */
	@NonNull
	public final TextView tabText0;
	/**
	 * Visible only when tabIndex is 0, set through ImageBindingAdapter.setVisible.
	 */
	@NonNull
	public final ImageView tabIcon0;
	/**
	 * The text and icon pairs for tabs 1 to 3 follow the same pattern, using list entries and tab
	 * indices 1 to 3.
	 */
	@NonNull
	public final TextView tabText1;
	@NonNull
	public final ImageView tabIcon1;
	@NonNull
	public final TextView tabText2;
	@NonNull
	public final ImageView tabIcon2;
	@NonNull
	public final TextView tabText3;
	@NonNull
	public final ImageView tabIcon3;
	/**
	 * Clicking it opens the notice whose id comes from the notice LiveData value at click time.
	 */
	@NonNull
	public final RelativeLayout noticeLayout;

	/**
	 * Finds all 40 views under root in one pass and hands the resulting array to the main
	 * constructor.
	 */
	public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
	}
	/**
	 * Slots 0 to 29 are the views located through binding tags, and slots 30 to 39 come from
	 * sViewsWithIds. Every cast below must match the real view type at that slot, or a
	 * ClassCastException is thrown.
	 */
	public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observed fields, matching the two LiveData registrations (local
		// ids 0 and 1) made in executeBindings.
		super(bindingComponent, root, 2
			, (com.youth.banner.Banner) bindings[33]
			, (com.obberix.gbjy.home.EmptyView) bindings[29]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[38]
			, (android.widget.ImageView) bindings[30]
			, (android.widget.ImageView) bindings[31]
			, (android.widget.LinearLayout) bindings[36]
			, (android.widget.LinearLayout) bindings[19]
			, (android.widget.LinearLayout) bindings[25]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.LinearLayout) bindings[22]
			, (android.widget.RelativeLayout) bindings[37]
			, (androidx.recyclerview.widget.RecyclerView) bindings[28]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
			, (android.widget.TextView) bindings[34]
			, (android.widget.TextView) bindings[35]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[39]
			);
		// Clears the tags that mapBindings used to find each bound view, for the inherited view
		// fields as well as the ones declared here.
		this.emptyView.setTag(null);
		this.ivSpecial.setTag(null);
		this.ivIcon.setTag(null);
		this.tabLayout1.setTag(null);
		this.tabLayout3.setTag(null);
		this.tabLayout0.setTag(null);
		this.tabLayout2.setTag(null);
		// Slot 0 is the layout root.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvSearch = (TextView) bindings[1];
		this.tvSearch.setTag(null);
		this.syytView = (View) bindings[12];
		this.syytView.setTag(null);
		this.tenYearsView = (View) bindings[13];
		this.tenYearsView.setTag(null);
		this.tvNotify = (TextView) bindings[15];
		this.tvNotify.setTag(null);
		this.tabText0 = (TextView) bindings[17];
		this.tabText0.setTag(null);
		this.tabIcon0 = (ImageView) bindings[18];
		this.tabIcon0.setTag(null);
		this.tabText1 = (TextView) bindings[20];
		this.tabText1.setTag(null);
		this.tabIcon1 = (ImageView) bindings[21];
		this.tabIcon1.setTag(null);
		this.tabText2 = (TextView) bindings[23];
		this.tabText2.setTag(null);
		this.tabIcon2 = (ImageView) bindings[24];
		this.tabIcon2.setTag(null);
		this.tabText3 = (TextView) bindings[26];
		this.tabText3.setTag(null);
		this.tabIcon3 = (ImageView) bindings[27];
		this.tabIcon3.setTag(null);
		this.noticeLayout = (RelativeLayout) bindings[9];
		this.noticeLayout.setTag(null);
		this.recyclerView.setTag(null);
		this.tvMenu3b.setTag(null);
		this.tvMenu4b.setTag(null);
		this.tvMenu3.setTag(null);
		this.tvMenu1.setTag(null);
		this.tvMenu2.setTag(null);
		this.tvNotice.setTag(null);
		this.tvMenu0.setTag(null);
		this.tvMenu4.setTag(null);
		// Links this binding to root so the data binding library can retrieve it from the view
		// later.
		setRootTag(root);
		// listeners
		this.clickHandler15 = new BindingClickListener(this, 15);
		this.clickHandler3 = new BindingClickListener(this, 3);
		this.clickHandler11 = new BindingClickListener(this, 11);
		this.clickHandler7 = new BindingClickListener(this, 7);
		this.clickHandler18 = new BindingClickListener(this, 18);
		this.clickHandler4 = new BindingClickListener(this, 4);
		this.clickHandler16 = new BindingClickListener(this, 16);
		this.clickHandler12 = new BindingClickListener(this, 12);
		this.clickHandler5 = new BindingClickListener(this, 5);
		this.clickHandler13 = new BindingClickListener(this, 13);
		this.clickHandler1 = new BindingClickListener(this, 1);
		this.clickHandler9 = new BindingClickListener(this, 9);
		this.clickHandler17 = new BindingClickListener(this, 17);
		this.clickHandler8 = new BindingClickListener(this, 8);
		this.clickHandler2 = new BindingClickListener(this, 2);
		this.clickHandler14 = new BindingClickListener(this, 14);
		this.clickHandler10 = new BindingClickListener(this, 10);
		this.clickHandler6 = new BindingClickListener(this, 6);
		// Marks everything dirty, so the first executeBindings fills every view and attaches every
		// listener.
		invalidateAll();
	}
	/**
	 * Replaces the flags rather than OR-ing into them, with the full-rebind bit 0x40. Every update
	 * mask in executeBindings includes that bit, so this one bit forces all blocks to run.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the full-rebind bit, means executeBindings still has work to
			// do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Routes a generic variable id to its typed setter: 67 is icons visible, 33 the view model, 8
	 * the callback and 66 the tab index. Any other id returns false and changes nothing. Passing
	 * null for id 67 or 66 throws a NullPointerException when the value is unboxed.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (67 == variableId) {
			setIconsVisible((Boolean) variable);
		}
		else if (33 == variableId) {
			setViewModel((HomeViewModel) variable);
		}
		else if (8 == variableId) {
			setCallback((HomeFragment.HomeNavigator) variable);
		}
		else if (66 == variableId) {
			setTabIndex((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x4 drives only the empty view and list visibility. The property id sent to
	 * notifyPropertyChanged is the same id that setVariable uses.
	 */
	@Override
	public void setIconsVisible(boolean IconsVisible) {
		this.mIconsVisible = IconsVisible;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(67);
		super.requestRebind();
	}
	/**
	 * Bit 0x8 is part of both the course-type mask and the notice mask, so a new view model
	 * re-reads and re-registers both LiveData fields.
	 */
	@Override
	public void setViewModel(@Nullable HomeViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}
	/**
	 * Bit 0x10 is in no update mask, because no view depends on the callback. Clicks read
	 * mCallback when they happen, so a new callback takes effect without any view change.
	 */
	@Override
	public void setCallback(@Nullable HomeFragment.HomeNavigator Callback) {
		this.mCallback = Callback;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	/**
	 * Bit 0x20 recolours the four tab labels and shows only the matching tab icon. An index
	 * outside 0 to 3 leaves every tab unhighlighted.
	 */
	@Override
	public void setTabIndex(int TabIndex) {
		this.mTabIndex = TabIndex;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(66);
		super.requestRebind();
	}

	/**
	 * Dispatches LiveData change notices by the local id passed to updateLiveDataRegistration: 0
	 * for the course types and 1 for the notice. Unknown ids return false, so no rebind is
	 * requested.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelCourseTypes((MutableLiveData<List<CourseTypeBean>>) object, fieldId);
			case 1 :
				return onChangeViewModelNotice((MutableLiveData<InformationBean>) object, fieldId);
		}
		return false;
	}
	/**
	 * Marks the tab labels dirty with bit 0x1, and only for fieldId 0, the whole-value change that
	 * a LiveData reports. Returning true lets the base class schedule a rebind.
	 */
	public final boolean onChangeViewModelCourseTypes(MutableLiveData<List<CourseTypeBean>> ViewModelCourseTypes, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Works like the course-type handler but sets bit 0x2, which refreshes only the notice title.
	 */
	public final boolean onChangeViewModelNotice(MutableLiveData<InformationBean> ViewModelNotice, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking the flags and clearing them under the lock means a setter that runs during this
		// pass sets fresh bits, which the next pass picks up instead of losing.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Copies the bindable fields once, so the whole pass works on one consistent set of
		// inputs.
		boolean iconsVisible = mIconsVisible;
		HomeViewModel viewModel = mViewModel;
		int tabIndex = mTabIndex;
		// These defaults stand when a block is skipped. Each value is applied to a view only under
		// the same mask that computed it.
		int emptyViewVisibility = 0;
		int recyclerViewVisibility = 0;
		String viewModelNoticeGetTitle = null;
		String typeName = null;
		String typeName1 = null;
		String typeName2 = null;
		String typeName3 = null;
		int colorTabText0 = 0;
		int colorTabText1 = 0;
		int colorTabText2 = 0;
		int colorTabText3 = 0;
		boolean tabIndex0 = false;
		boolean tabIndex1 = false;
		boolean tabIndex2 = false;
		boolean tabIndex3 = false;

		// Worked case: with iconsVisible true, emptyView becomes VISIBLE and recyclerView GONE;
		// with false, the reverse.
		if ((dirtyFlags & 0x44L) != 0) {
			if (iconsVisible) {
					dirtyFlags |= 0x4000L;
					dirtyFlags |= 0x10000L;
			}
			else {
					dirtyFlags |= 0x2000L;
					dirtyFlags |= 0x8000L;
			}
			emptyViewVisibility = iconsVisible ? View.VISIBLE : View.GONE;
			recyclerViewVisibility = iconsVisible ? View.GONE : View.VISIBLE;
		}
		// Outer guard for both LiveData reads. The inner masks split it, so a notice change leaves
		// the tab labels alone and a course-type change leaves the notice alone.
		if ((dirtyFlags & 0x4bL) != 0) {

			if ((dirtyFlags & 0x49L) != 0) {
					LiveData<List<CourseTypeBean>> viewModelCourseTypes = null;
					List<CourseTypeBean> courseTypesGetValue = null;
					CourseTypeBean courseTypesValueVal0 = null;
					CourseTypeBean courseTypesValueVal1 = null;
					CourseTypeBean courseTypesValueVal2 = null;
					CourseTypeBean courseTypesValueVal3 = null;

					// With no view model, courseTypes stays null, its registration is dropped and
					// all four labels are set to null.
					if (viewModel != null) {
						// read viewModel.courseTypes
						viewModelCourseTypes = viewModel.courseTypes;
					}
					// Registers under local id 0, so later changes to this LiveData arrive at
					// onFieldChange. Passing null drops any earlier registration.
					updateLiveDataRegistration(0, viewModelCourseTypes);

					if (viewModelCourseTypes != null) {
						// read viewModel.courseTypes.getValue()
						courseTypesGetValue = viewModelCourseTypes.getValue();
					}

					// The list must hold at least four entries, since get on a shorter list throws
					// IndexOutOfBoundsException. A null entry only leaves its own label null.
					if (courseTypesGetValue != null) {
						courseTypesValueVal3 = courseTypesGetValue.get(3);
						courseTypesValueVal2 = courseTypesGetValue.get(2);
						courseTypesValueVal0 = courseTypesGetValue.get(0);
						courseTypesValueVal1 = courseTypesGetValue.get(1);
					}

					if (courseTypesValueVal3 != null) {
						typeName3 = courseTypesValueVal3.getTypeName();
					}

					if (courseTypesValueVal2 != null) {
						typeName2 = courseTypesValueVal2.getTypeName();
					}

					if (courseTypesValueVal0 != null) {
						typeName = courseTypesValueVal0.getTypeName();
					}

					if (courseTypesValueVal1 != null) {
						typeName1 = courseTypesValueVal1.getTypeName();
					}
			}
			if ((dirtyFlags & 0x4aL) != 0) {
					LiveData<InformationBean> viewModelNotice = null;
					InformationBean viewModelNoticeGetValue = null;

					if (viewModel != null) {
						// read viewModel.notice
						viewModelNotice = viewModel.information;
					}
					// Registered under local id 1, which onFieldChange maps to the notice handler.
					updateLiveDataRegistration(1, viewModelNotice);

					if (viewModelNotice != null) {
						// read viewModel.notice.getValue()
						viewModelNoticeGetValue = viewModelNotice.getValue();
					}

					// With no notice value the title stays null, and that null is what tvNotice
					// receives.
					if ((viewModelNoticeGetValue) != null) {
						// read viewModel.notice.getValue().getTitle()
						viewModelNoticeGetTitle = viewModelNoticeGetValue.getTitle();
					}
			}
		}
		// Example: tabIndex 2 makes tabIndex2 true and the other three false. tabText2 then gets
		// theme_red, the other labels get text_black, and only tabIcon2 is shown.
		if ((dirtyFlags & 0x60L) != 0) {
					// read tabIndex == 3
					tabIndex3 = (tabIndex) == (3);
					// read tabIndex == 2
					tabIndex2 = (tabIndex) == (2);
					// read tabIndex == 1
					tabIndex1 = (tabIndex) == (1);
					// read tabIndex == 0
					tabIndex0 = (tabIndex) == (0);
				if ((dirtyFlags & 0x60L) != 0) {
					if(tabIndex3) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}
				if ((dirtyFlags & 0x60L) != 0) {
					if(tabIndex2) {
							dirtyFlags |= 0x40000L;
					}
					else {
							dirtyFlags |= 0x20000L;
					}
				}
				if ((dirtyFlags & 0x60L) != 0) {
					if(tabIndex1) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}
				if ((dirtyFlags & 0x60L) != 0) {
					if(tabIndex0) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}
					// the selected tab gets the highlight colour, the others the normal tab text colour
					colorTabText3 = tabIndex3 ? (getColorFromResource(tabText3, R.color.theme_red)) : (getColorFromResource(tabText3, R.color.text_black));
					colorTabText2 = tabIndex2 ? (getColorFromResource(tabText2, R.color.theme_red)) : (getColorFromResource(tabText2, R.color.text_black));
					colorTabText1 = tabIndex1 ? (getColorFromResource(tabText1, R.color.theme_red)) : (getColorFromResource(tabText1, R.color.text_black));
					colorTabText0 = tabIndex0 ? (getColorFromResource(tabText0, R.color.theme_red)) : (getColorFromResource(tabText0, R.color.text_black));
		}
		// The visibility pair is applied only when the icons flag or a full rebind is pending.
		if ((dirtyFlags & 0x44L) != 0) {

			this.emptyView.setVisibility(emptyViewVisibility);
			this.recyclerView.setVisibility(recyclerViewVisibility);
		}
		// The listeners never change after construction, so they are attached only on a full
		// rebind (bit 0x40).
		if ((dirtyFlags & 0x40L) != 0) {

			this.ivSpecial.setOnClickListener(clickHandler13);
			this.ivIcon.setOnClickListener(clickHandler10);
			this.tabLayout1.setOnClickListener(clickHandler16);
			this.tabLayout3.setOnClickListener(clickHandler18);
			this.tabLayout0.setOnClickListener(clickHandler15);
			this.tabLayout2.setOnClickListener(clickHandler17);
			this.tvSearch.setOnClickListener(clickHandler1);
			this.syytView.setOnClickListener(clickHandler11);
			this.tenYearsView.setOnClickListener(clickHandler12);
			this.tvNotify.setOnClickListener(clickHandler14);
			this.noticeLayout.setOnClickListener(clickHandler9);
			// tvMenu3b and tvMenu4b have their own listeners but lead to the same menus as tvMenu3
			// and tvMenu4.
			this.tvMenu3b.setOnClickListener(clickHandler7);
			this.tvMenu4b.setOnClickListener(clickHandler8);
			this.tvMenu3.setOnClickListener(clickHandler6);
			this.tvMenu1.setOnClickListener(clickHandler3);
			this.tvMenu2.setOnClickListener(clickHandler5);
			this.tvMenu0.setOnClickListener(clickHandler2);
			this.tvMenu4.setOnClickListener(clickHandler4);
		}
		// Runs on a course-type change, a new view model or a full rebind.
		if ((dirtyFlags & 0x49L) != 0) {

			TextViewBindingAdapter.setText(this.tabText0, typeName);
			TextViewBindingAdapter.setText(this.tabText1, typeName1);
			TextViewBindingAdapter.setText(this.tabText2, typeName2);
			TextViewBindingAdapter.setText(this.tabText3, typeName3);
		}
		// Text colour and icon visibility come from the same tabIndex comparison, so the
		// highlighted label and the visible icon always belong to the same tab.
		if ((dirtyFlags & 0x60L) != 0) {

			this.tabText0.setTextColor(colorTabText0);
			ImageBindingAdapter.setVisible(this.tabIcon0, tabIndex0);
			this.tabText1.setTextColor(colorTabText1);
			ImageBindingAdapter.setVisible(this.tabIcon1, tabIndex1);
			this.tabText2.setTextColor(colorTabText2);
			ImageBindingAdapter.setVisible(this.tabIcon2, tabIndex2);
			this.tabText3.setTextColor(colorTabText3);
			ImageBindingAdapter.setVisible(this.tabIcon3, tabIndex3);
		}
		// Updates the notice title on a notice change, a new view model or a full rebind.
		if ((dirtyFlags & 0x4aL) != 0) {

			TextViewBindingAdapter.setText(this.tvNotice, viewModelNoticeGetTitle);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// Handles each click by the source id its listener was built with. Each case copies
		// mCallback, and mViewModel where needed, into a local before the null check, so a
		// concurrent setter cannot clear it between the check and the call. With no callback set,
		// a click does nothing.
		switch(sourceId) {
			case 12: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.openTenYears();
				}
				break;
			}
			// tvMenu4b leads to the same destination as case 4.
			case 8: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.navigateToMenu(4);
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.navigateToMenu(4);
				}
				break;
			}
			// Tab 1 forwards its position with the id of course type entry 1, read fresh at click
			// time rather than taken from the last bind. Nothing happens if the LiveData, list or
			// entry is null, but a list with fewer than two entries makes get(1) throw.
			case 16: {
				// localize variables for thread safety
				// viewModel
				HomeViewModel viewModel = mViewModel;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// callback != null
				boolean callbackJavaLangObjectNull = false;

				callbackJavaLangObjectNull = (callback) != (null);
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (callbackJavaLangObjectNull && viewModelJavaLangObjectNull) {

					LiveData<List<CourseTypeBean>> viewModelCourseTypes = viewModel.courseTypes;
					if (viewModelCourseTypes != null) {

						List<CourseTypeBean> courseTypesGetValue = viewModelCourseTypes.getValue();
						if (courseTypesGetValue != null) {

							// viewModel.courseTypes.getValue().get(1)
							CourseTypeBean courseTypesValueVal1 = courseTypesGetValue.get(1);
							if (courseTypesValueVal1 != null) {

								callback.onTabSelected(1, courseTypesValueVal1.getId());
							}
						}
					}
				}
				break;
			}
			case 13: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.openSpecial();
				}
				break;
			}
			case 9: {
				// localize variables for thread safety
				// callback
				HomeFragment.HomeNavigator callback = mCallback;
				// viewModel
				HomeViewModel viewModel = mViewModel;

				// Opens the notice the LiveData holds now, so a click before any notice has
				// arrived is ignored.
				if (callback != null && viewModel != null) {

					// viewModel.notice
					LiveData<InformationBean> viewModelNotice = viewModel.information;
					if (viewModelNotice != null) {

						// viewModel.notice.getValue()
						InformationBean viewModelNoticeGetValue = viewModelNotice.getValue();
						if (viewModelNoticeGetValue != null) {

							callback.openNotice(viewModelNoticeGetValue.getNoticeId());
						}
					}
				}
				break;
			}
			case 5: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.navigateToMenu(2);
				}
				break;
			}
			// Tab 2 works like tab 1, using entry 2.
			case 17: {
				// localize variables for thread safety
				// viewModel
				HomeViewModel viewModel = mViewModel;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// callback != null
				boolean callbackJavaLangObjectNull = false;

				callbackJavaLangObjectNull = (callback) != (null);
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (callbackJavaLangObjectNull && viewModelJavaLangObjectNull) {

					LiveData<List<CourseTypeBean>> viewModelCourseTypes = viewModel.courseTypes;
					if (viewModelCourseTypes != null) {

						List<CourseTypeBean> courseTypesGetValue = viewModelCourseTypes.getValue();
						if (courseTypesGetValue != null) {

							// viewModel.courseTypes.getValue().get(2)
							CourseTypeBean courseTypesValueVal2 = courseTypesGetValue.get(2);
							if (courseTypesValueVal2 != null) {

								callback.onTabSelected(2, courseTypesValueVal2.getId());
							}
						}
					}
				}
				break;
			}
			case 1: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.openSearch();
				}
				break;
			}
			// Tab 3 works like tab 1, using entry 3.
			case 18: {
				// localize variables for thread safety
				// viewModel
				HomeViewModel viewModel = mViewModel;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// callback != null
				boolean callbackJavaLangObjectNull = false;

				callbackJavaLangObjectNull = (callback) != (null);
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (callbackJavaLangObjectNull && viewModelJavaLangObjectNull) {

					LiveData<List<CourseTypeBean>> viewModelCourseTypes = viewModel.courseTypes;
					if (viewModelCourseTypes != null) {

						List<CourseTypeBean> courseTypesGetValue = viewModelCourseTypes.getValue();
						if (courseTypesGetValue != null) {

							// viewModel.courseTypes.getValue().get(3)
							CourseTypeBean courseTypesValueVal3 = courseTypesGetValue.get(3);
							if (courseTypesValueVal3 != null) {

								callback.onTabSelected(3, courseTypesValueVal3.getId());
							}
						}
					}
				}
				break;
			}
			case 6: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.navigateToMenu(3);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.navigateToMenu(0);
				}
				break;
			}
			case 10: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.openGbjt();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.navigateToMenu(1);
				}
				break;
			}
			// tvMenu3b leads to the same destination as case 6.
			case 7: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.navigateToMenu(3);
				}
				break;
			}
			// Tab 0 works like tab 1, using entry 0; an empty list makes get(0) throw.
			case 15: {
				// localize variables for thread safety
				// viewModel
				HomeViewModel viewModel = mViewModel;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// callback != null
				boolean callbackJavaLangObjectNull = false;

				callbackJavaLangObjectNull = (callback) != (null);
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (callbackJavaLangObjectNull && viewModelJavaLangObjectNull) {

					LiveData<List<CourseTypeBean>> viewModelCourseTypes = viewModel.courseTypes;
					if (viewModelCourseTypes != null) {

						List<CourseTypeBean> courseTypesGetValue = viewModelCourseTypes.getValue();
						if (courseTypesGetValue != null) {

							// viewModel.courseTypes.getValue().get(0)
							CourseTypeBean courseTypesValueVal0 = courseTypesGetValue.get(0);
							if (courseTypesValueVal0 != null) {

								callback.onTabSelected(0, courseTypesValueVal0.getId());
							}
						}
					}
				}
				break;
			}
			case 11: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.openSYYT();
				}
				break;
			}
			case 14: {
				// localize variables for thread safety
				// callback != null
				boolean callbackJavaLangObjectNull = false;
				// callback
				HomeFragment.HomeNavigator callback = mCallback;

				callbackJavaLangObjectNull = (callback) != (null);
				if (callbackJavaLangObjectNull) {

					callback.notifyListener();
				}
				break;
			}
			// Ids that no listener here was built with fall through without effect.
			default:
				break;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
