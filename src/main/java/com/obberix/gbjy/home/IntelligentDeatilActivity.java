/*
 * Detail screen of the intelligent analysis: it shows the current user's avatar, a radar chart of
 * course counts per dimension, and one bar chart for each dimension that has course types.
 * onCreate starts two loads on IntelligentDeatilViewModel; showDimensions fills the radar from
 * detailLiveData, and showCourseBars rebuilds chartContainer from dimensionBarsLiveData and
 * updates courseCount. Two tabs switch between the radar and the bar list; showListTab reads
 * courseCount, and showCourseBars re-runs it while the list is visible, so the empty state is
 * right whichever comes first, the tap or the data.
 */
package com.obberix.gbjy.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityIntelligentDetailBinding;
import com.obberix.gbjy.databinding.ItemBarchartBinding;
import com.obberix.gbjy.home.model.bean.BarChartBean;
import com.obberix.gbjy.home.model.bean.DimensionBarBean;
import com.obberix.gbjy.home.model.bean.DimensionBean;
import com.obberix.gbjy.home.viewmodel.IntelligentDeatilViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.UserSession;

import statusbar.StatusBarUtil;

public class IntelligentDeatilActivity extends BaseActivity<IntelligentDeatilViewModel, ActivityIntelligentDetailBinding> {

    /**
     * Number of dimensions with a non-empty course map in the latest bar data, 0 until that data
     * arrives; showListTab chooses between the empty view and the charts from it.
     */
    public int courseCount;//含课程的维度个数

    public List<DimensionBean.DimensionListBean> dimensionList;//维度数据

    public boolean flag = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(getWindow(), false);

        // UserSession.currentUser is read here without a null check, so it must be set before this
        // screen opens.
        binding.setUserInfo(UserSession.currentUser);

        // A null, empty or whitespace-only avatar falls back to a bundled image by sex: "1" man,
        // "2" woman, and any other value, null included, the neutral one.
        if (null == UserSession.currentUser.getAvatar() || UserSession.currentUser.getAvatar().trim().isEmpty()) {
            if ("1".equals(UserSession.currentUser.getSex())) {
                //男
                binding.avatarImage.setImageResource(R.mipmap.ic_man);
            } else if ("2".equals(UserSession.currentUser.getSex())) {
                //女
                binding.avatarImage.setImageResource(R.mipmap.ic_woman);
            } else {
                binding.avatarImage.setImageResource(R.mipmap.ic_secrecy);
            }
        } else {
            binding.setImageUrl(UserSession.currentUser.getAvatar());
        }

        // Both loads start before the observers below are added; LiveData hands an active observer
        // its latest value, so a result posted before observe is still shown.
        viewModel.loadDetail();
        viewModel.loadDimensionBars();

        //XML设置按钮事件
        binding.backImage.setOnClickListener(this::onBackClick);

        binding.chartTab.setOnClickListener(this::showChartTab);

        binding.listTab.setOnClickListener(this::showListTab);

