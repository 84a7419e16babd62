/*
 * Shows one department on a lazily loaded page: a flat leader list and, beside it, an expandable
 * list of members grouped by name. createViewModel reads the department id and key back from the
 * arguments, passes the key to the view model factory, and lazyLoad passes the department id to
 * loadOverview. Two observers then fill the views: memberList fills the leader list, and
 * overviewLiveData is turned into group names and member rows for the expandable adapter. Tapping
 * a member in the tree opens SxbSxdyDetailActivity with the member id in the extra "data1".
 */
package com.obberix.gbjy.sxb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.Lazy2SxbFragment;
import com.obberix.gbjy.databinding.SxbSxdyListBinding;
import com.obberix.gbjy.sxb.adapter.SxbSxdyLeaderAdapter;
import com.obberix.gbjy.sxb.viewmodel.SxbSxdyViewModel;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import expandable.SxbSxdyExpandAdapter;

import trainuser.GroupingData;

public class SxdyFragment extends Lazy2SxbFragment<SxbSxdyViewModel, SxbSxdyListBinding> {
    public String deptId;
    public String factoryKey;
    /**
     * Replaced by a new adapter on every overview emission, so it points to the tree that is
     * currently shown.
     */
    public SxbSxdyExpandAdapter adapter;

    public SxdyFragment() {
    }

    /**
     * deptId and key are also kept in the arguments, because a page that the system recreates
     * comes through the empty constructor.
     */
    public SxdyFragment(String deptId, String key) {
        this.deptId = deptId;
        factoryKey = key;
        Bundle bundle = new Bundle();
        bundle.putString("deptId", deptId);
        bundle.putString("key", key);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sxb_sxdy_list;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public SxbSxdyViewModel createViewModel() {
        // Requires arguments set by the two-argument constructor. The fields are refreshed from
        // them here, which also covers a page rebuilt through the empty constructor.
        deptId = getArguments().getString("deptId");
        factoryKey = getArguments().getString("key");
        return new ViewModelProvider(this, new SxbSxdyViewModel.SxbSxdyFactory(factoryKey))
                .get(SxbSxdyViewModel.class);
    }

    @Override
    public void lazyLoad() {
        showLoading();
        viewModel.loadOverview(deptId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        SxbSxdyLeaderAdapter leaderAdapter = new SxbSxdyLeaderAdapter();
        binding.recyclerView.setAdapter(leaderAdapter);
        // The leader adapter is created once per lazyLoad, and each memberList emission replaces
        // its whole list.
        viewModel.memberList.observe(this, list -> bindLeaderList(leaderAdapter, list));

        List<String> groups = new ArrayList<>();
        // These two collections are created once and captured by the observer, so every later
        // overview emission adds to the same objects instead of starting empty ones.
        Map<String, List<SxbSxdyDataViewModel>> childs = new HashMap<>();

        viewModel.overviewLiveData.observe(this, grouping -> bindTree(groups, childs, grouping));
    }

    /**
     * For each group, its name is appended to groups and its member list is stored in childs under
     * that name. For example, groups A with two members and B with none give [A, B] and {A: two
     * rows, B: empty list}. Two groups with the same name put the name in groups twice, and the
     * later group's rows replace the earlier ones in childs.
     */
    private void bindTree(List<String> groups, Map<String, List<SxbSxdyDataViewModel>> childs, GroupingData grouping) {
        List<GroupingData.SxdyGroup> groupList = grouping.getGroups();
        for (int i = 0; i < groupList.size(); i++) {
            GroupingData.SxdyGroup sxdyGroup = groupList.get(i);
            groups.add(sxdyGroup.getName());
            List<SxbSxdyDataViewModel> child = new ArrayList<>();
            for (int j = 0; j < sxdyGroup.getMembers().size(); j++) {
                // Each member bean becomes a fresh row object with its seven display fields copied
                // across.
                SxbSxdyDataViewModel dataViewModel = new SxbSxdyDataViewModel();
                GroupingData.SxbSxdyMemberBean sxbSxdyMemberBean = sxdyGroup.getMembers().get(j);
                dataViewModel.id = sxbSxdyMemberBean.getId();
                dataViewModel.name = sxbSxdyMemberBean.getName();
                dataViewModel.photoUrl = sxbSxdyMemberBean.getPhotoUrl();
                dataViewModel.userPosition = sxbSxdyMemberBean.getUserPosition();
                dataViewModel.trainPosition = sxbSxdyMemberBean.getTrainPosition();
                dataViewModel.trainUnitName = sxbSxdyMemberBean.getTrainUnitName();
                dataViewModel.userUnitName = sxbSxdyMemberBean.getUserUnitName();
                child.add(dataViewModel);
            }
            childs.put(sxdyGroup.getName(), child);
        }
        adapter = new SxbSxdyExpandAdapter(getContext(), groups, childs);
        binding.expandableList.setAdapter(adapter);
        // The click listener must be attached again here because the adapter instance is new on
        // each call.
        adapter.setOnItemClickListener((id) -> openDetail(id));
    }


    public static void bindLeaderList(SxbSxdyLeaderAdapter leaderAdapter, List<SxbSxdyDataViewModel> memberList) {
        leaderAdapter.setDatas(memberList);
    }

    private void openDetail(String id) {
        Intent intent = new Intent(getContext(), SxbSxdyDetailActivity.class);
        intent.putExtra("data1", id);
        // Uses the same "data1" key that the leader and search rows use when they open this detail
        // screen.
        getContext().startActivity(intent);
    }
}
