/*
 * Builds the course screen's channel tabs: a ViewPager2 holding one CourseListFragment per visible
 * course type, linked to the tab bar by TabLayoutMediator. Types arrive from CourseViewModel's
 * LiveData and get two fixed channels put in front. They are then split into visibleTypes and
 * moreTypes using the channel list saved in PrefsStore under "CHANNLE". The adapter reads the
 * shared lists fragments, titles and fragmentIds, which setupChannels and the channel popup's
 * listener rebuild together before the pager is refreshed. selectType stores pendingTypeId, so a
 * request made before types load is applied when setupChannels next runs.
 */
package com.obberix.gbjy.course;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.course.viewmodel.CourseViewModel;
import com.obberix.gbjy.databinding.FragmentCourseBinding;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.PrefsStore;

/**
 * <p>描述：课程</p>
 */
public class CourseFragment extends LazyFragment<CourseViewModel, FragmentCourseBinding> {

    public CourseVPAdapter adapter;
    public List<CourseListFragment> fragments = new ArrayList<>();
    /**
     * Hash codes of the entries in fragments, at the same positions; they serve as ViewPager2 item
     * ids, which containsItem checks.
     */
    public List<Integer> fragmentIds = new ArrayList<>();
    /**
     * Keyed by type id and only ever added to or overwritten, so fragments for types moved to
     * moreTypes stay here and the popup listener can reuse them.
     */
    public Map<String, CourseListFragment> fragmentMap = new HashMap<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Null until setupChannels first runs; selectType and showChannelMenu return early while
     * visibleTypes is still null.
     */
    public List<CourseTypeBean> moreTypes;
    public List<CourseTypeBean> visibleTypes;
    public String pendingTypeId = null; // 用于存储待切换的类型ID

    @Override
    public void setupViews(View view) {

    }

    @Override
    public void initView() {
        super.initView();
        binding.setListener(new CourseMenu());
        viewModel.loadCourseTypes();
        adapter = new CourseVPAdapter(getActivity());
        binding.tabLayout.bindViewPager(binding.viewPager);
        // Each emission rebuilds all tabs and fragments from scratch through setupChannels.
        viewModel.courseTypes.observe(this, courseTypeBeans -> {
            setupChannels(courseTypeBeans);
        });
    }

