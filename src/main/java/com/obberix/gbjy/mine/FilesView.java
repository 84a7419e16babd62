/*
 * List row view that inflates item_files and hands each FilesDataViewModel to the layout's
 * data-binding variable. initViews is empty because the binding fills in every field.
 */
package com.obberix.gbjy.mine;

import android.content.Context;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemFilesBinding;
import com.obberix.gbjy.mine.viewmodel.viewdata.FilesDataViewModel;

public class FilesView  extends BaseCustomView<ItemFilesBinding, FilesDataViewModel> {
    @Override
    public int getViewLayoutId() {
        return R.layout.item_files;
    }

    /**
     * The binding's layout expressions render the row, so this is the only per-item step.
     */
    @Override
    public void setDataToView(FilesDataViewModel filesDataViewModel) {
        getDataBinding().setFilesData(filesDataViewModel);
    }

    public FilesView(Context context) {
        super(context);
    }

    @Override
    public void initViews(View convertView) {

    }
}
