/*
 * Second-level Sxb screen. It reads the type code from the "data1" extra, shows it through the
 * binding, and swaps two icons for codes "4" and "3"; any other code keeps the layout's icons.
 * ItemActions is bound as the click handler. closeItem finishes the screen, while openSxdy and
 * openSxxx forward the same code under "data1" to SxbSxdyActivity and SxbSxxxActivity;
 * SxbSxdyActivity reads that value as its sxbId.
 */
package com.obberix.gbjy.sxb;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseSxbActivity;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.databinding.ActivitySxbItemBinding;

public class SxbItemActivity extends BaseSxbActivity<BaseViewModel, ActivitySxbItemBinding> {
    public String selectedType;

    public class ItemActions {
        public void closeItem() {
            SxbItemActivity.this.finish();
        }

        public void openSxdy() {
            Intent intent = new Intent(SxbItemActivity.this, SxbSxdyActivity.class);
            intent.putExtra("data1", selectedType);
            startActivity(intent);
        }

        public void openSxxx() {
            Intent intent = new Intent(SxbItemActivity.this, SxbSxxxActivity.class);
            intent.putExtra("data1", selectedType);
            startActivity(intent);
        }

        public void openEntryFour() {
        }

        public void openEntryFive() {
        }

        public void openEntrySix() {
        }

        public void openEntrySeven() {
        }

        public void openEntryEight() {
        }

        public void openEntryNine() {
        }

        public void openEntryTen() {
        }

        public void openEntryEleven() {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing. The equals calls below are made on the literal, so a
        // null code falls through to the default icons without an exception.
        selectedType = getIntent().getStringExtra("data1");
        binding.setText(selectedType);
        binding.setHandler(new ItemActions());
        if ("4".equals(selectedType)) {
            binding.iconSecond.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sxb_sz));
            binding.iconThird.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sxb_qgly));
        } else if ("3".equals(selectedType)) {
            binding.iconSecond.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sxb_dw));
            binding.iconThird.setImageDrawable(getResources().getDrawable(R.mipmap.icon_sxb_ck));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sxb_item;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }
}