        //监听
        viewModel.detailLiveData.observe(this, this::showDimensions);
        viewModel.dimensionBarsLiveData.observe(this, this::showCourseBars);
    }

    /**
     * listContainer is made INVISIBLE, not GONE, so it keeps its space; showCourseBars tests it
     * for VISIBLE to know whether the list tab is showing.
     */
    private void showChartTab(View view) {
        binding.radarLayout.setVisibility(View.VISIBLE);
        binding.dimensionInfoLayout.setVisibility(View.VISIBLE);
        binding.chartTabText.setTextColor(getResources().getColor(R.color.color_373737));
        binding.chartContainer.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);

        binding.listContainer.setVisibility(View.INVISIBLE);
        binding.listTabText.setTextColor(getResources().getColor(R.color.color_B6B6B6));
    }

    /**
     * courseCount is read at click time, and again when bar data arrives while this tab shows.
     * Before bar data arrives it is 0, so the empty view is shown.
     */
    private void showListTab(View view) {
        binding.radarLayout.setVisibility(View.GONE);
        binding.dimensionInfoLayout.setVisibility(View.INVISIBLE);
        binding.chartTabText.setTextColor(getResources().getColor(R.color.color_B6B6B6));

        if (courseCount == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.chartContainer.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.chartContainer.setVisibility(View.VISIBLE);
        }

        binding.listContainer.setVisibility(View.VISIBLE);
        binding.listTabText.setTextColor(getResources().getColor(R.color.color_373737));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 显示维度图表
     *
     * @param dimensionBean 维度查询结果
     */
    private void showDimensions(DimensionBean dimensionBean) {
        binding.maxDimensionText.setText(dimensionBean.getMaxDimensionName());
        binding.minDimensionText.setText(dimensionBean.getMinDimensionName());
        dimensionList = dimensionBean.getDimensionList();

        List<Double> dimensionCourseCounts = new ArrayList<>();
        ArrayList<String> dimensionNames = new ArrayList<>();
        // Counts are kept as Double so Collections.max can take the largest, and names and counts
        // share index order, which pairs each title with its value.
        for (int i = 0; i < dimensionList.size(); i++) {
            DimensionBean.DimensionListBean dimensionListBean = dimensionList.get(i);
            int dimensionCourseCount = dimensionListBean.getDimensionCourseCount();
            String dimensionName = dimensionListBean.getDimensionName();
            dimensionCourseCounts.add((double) dimensionCourseCount);
            dimensionNames.add(dimensionName);
        }

        // The outer value is the largest course count plus 3, so counts 2, 5 and 1 give 8. With no
        // dimensions the largest count is taken as 0.
        binding.radarChart.setMaxValue((dimensionCourseCounts.isEmpty() ? 0f : Collections.max(dimensionCourseCounts).floatValue()) + 3.0f);
        binding.radarChart.setCount(dimensionNames.size());
        binding.radarChart.setTitles(dimensionNames);
        binding.radarChart.setData(dimensionCourseCounts);
    }

    /**
     * 绘制课程分析柱状图
     */
    private void showCourseBars(List<DimensionBarBean.CourseDimensionListBean> courseDimensionList) {
        //移除之前的添加的课程分析
        binding.chartContainer.removeAllViews();
        // Old charts are removed and the count restarted, so each emission rebuilds the list
        // rather than appending to it.
        courseCount = 0;
        for (int i = 0; i < courseDimensionList.size(); i++) {
            DimensionBarBean.CourseDimensionListBean courseDimensionListBean = courseDimensionList.get(i);
            // A dimension with no course types gets no chart and is not counted.
            if (courseDimensionListBean.getCourseUserMap().isEmpty()) {
                continue;
            }
            //记录课程数
            courseCount += 1;
            List<DimensionBarBean.CourseDimensionListBean.CourseUserMapBean> courseUserMap = courseDimensionListBean.getCourseUserMap();
            //顶部bar chart 的数据
            List<BarChartBean> topBarChartBeans = new ArrayList<>();
            //底部bar chart 的数据
            List<BarChartBean> bottomBarChartBeans = new ArrayList<>();
            topBarChartBeans.clear();
            bottomBarChartBeans.clear();

            //顶部第一段，累加的值
            topBarChartBeans.add(new BarChartBean("课程总分", courseDimensionListBean.getDimensionCourseCredits(), 0));
            //底部第一段
            bottomBarChartBeans.add(new BarChartBean("课程总分", new BigDecimal(0), 0));

            // subtractValue is the credit total still left after each type. With a total of 10 and
            // types of 3 and 4, top bars come out 10, 10, 7 and bottom bars 0, 7, 3: each top bar
            // stands at the remainder before its type and each bottom bar at the remainder after
            // it.
            BigDecimal subtractValue = courseDimensionListBean.getDimensionCourseCredits();

            for (int j = 0; j < courseUserMap.size(); j++) {
                DimensionBarBean.CourseDimensionListBean.CourseUserMapBean courseUserMapBean = courseUserMap.get(j);
                //每次取总分中减的额值
                subtractValue = subtractValue.subtract(courseUserMapBean.getTypeCourseCredits());
                // Adding the type's credits back to the new remainder gives the remainder before
                // this type; x is j + 1 because x 0 holds the total.
                topBarChartBeans.add(new BarChartBean(courseUserMapBean.getTypeName(), courseUserMapBean.getTypeCourseCredits().add(subtractValue), j + 1));
                bottomBarChartBeans.add(new BarChartBean(courseUserMapBean.getTypeName(), subtractValue, j + 1));
            }

            List<BarEntry> topEntries = new ArrayList<>();
            for (BarChartBean barChartBean : topBarChartBeans) {
                topEntries.add(new BarEntry(barChartBean.getOrderNum(), barChartBean.getDimensionCourseCredits().floatValue()));
            }
            List<BarEntry> bottomEntries = new ArrayList<>();
            for (BarChartBean barChartBean : bottomBarChartBeans) {
                bottomEntries.add(new BarEntry(barChartBean.getOrderNum(), barChartBean.getDimensionCourseCredits().floatValue()));
            }

            // Inflated with no parent; addView below attaches it to chartContainer.
            ItemBarchartBinding itemBarchartBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_barchart, null, false);
            itemBarchartBinding.valueText.setText(courseDimensionListBean.getDimensionName());

            // A blank remark hides titleText with GONE, so no empty line is left in the item.
            if (null == courseDimensionListBean.getRemark() || courseDimensionListBean.getRemark().trim().isEmpty()) {
                itemBarchartBinding.titleText.setVisibility(View.GONE);
            } else {
                itemBarchartBinding.titleText.setVisibility(View.VISIBLE);
                itemBarchartBinding.titleText.setText(courseDimensionListBean.getRemark());
            }
            setupBarChart(itemBarchartBinding.chart, topEntries, bottomEntries, topBarChartBeans);
            binding.chartContainer.addView(itemBarchartBinding.getRoot());
        }
        // The list tab may be showing already: it is shown again, so that it follows the new count.
        if (binding.listContainer.getVisibility() == View.VISIBLE) {
            showListTab(binding.listTab);
        }
    }

    /**
     * Draws one floating-bar chart: barEntries holds the upper value of each bar, bottomEntries
     * the lower value at the same x, and barChartBeans the axis label for each x. Both sets use
     * the same x positions and are not grouped, so their bars overlap; the bottom set is added
     * second and drawn over the lower part of each top bar, leaving only the segment between the
     * two values in strong color.
     */
    public final void setupBarChart(BarChart chart, List<BarEntry> barEntries, List<BarEntry> bottomEntries, List<BarChartBean> barChartBeans) {
        // 设置图表样式
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawValueAboveBar(false);
        chart.setDrawGridBackground(false);
        chart.getAxisRight().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.getLegend().setEnabled(false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(15);
        xAxis.setGranularity(1f); // 只显示整数值标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are cast to an index into barChartBeans; the value >= 0 test is
                // needed because casting a value between -1 and 0 gives index 0.
                int index = (int) value;
                if (index < barChartBeans.size() && value >= 0) {
                    return barChartBeans.get(index).getDimensionName(); // 返回对应索引的标签值
                } else {
                    return ""; // 如果索引超出范围，则返回空字符串
                }
            }
        });

        AxisBase axisLeft = chart.getAxisLeft();
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#eeeeee"));
        axisLeft.setGridLineWidth(1f);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        BarDataSet barDataSet1 = new BarDataSet(barEntries, "");
        barDataSet1.setHighLightAlpha(0); // 设置点击时的高亮透明度
        // Colors are picked by entry index and repeat after six, so the bar at x 6 reuses the
        // first color; barDataSet2 lists lighter colors in the same order.
        barDataSet1.setColors(Color.rgb(247, 121, 92), Color.rgb(98, 166, 245), Color.rgb(140, 212, 63), Color.rgb(73, 208, 174), Color.rgb(190, 166, 245), Color.rgb(239, 148, 174));
        barDataSet1.setValueTextColor(Color.WHITE);
        barDataSet1.setValueTextSize(11f);

        // 设置barDataSet1的值格式化器，显示与底部柱的差值
        barDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                float x = barEntry.getX();
                float y = barEntry.getY();
                // The loop looks for the bottom entry whose index equals the bar's x, which works
                // because bottom entries are built with x equal to their list index. Both floats
                // go through Float.toString so that, for example, 10.0 minus 7.0 prints "3.0"
                // without binary float noise. A bar with no matching x gets no label.
                for (int i = 0; i < bottomEntries.size(); i++) {
                    if ((int) x == i) {
                        BigDecimal bigDecimal1 = new BigDecimal(Float.toString(y));
                        BigDecimal bigDecimal2 = new BigDecimal(Float.toString(bottomEntries.get(i).getY()));
                        return bigDecimal1.subtract(bigDecimal2).toPlainString();
                    }
                }
                return "";
            }

        });


        BarDataSet barDataSet2 = new BarDataSet(bottomEntries, "");
        barDataSet2.setHighLightAlpha(0); // 设置点击时的高亮透明度
        barDataSet2.setColors(Color.rgb(252, 230, 233), Color.rgb(229, 246, 255), Color.rgb(244, 252, 235), Color.rgb(230, 251, 248), Color.rgb(243, 241, 252), Color.rgb(252, 240, 247));
        // Only the top set shows values, so each bar carries a single label, its own segment size.
        barDataSet2.setDrawValues(false);

        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);

        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.35f); // 设置柱状图宽度

        chart.setData(barData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_detail;
    }

    @Override
    public IntelligentDeatilViewModel createViewModel() {
        return new ViewModelProvider(this).get(IntelligentDeatilViewModel.class);
    }
}
