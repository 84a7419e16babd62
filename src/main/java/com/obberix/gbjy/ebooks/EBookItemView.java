/*
 * A single book cell: it binds the book data, picks the read-status icon and, on click, opens
 * EBookDetailActivity for that book unless the session check stops it.
 */
package com.obberix.gbjy.ebooks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemEbookBinding;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel;

import app.util.UserSession;

public class EBookItemView extends BaseCustomView<ItemEbookBinding, EBookDataViewModel> {

    public EBookItemView(Context context) {
        super(context);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.item_ebook;
    }

    @Override
    public void setDataToView(EBookDataViewModel data) {
        getDataBinding().setData(data);
        // Status "0", "1" and "2" select the icon; other values leave the image unchanged.
        if ("0".equals(data.readStatus)) {
            getDataBinding().image.setImageResource(R.mipmap.ebook_unread);
        } else if ("1".equals(data.readStatus)) {
            getDataBinding().image.setImageResource(R.mipmap.ebook_reading);
        } else if ("2".equals(data.readStatus)) {
            getDataBinding().image.setImageResource(R.mipmap.ebook_readed);
        }
    }

    @Override
    public void onClick(View v) {
        // A true result from the session check ends the click without opening the detail screen.
        if (UserSession.checkLoginOrRedirect(getContext())) {
            return;
        }
        Intent i = new Intent(getContext(), EBookDetailActivity.class);
        // Sent under "data1", which EBookDetailActivity reads as its bookId.
        i.putExtra("data1", getViewModel().id);
        getContext().startActivity(i);
    }
}
