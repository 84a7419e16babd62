/*
 * Binds one item. Its endTime, parsed as yyyy-MM-dd HH:mm:ss, is compared with the current time to
 * choose the selected state and a gray or white clock icon, and then the item is handed to the
 * binding. A click opens an image dialog with the item's image path resolved against the host.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemGbjtBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.GbjtDataViewModel;

import dialog.ImageDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GbjtView extends BaseCustomView<ItemGbjtBinding, GbjtDataViewModel> {
    public Context context;

    public GbjtView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_gbjt;
    }

    @Override
    public void setDataToView(GbjtDataViewModel itemData) {
        ItemGbjtBinding dataBinding = getDataBinding();
        // A new formatter is made on each bind, so no formatter state is shared between items.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(itemData.endTime);
            Date nowDate = new Date();
            // An endTime already in the past gives selected true and the gray clock; a future
            // endTime, or one equal to now, gives selected false and the white clock.
            if (nowDate.after(date)) {
                dataBinding.setSelected(true);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_clock);
                // setCompoundDrawables draws with the bounds as given, so without setBounds the
                // icon would have zero size and not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dataBinding.timeText.setCompoundDrawables(drawable, null, null, null);
            } else {
                dataBinding.setSelected(false);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_white_clock);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dataBinding.timeText.setCompoundDrawables(drawable, null, null, null);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dataBinding.setGbjtData(itemData);
    }

    @Override
    public void onClick(View v) {
        List<String> list = new ArrayList<>();
        // urlImg is a path on the image host: the fixed host, or the API host when one is set.
        list.add(Uri.parse(System.getProperty("gbjy.api.host", "https://www.learning.example")).buildUpon().encodedPath(getViewModel().urlImg).build().toString());
        // The dialog gets a one-element list and starts at index 0.
        new ImageDialog(context, R.style.ImageDialogStyle, list, null, 0).show();
    }
}
