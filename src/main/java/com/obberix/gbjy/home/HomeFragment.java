/*
 * Runs the home page. initObservers binds a HomeNavigator as the layout callback and observes the
 * view model's information, course and course-type LiveData. Information items become an
 * auto-playing banner whose caption follows the current page and whose clicks open a web view.
 * Courses fill a two-column grid, and the first course type seeds selectedTypeId. Pull-to-refresh
 * resets the tab to 0 and reloads. The navigator handles tab changes and screen launches, gates
 * some of them behind a login check, and reports the selected type id to a SelectionListener.
 */
package com.obberix.gbjy.home;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.databinding.FragmentHomeBinding;
import com.obberix.gbjy.exam.ExamActivity;
import com.obberix.gbjy.home.adapter.HomeCourseAdapter;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.viewmodel.HomeViewModel;
import com.obberix.gbjy.mine.MyAnswerActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.UserSession;

import com.bumptech.glide.request.RequestOptions;

public class HomeFragment extends LazyFragment<HomeViewModel, FragmentHomeBinding> {
    /**
     * Set to the first type's id when course types arrive and to the chosen id on each tab change;
     * null until one of these happens.
     */
    public String selectedTypeId;
    public HomeCourseAdapter courseAdapter;

    /**
     * Optional receiver of the selected type id; notifyListener does nothing while it is null.
     */
    public SelectionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeViewModel createViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Left empty because all view setup happens in initObservers.
     */
    @Override
    public void initViews(View rootView) {

    }

    @Override
    public void initObservers() {
        super.initObservers();
        binding.setViewModel(viewModel);
        binding.setCallback(new HomeNavigator());

        viewModel.informationList.observe(this, infoList -> bindBanner(infoList));
        // Vertical scrolling is turned off for this grid, so it does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        courseAdapter = new HomeCourseAdapter();
        binding.recyclerView.setAdapter(courseAdapter);
        viewModel.courses.observe(this, list -> updateCourseList(list));
        viewModel.courseTypes.observe(this, list -> updateCourseTypeId(list));

        // Only refresh is wired here; no load-more listener is set.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation ends at once, before any reload finishes, so it does not wait for
        // data.
        binding.refreshLayout.finishRefresh();
        // Tab 0 goes back with the reload, which matches the first course type that
        // updateCourseTypeId picks.
        binding.setTabIndex(0);
        viewModel.loadInformation();
        viewModel.loadCourseTypes();
        viewModel.loadInformationList();
    }

    private void updateCourseTypeId(List<CourseTypeBean> courseTypeBeans) {
        // Takes the first type in the list, the one that tab 0 shows after a refresh.
        selectedTypeId = courseTypeBeans.get(0).getId();
    }

    private void updateCourseList(List datas) {
        // An empty list only shows the icons and leaves the adapter's previous items in place.
        if (datas.isEmpty()) {
            binding.setIconsVisible(true);
        } else {
            binding.setIconsVisible(false);
            courseAdapter.setDatas(datas);
        }
    }

