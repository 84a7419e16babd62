/*
 * Shows the level map for a quiz challenge. Six image hotspots are placed on an ImageLayout, and
 * the highest unlocked level comes from CGViewModel. Each onResume calls loadCg, whose cgBeanData
 * result sets unlockedHurdle and resizes the layout with it. A hotspot click opens
 * CGAnswerActivity for that level only if the level is not above unlockedHurdle. Screen size is
 * measured once in onCreate and reused by every applyHurdle call.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityCgBinding;
import com.obberix.gbjy.mine.model.bean.CGBean;
import com.obberix.gbjy.mine.viewmodel.CGViewModel;
import com.obberix.gbjy.widget.ImageLayout;

import java.util.ArrayList;

import util.DensityUtil;

import app.util.ToastUtils;

import statusbar.StatusBarUtil;

import hotspot.ImageHotspot;

 public class CGActivity extends BaseActivity<CGViewModel, ActivityCgBinding> implements ImageLayout.OnImageClickListener {
    /**
     * One-based number of the highest playable level. It stays 0 until the first cgBeanData
     * arrives, so before then any click on a hotspot with a tag of 0 or more is refused.
     */
    public int unlockedHurdle = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cg;
    }

    @Override
    public CGViewModel createViewModel() {
        return new ViewModelProvider(this).get(CGViewModel.class);
    }
    /**
     * Pixel size handed to the image layout; the height is always 1.6 times the width.
     */
    public int contentWidth, contentHeight;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        StatusBarUtil.setFullScreen(this, false);
        StatusBarUtil.setStatusBarTranslucent(this);
        StatusBarUtil.setDarkMode(this, false);
        binding.imageView.setOnClickListener(this::onBackClick);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Screen width minus 15dp. For example, on a 1080px-wide screen where dpToPx(15) returns
        // 45, this gives 1035, and contentHeight becomes (int)(1035 * 1.6) = 1656.
        contentWidth = dm.widthPixels - DensityUtil.dpToPx(this,15);
        contentHeight = (int) (contentWidth*1.6);
        binding.imageLayout.setPoints(createPoints());
        binding.imageLayout.setOnGqClickListener(this);
        viewModel.cgBeanData.observe(this, this::applyHurdle);
    }

    private void applyHurdle(CGBean cgBean) {
        // Adding 1 makes the level after the reported hurdle playable too: hurdle "2" gives 3. A
        // non-numeric hurdle makes parseInt throw NumberFormatException.
        unlockedHurdle = Integer.parseInt(cgBean.getHurdle())+1;
        binding.imageLayout.setImageSize(contentWidth,contentHeight,unlockedHurdle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, and not only in onCreate, picks up progress made in CGAnswerActivity
        // when the user comes back to this screen.
        viewModel.loadCg();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each hotspot gets a name and an image resource along with its four placement values. All six
     * are added in a fixed order at the end.
     */
    public ArrayList<ImageHotspot> createPoints() {
        ArrayList<ImageHotspot> points = new ArrayList<ImageHotspot>();
        ImageHotspot gjd = new ImageHotspot();
        gjd.left = 0.05f;
        gjd.top = 0.032f;
        gjd.width = 0.27f;
        gjd.height = 0.06f;
        gjd.name = "五四广场";
        gjd.imageRes = R.mipmap.gj_bgjd;
        ImageHotspot hbfw = new ImageHotspot();
        hbfw.left = 0.7f;
        hbfw.top = 0.185f;
        hbfw.width = 0.6f;
        hbfw.height = 0.1f;
        hbfw.name = "栈桥";
        hbfw.imageRes = R.mipmap.gj_zq;


        ImageHotspot dshds = new ImageHotspot();
        dshds.left = 0.01f;
        dshds.top = 0.34f;
        dshds.width = 0.19f;
        dshds.height = 0.24f;
        dshds.name = "崂山风景区";
        dshds.imageRes = R.mipmap.gj_lsfjq;
        ImageHotspot fzbwg = new ImageHotspot();
        fzbwg.left = 0.74f;
        fzbwg.top = 0.45f;
        fzbwg.width = 0.62f;
        fzbwg.height = 0.32f;
        fzbwg.name = "石老人海水浴场";
        fzbwg.imageRes = R.mipmap.gj_sldshsyc;
        ImageHotspot xybwg = new ImageHotspot();
        xybwg.left = 0.08f;
        xybwg.top = 0.5f;
        xybwg.width = 0.275f;
        xybwg.height = 0.47f;
        xybwg.name = "天主教堂";
        xybwg.imageRes = R.mipmap.gj_tzjt;
        ImageHotspot zdyzzb = new ImageHotspot();
        zdyzzb.left = 0.58f;
        zdyzzb.top = 0.69f;
        zdyzzb.width = 0.51f;
        zdyzzb.height = 0.59f;
        zdyzzb.name = "极地海洋世界";
        zdyzzb.imageRes = R.mipmap.gj_jdhyzj;
        points.add(gjd);
        points.add(hbfw);
        points.add(dshds);
        points.add(fzbwg);
        points.add(xybwg);
        points.add(zdyzzb);
        return points;
    }


    @Override
    public void onClick(View v) {
        // The tag is cast to int, so a view without an Integer tag throws here. Adding 1 turns the
        // zero-based tag into a level number: tag 2 is level 3, which is allowed when
        // unlockedHurdle is 3, while tag 3 (level 4) shows the locked toast.
        int index = ((int) v.getTag()) + 1;
        if (index > unlockedHurdle) {
            ToastUtils.showShortToast("该关卡未解锁哦！");
            return;
        }
        Intent intent = new Intent(this, CGAnswerActivity.class);
        // The level goes as a String extra under "data1", which CGAnswerActivity reads as its
        // hurdle.
        intent.putExtra("data1", index + "");
        startActivity(intent);
    }
}