    private void setupChannels(List<CourseTypeBean> typeBeanList) {
        // 获取本地频道数据
        List<CourseTypeBean> localChannels = PrefsStore.getList(getContext(), "CHANNLE", CourseTypeBean.class);
        // 初始化moreTypes和visibleTypes
        moreTypes = new ArrayList<>();
        visibleTypes = new ArrayList<>();

        // 在 typeBeanList 前插入最新和热门
        CourseTypeBean latest = new CourseTypeBean();
        latest.setId("zuixin");
        latest.setTypeName("最新课程");

        CourseTypeBean hot = new CourseTypeBean();
        hot.setId("remen");
        hot.setTypeName("热门课程");

        // This works on a copy of the list received from the LiveData. The two fixed channels are always at
        // index 0 and 1, which the checks and get(0)/get(1) calls below rely on.
        typeBeanList = new ArrayList<>(typeBeanList);
        typeBeanList.add(0, latest);
        typeBeanList.add(1, hot);

        // Example with 5 API types: the list becomes 7, the first 4 (zuixin, remen and the first
        // two API types) are shown and the other 3 go to moreTypes.
        if (localChannels == null || localChannels.isEmpty()) {
            // 如果没有本地频道数据,显示默认频道,多余频道放入更多频道
            if (typeBeanList.size() > 4) {
                visibleTypes.addAll(typeBeanList.subList(0, 4));
                moreTypes.addAll(typeBeanList.subList(4, typeBeanList.size()));
            } else {
                visibleTypes.addAll(typeBeanList.subList(0, typeBeanList.size()));
            }
        } else {
            // 根据本地频道数据筛选可见频道和更多频道
            // 首先筛选存在于接口数据中的频道
            List<CourseTypeBean> validChannels = new ArrayList<>();
            // Keeps API types whose id matches a saved channel, in API order; unmatched ones go to
            // moreTypes unless they sit at index 0 or 1, the fixed channels, which are put back
            // into visibleTypes further down.
            for (int i = 0; i < typeBeanList.size(); i++) {
                boolean existInLocal = false;
                for (int j = 0; j < localChannels.size(); j++) {
                    if (typeBeanList.get(i).getId().equals(localChannels.get(j).getId())) {
                        validChannels.add(typeBeanList.get(i));
                        existInLocal = true;
                        break;
                    }
                }
                if (!existInLocal && i != 0 && i != 1) {
                    moreTypes.add(typeBeanList.get(i));
                }
            }

            // 如果没有有效的频道,则显示所有接口返回的频道
            if (validChannels.isEmpty()) {
                moreTypes.clear();
                visibleTypes.clear();
                if (typeBeanList.size() > 4) {
                    visibleTypes.addAll(typeBeanList.subList(0, 4));
                    moreTypes.addAll(typeBeanList.subList(4, typeBeanList.size()));
                } else {
                    visibleTypes.addAll(typeBeanList.subList(0, typeBeanList.size()));
                }
            } else {
                // Visible order follows the saved list rather than the API order, and the saved
                // bean objects are added rather than the API ones, so their saved type names are
                // shown.
                for (int i = 0; i < localChannels.size(); i++) {
                    for (int j = 0; j < validChannels.size(); j++) {
                        if (validChannels.get(j).getId().equals(localChannels.get(i).getId())) {
                            visibleTypes.add(localChannels.get(i));
                            break;
                        }
                    }
                }
                // 如果 visibleTypes 中缺少最新或热门则添加
                if (!"zuixin".equals(visibleTypes.get(0).getId()) || !"remen".equals(visibleTypes.get(1).getId())) {
                    visibleTypes.removeIf(t -> "zuixin".equals(t.getId()) || "remen".equals(t.getId()));
                    visibleTypes.add(0, typeBeanList.get(0));
                    visibleTypes.add(1, typeBeanList.get(1));
                }
            }
            // Written only in this branch; when nothing was stored yet, the default split is not
            // saved.
            PrefsStore.putList(getContext(), "CHANNLE", visibleTypes);
        }
        // A limit equal to the page count lets ViewPager2 keep every visible page attached instead
        // of detaching off-screen ones.
        binding.viewPager.setOffscreenPageLimit(visibleTypes.size());
        // Stays 0, the first tab, unless pendingTypeId matches a visible type below.
        int selection = 0;
        titles.clear();
        fragments.clear();
        fragmentIds.clear();
        // 设置viewPager和TabLayout
        for (int i = 0; i < visibleTypes.size(); i++) {
            String title = visibleTypes.get(i).getTypeName();
            titles.add(title);
            CourseListFragment fragment = new CourseListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("typeId", visibleTypes.get(i).getId());
            fragment.setArguments(bundle);
            // 检查 pendingTypeId 是否匹配此 fragment
            if (pendingTypeId != null && pendingTypeId.equals(visibleTypes.get(i).getId())) {
                selection = i;
                pendingTypeId = null; // 清除已使用的 pendingTypeId
            }
            // New fragments are made on every call, so this replaces any earlier fragment stored
            // for the same id.
            fragmentMap.put(visibleTypes.get(i).getId(), fragment);
            // Ids come from the new instances' hash codes, so after a rebuild the previous
            // fragments' ids are no longer in fragmentIds.
            fragmentIds.add(fragment.hashCode());
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(adapter);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> binding.tabLayout.addTextTab(tab, titles.get(position)))
                .attach();
        binding.viewPager.setCurrentItem(selection);
    }