    @Override
    public void applyGrayscaleMode() {
        super.applyGrayscaleMode();
        // Applies only when the value is exactly "1". Zero saturation through a hardware layer
        // paint on the decor view renders the whole window in gray.
        if ("1".equals(MyApplication.htmlSpecialValue)) {
            Paint grayPaint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0f);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            grayPaint.setColorFilter(colorMatrixColorFilter);
            getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
        }
    }

    private void bindBanner(List<InformationBean> beans) {
        List<String> bannerUris = new ArrayList<>();
        // Paths are added in list order, so banner position i always matches beans.get(i).
        int i = 0;
        while (i < beans.size()) {
            bannerUris.add(beans.get(i).getPicPath());
            i++;
        }
        // The caption starts at the first item; an empty list leaves the previous caption text.
        if (!beans.isEmpty()) {
            binding.bannerTitle.setText(beans.get(0).getTitle());
            binding.bannerTime.setText(beans.get(0).getReleaseTime());
        }
        binding.banner.setAdapter(new BannerImageAdapter<String>(bannerUris) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each path is resolved against the host property or its fallback and drawn with
                // corners rounded to a radius of 30 pixels.
                Glide.with(holder.itemView).load(Uri.parse(System.getProperty("gbjy.api.host", "https://www.learning.example")).buildUpon().encodedPath(data).build().toString())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);

            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()), false);
        // The same beans list is captured, so the clicked position selects the matching item.
        binding.banner.setOnBannerListener((data, position) -> onBannerClick(beans, data, position));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes beans directly, which holds because bannerUris was
                // built in the same order.
                binding.bannerTitle.setText(beans.get(position).getTitle());
                binding.bannerTime.setText(beans.get(position).getReleaseTime());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts auto-play after the adapter, indicator and listeners are set.
        binding.banner.start();
    }

    private void onBannerClick(List<InformationBean> list, Object data, int position) {
        Intent toWebView = new Intent(getContext(), WebViewActivity.class);
        InformationBean informationBean = list.get(position);
        // An articleType of "1" opens the content in the app with its article id; any other value,
        // null included, opens linkUrl as a URL.
        if (informationBean.getArticleType()!=null&&"1".equals(informationBean.getArticleType())) {
            toWebView.putExtra("data1", "INFORMATION");
            toWebView.putExtra("data2", informationBean.getContent());
            toWebView.putExtra("data3", informationBean.getArticleId());
        } else {
            toWebView.putExtra("data1", "INFORMATION_URL");
            toWebView.putExtra("data2", informationBean.getLinkUrl());
        }
        startActivity(toWebView);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the currently selected course type id from notifyListener.
     */
    public interface SelectionListener {
        void onSelected(String tab);
    }

    /**
     * Given to the binding as its callback, so its methods run from the layout and act on this
     * fragment's binding and view model.
     */
    public class HomeNavigator {
        /**
         * Updates the tab, loads that type's courses and records the id so that notifyListener
         * later reports it.
         */
        public void onTabSelected(int index, String typeId) {
            binding.setTabIndex(index);
            viewModel.loadCourses(typeId);
            selectedTypeId = typeId;
        }

        public void openSYYT() {
            // A true result from the login check stops here and no screen opens.
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent toSYYT = new Intent(getContext(), SYYTActivity.class);
            startActivity(toSYYT);
        }

        public void openSearch() {
            Intent toSearch = new Intent(getContext(), SearchActivity.class);
            startActivity(toSearch);
        }

        /**
         * Indexes 0 to 4 each open one screen; any other index does nothing. Indexes 3 and 4 first
         * require a login.
         */
        public void navigateToMenu(int index) {
            switch (index) {
                case 0:
                    Intent toOrder = new Intent(getContext(), OrderActivity.class);
                    startActivity(toOrder);
                    break;
                case 1:
                    Intent toInformation = new Intent(getContext(), InformationActivity.class);
                    startActivity(toInformation);
                    break;
                case 2:
                    Intent toNotice = new Intent(getContext(), NoticeActivity.class);
                    startActivity(toNotice);
                    break;
                case 3:
                    if (UserSession.checkLoginOrRedirect(getContext())) {
                        return;
                    }
                    Intent toMyAnswer = new Intent(getContext(), MyAnswerActivity.class);
                    startActivity(toMyAnswer);
                    break;
                case 4:
                    if (UserSession.checkLoginOrRedirect(getContext())) {
                        return;
                    }
                    Intent toExam = new Intent(getContext(), ExamActivity.class);
                    startActivity(toExam);
                    break;
            }
        }

        public void openGbjt() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent gbjtIntent = new Intent(getContext(), GbjtActivity.class);
            startActivity(gbjtIntent);
        }

        public void openSpecial(){
            Intent special = new Intent(getContext(), SpecialActivity.class);
            startActivity(special);
        }

        public void openTenYears(){
            Intent toTenYears = new Intent(getContext(), TenYearsActivity.class);
            startActivity(toTenYears);
        }

        /**
         * Reports selectedTypeId, which may be null if no type has loaded and no tab has been
         * chosen.
         */
        public void notifyListener() {
            if (listener != null) {
                listener.onSelected(selectedTypeId);
            }
        }

        /**
         * Passes the notice id as data2 with mode NOTICE, in the same extras layout that the
         * banner clicks use.
         */
        public void openNotice(String noticeId) {
            Intent toNoticeWeb = new Intent(getContext(), WebViewActivity.class);
            toNoticeWeb.putExtra("data1", "NOTICE");
            toNoticeWeb.putExtra("data2", noticeId);
            startActivity(toNoticeWeb);
        }
    }

}
