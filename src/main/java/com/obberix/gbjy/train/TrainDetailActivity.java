/*
 * Shows one training class, passed in as a TrainDataViewModel under "data1", with a header,
 * count-labelled tabs and one shared RecyclerView. The training id and student grade from that
 * object build TrainDetailViewModel, which pushes course lists, work lists and a message through
 * LiveData. Course lists are split into required and elective lists, and a second row of tabs
 * switches between them without reloading. Work lists go to a separate adapter that carries the
 * latest message. Tab changes go through TabListener, bound into the layout, which restyles the
 * tabs and asks the view model for that page's data.
 */
package com.obberix.gbjy.train;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityTrainDetailBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;
import com.obberix.gbjy.train.adapter.TrainCourseAdapter;
import com.obberix.gbjy.train.adapter.TrainWorkAdapter;
import com.obberix.gbjy.train.viewmodel.TrainDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class TrainDetailActivity extends BaseActivity<TrainDetailViewModel, ActivityTrainDetailBinding> {
    public String trainId;
    /**
     * Index of the selected main tab; 0 is the course page and is also the page loaded in
     * onCreate.
     */
    public int currentTab = 0;

    public String title;
    /**
     * Both lists are refilled on every course delivery; the sub-tabs switch the adapter between
     * them.
     */
    public List<CourseDataViewModel> requiredCourses = new ArrayList<>();
    public List<CourseDataViewModel> electiveCourses = new ArrayList<>();
    /**
     * Created in onCreate and shared by both course lists, so switching sub-tabs only replaces its
     * data.
     */
    public TrainCourseAdapter courseAdapter;
    public String studentGrade;

    /**
     * Courses whose courseNature is "1" are required; any other value, including null, is
     * elective. For example, natures "1", "2" and null give one required course and two electives.
     * The RecyclerView is pointed back at the course adapter because showWorks may have swapped
     * it, and the required list is shown first.
     */
    private void showCourses( List<CourseDataViewModel> data) {
        requiredCourses.clear();
        electiveCourses.clear();
        for (int i = 0; i < data.size(); i++) {
            CourseDataViewModel sd = data.get(i);
            if ("1".equals(sd.courseNature)) {
                requiredCourses.add(sd);
            }else{
                electiveCourses.add(sd);
            }
        }
        binding.recyclerView.setAdapter(courseAdapter);
        setEmptyState(requiredCourses.isEmpty());
        courseAdapter.setDatas(requiredCourses);

    }



    /**
     * Sets the latest stored title as the adapter's disabled message before attaching the adapter,
     * then moves the shared RecyclerView over to it.
     */
    private void showWorks(TrainWorkAdapter adapter, List data) {
        adapter.setDisabledMessage(title);
        binding.recyclerView.setAdapter(adapter);
        setEmptyState(data.isEmpty());
        adapter.setDatas(data);
    }

    private void onTitleChanged(String title) {
        // Keeps the last value toastMessage delivered; it takes effect only the next time
        // showWorks runs.
        this.title = title;
    }

    public final void setEmptyState(boolean empty) {
        if (empty) {
            binding.setEmpty(true);
        } else {
            binding.setEmpty(false);
        }
    }


    /**
     * Handed to the layout through binding.setListener; its methods act on this activity's views,
     * lists and view model.
     */
    public class TabListener {

        public void onBackClick() {
            TrainDetailActivity.this.finish();
        }

        /**
         * Restyles the sub-tabs and shows the required list already held in memory; no new data is
         * requested.
         */
        public void selectRequiredTab() {
            binding.requiredTabText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.electiveTabText.setTextColor(getResources().getColor(R.color.text_color));
            binding.requiredTabText.setBackgroundResource(R.drawable.bg_circle_cornor_e8eb5c);
            binding.electiveTabText.setBackgroundResource(0);
            setEmptyState(requiredCourses.isEmpty());
            courseAdapter.setDatas(requiredCourses);
        }

        public void selectOptionalTab() {
            binding.electiveTabText.setTextColor(getResources().getColor(R.color.theme_color));
            binding.requiredTabText.setTextColor(getResources().getColor(R.color.text_color));
            binding.electiveTabText.setBackgroundResource(R.drawable.bg_circle_cornor_e8eb5c);
            binding.requiredTabText.setBackgroundResource(0);
            setEmptyState(electiveCourses.isEmpty());
            courseAdapter.setDatas(electiveCourses);


        }

        /**
         * Page 0 shows the sub-tab row again with required styling. Page 1 loads the credit status
         * instead of tab data, and every other page, like 0, calls loadTabData with its position.
         * binding.setStatus hands the page to the layout.
         */
        public void onPageSelected(int position) {
            currentTab = position;
            if (currentTab==0){
                binding.courseTypeLayout.setVisibility(View.VISIBLE);
                binding.requiredTabText.setTextColor(getResources().getColor(R.color.theme_color));
                binding.electiveTabText.setTextColor(getResources().getColor(R.color.text_color));
                binding.requiredTabText.setBackgroundResource(R.drawable.bg_circle_cornor_e8eb5c);
                binding.electiveTabText.setBackgroundResource(0);
            }else{
                binding.courseTypeLayout.setVisibility(View.GONE);
            }
            binding.setStatus(position);
            if (currentTab == 1) {
                viewModel.loadCreditStatus();
            }else{
                viewModel.loadTabData(position);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // trainId and studentGrade are read from the intent before super.onCreate, because
        // createViewModel passes both to the view-model factory.
        TrainDataViewModel trainData = (TrainDataViewModel) getIntent().getSerializableExtra("data1");
        trainId = trainData.trainId;
        studentGrade=trainData.stuGrad;
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this,false );
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setFitsSystemWindows(getWindow(), false);
        binding.setListener(new TabListener());
        binding.setViewModel(trainData);
        String courseNum=trainData.courseNum;
        // A count appears in the label only when it is non-null, not blank and not "0". For
        // example, courseNum "5" gives "班级课程(5)", while null, " " or "0" give the plain label.
        if (courseNum != null && !courseNum.trim().isEmpty() && !"0".equals(trainData.courseNum)) {
            binding.firstTabText.setText("班级课程("+trainData.courseNum+")");
        } else {
            binding.firstTabText.setText("班级课程");
        }

        String workNum=trainData.workNum;
        if (workNum != null && !workNum.trim().isEmpty() && !"0".equals(trainData.workNum)) {
            binding.secondTabText.setText("班级作业("+trainData.workNum+")");
        } else {
            binding.secondTabText.setText("班级作业");
        }


        String examNum=trainData.examNum;
        if (examNum != null && !examNum.trim().isEmpty() && !"0".equals(trainData.examNum)) {
            binding.thirdTabText.setText("班级考试("+trainData.examNum+")");
        } else {
            binding.thirdTabText.setText("班级考试");
        }


        // Picks one of four badge images from trainGrad and standradType; each flag counts only
        // when it is exactly "1".
        if ("1".equals(trainData.trainGrad)) {
            if("1".equals(trainData.standradType)){
                binding.levelImage.setImageDrawable(getDrawable(R.mipmap.ic_jingpinchaoji));
            }else{
                binding.levelImage.setImageDrawable(getDrawable(R.mipmap.ic_jingping));
            }
        } else {
            if("1".equals(trainData.standradType)) {
                binding.levelImage.setImageDrawable(getDrawable(R.mipmap.ic_detail_chaoji));
            }else{
                binding.levelImage.setImageDrawable(getDrawable(R.mipmap.ic_detail_normal));
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        courseAdapter = new TrainCourseAdapter(trainId);
        // This work adapter is held only by the observer below, which passes it to showWorks each
        // time works arrive.
        TrainWorkAdapter adapter = new TrainWorkAdapter(trainId);
        viewModel.courseItems.observe(this, items -> showCourses(items));
        viewModel.workItems.observe(this, items -> showWorks(adapter, items));
        viewModel.toastMessage.observe(this, title -> onTitleChanged(title));
        // The observers are registered before this first load, so results for tab 0 are not
        // missed.
        viewModel.loadTabData(currentTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_detail;
    }

    @Override
    public TrainDetailViewModel createViewModel() {
        return new ViewModelProvider(this, new TrainDetailViewModel.TrainDetailFactory(trainId,studentGrade)).get(TrainDetailViewModel.class);
    }
}
