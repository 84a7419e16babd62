/*
 * Home screen of the Sxb section. Its layout binds to a HomeActions handler whose methods store
 * the chosen type code in selectedType. The first and second items only show an under-construction
 * toast. The third and fourth pass their code, "3" or "4", to SxbItemActivity under the "data1"
 * extra, and SxbItemActivity picks its icons from that code. The ViewModel is a plain
 * BaseViewModel with no data of its own.
 */
package com.obberix.gbjy.sxb;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseSxbActivity;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.databinding.ActivitySxbHomeBinding;

import app.util.ToastUtils;

public class SxbHomeActivity extends BaseSxbActivity<BaseViewModel, ActivitySxbHomeBinding> {
    public String selectedType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setClickHandler(new HomeActions());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sxb_home;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }

    /**
     * An inner class, so its methods can write the outer selectedType and start activities from
     * this Activity.
     */
    public class HomeActions {
        public void onFirstItemClick() {
            selectedType = "2";
            ToastUtils.showShortToast("相关功能正在建设中...");
        }

        public void onSecondItemClick() {
            selectedType = "1";
            ToastUtils.showShortToast("相关功能正在建设中...");
        }

        public void onThirdItemClick() {
            selectedType = "3";
            Intent intent1 = new Intent(SxbHomeActivity.this, SxbItemActivity.class);
            intent1.putExtra("data1", selectedType);
            SxbHomeActivity.this.startActivity(intent1);
        }

        public void onFourthItemClick() {
            selectedType = "4";
            Intent intent1 = new Intent(SxbHomeActivity.this, SxbItemActivity.class);
            intent1.putExtra("data1", selectedType);
            SxbHomeActivity.this.startActivity(intent1);
        }

        public void closeHome() {
            SxbHomeActivity.this.finish();
        }
    }
}