    /**
     * Always records typeId. If types are loaded it also jumps right away, falling back to page 0
     * when the id is not visible; the pending id stays set for the next setupChannels run.
     */
    public void selectType(String typeId) {
        // 记录待切换的类型ID
        pendingTypeId = typeId;
        
        // 如果visibleTypes为空，说明数据还未加载，等待加载完成后再处理
        if (visibleTypes == null) {
            return;
        }
        
        // 找到对应的type在visibleTypes中的位置
        int index = 0;
        for (int i = 0; i < visibleTypes.size(); i++) {
            if (typeId != null && typeId.equals(visibleTypes.get(i).getId())) {
                index = i;
                break;
            }
        }
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if ("1".equals(MyApplication.htmlSpecialValue)) {
            getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public CourseViewModel createViewModel() {
        return new ViewModelProvider(this).get(CourseViewModel.class);
    }

    /**
     * Reads the outer fragment's lists directly; getItemCount uses titles and createFragment uses
     * fragments, so both must be the same length.
     */
    public class CourseVPAdapter extends FragmentStateAdapter {

        public CourseVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        /**
         * Item ids match the entries in fragmentIds, so a reused fragment keeps its id across
         * notifyDataSetChanged while a newly built one gets a new id.
         */
        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }

        @Override
        public boolean containsItem(long itemId) {
            // 列表中存放的是 Integer，需按 int 比较
            return fragmentIds.contains((int) itemId);
        }
    }

    public class CourseMenu {
        public void openSearch() {
            Intent intent = new Intent(getContext(), SearchCourseActivity.class);
            startActivity(intent);
        }

        public void showChannelMenu() {
            if (visibleTypes == null) {
                return;
            }
            // The current pager index looks up visibleTypes, which stays in step with the pages
            // because both are rebuilt together.
            CourseChannelPopup popup = new CourseChannelPopup(getContext());
            // 更新当前显示的频道
            popup.updateChannels(visibleTypes.get(binding.viewPager.getCurrentItem()).getId(), visibleTypes, moreTypes);
            // 设置监听器
            popup.setOnChannelSelectListener((newVisibleChannels, newMoreChannels, changed, bean) -> {
                // On a change the new lists are saved and copied into the existing list objects;
                // fragments already in fragmentMap are reused and only types without one get a
                // fresh CourseListFragment.
                if (changed) {
                    PrefsStore.putList(getContext(), "CHANNLE", newVisibleChannels);
                    visibleTypes.clear();
                    visibleTypes.addAll(newVisibleChannels);
                    moreTypes.clear();
                    moreTypes.addAll(newMoreChannels);
                    fragments.clear();
                    titles.clear();
                    fragmentIds.clear();
                    for (int i = 0; i < visibleTypes.size(); i++) {
                        titles.add(visibleTypes.get(i).getTypeName());
                        boolean exists = false;
                        for (Map.Entry<String, CourseListFragment> item : fragmentMap.entrySet()) {
                            if (item.getKey().equals(visibleTypes.get(i).getId())) {
                                fragments.add(item.getValue());
                                fragmentIds.add(item.getValue().hashCode());
                                fragmentMap.put(item.getKey(), item.getValue());
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            CourseListFragment fragment = new CourseListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("typeId", visibleTypes.get(i).getId());
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                            fragmentIds.add(fragment.hashCode());
                            fragmentMap.put(visibleTypes.get(i).getId(), fragment);
                        }
                    }
                    binding.viewPager.setOffscreenPageLimit(visibleTypes.size());
                    // FragmentStateAdapter checks item ids through containsItem here, so fragments
                    // whose hash code left fragmentIds are dropped and reused ones are kept.
                    adapter.notifyDataSetChanged();
                }
                // Runs 100 ms later and even when changed is false, so picking a channel without
                // editing the list still switches pages.
                new Handler().postDelayed(() -> {
                    scrollToType(bean);
                }, 100);
            });
            popup.showAsDropDown(binding.tabLayout);
        }

        /**
         * The loop has no break, so with duplicate ids the last match is shown; an id not in
         * visibleTypes leaves the page unchanged.
         */
        private void scrollToType(CourseTypeBean data) {
            if (data == null) return;
            String typeId = data.getId();
            for (int i = 0; i < visibleTypes.size(); i++) {
                if (visibleTypes.get(i).getId().equals(typeId)) {
                    binding.viewPager.setCurrentItem(i);
                }
            }
        }
    }
}
