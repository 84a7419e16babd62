/*
 * Pages YtBean records into BaseCustomViewModel rows with a view status, using the same first-page
 * and empty rules as the course list. During construction it also fetches a dictionary list into
 * dicts; a failed fetch leaves dicts unset. load forwards an id to the model, and submit sends a
 * course id and prints the response.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.customview.BaseCustomViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.DictBean;
import com.obberix.gbjy.home.model.bean.YtBean;

import app.home.model.YtListModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

public class YTListViewModel extends BaseViewModel implements IBaseModelListener<List<YtBean>> {

    public MutableLiveData<List<BaseCustomViewModel>> ytItems = new MutableLiveData<>();
    public MutableLiveData<List<DictBean>> dicts = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> status = new MutableLiveData<>();
    public final List<BaseCustomViewModel> items = new ArrayList<>();
    /**
     * Created in a field initializer with this as listener; field initializers run before the
     * constructor body, so the model already exists when getDictList is called.
     */
    public final YtListModel model = new YtListModel(this);


    public YTListViewModel() {
        model.getDictList(new Callback<List<DictBean>>() {
            @Override
            public void onSuccess(List<DictBean> data) {
                dicts.setValue(data);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        model.cancel();
    }

    @Override
    public void onLoadFinish(List<YtBean> data, PagingResult... results) {
        // A first page replaces the accumulated rows instead of appending to them.
        if (results[0].isFirstPage) {
            items.clear();
        }
        if (results[0].isEmpty) { //数据为空
            // The cleared list is published with EMPTY so old rows disappear, while a later empty
            // page only reports NO_MORE_DATA.
            if (results[0].isFirstPage) {
                status.setValue(ViewStatus.EMPTY);
                ytItems.setValue(items);
            } else {
                status.setValue(ViewStatus.NO_MORE_DATA);
            }

        } else {

            for (int i = 0; i < data.size(); i++) {
                YtBean ytBean = data.get(i);
                // Each record maps title, content and id directly, and picpath goes into urlImg.
                BaseCustomViewModel itemData = new BaseCustomViewModel();
                itemData.title = ytBean.getTitle();
                itemData.content = ytBean.getContent();
                itemData.id = ytBean.getId();
                itemData.urlImg = ytBean.getPicpath();
                items.add(itemData);
            }
            // The list is published once per page, after all rows are appended.
            ytItems.setValue(items);
            status.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onLoadFail(String error, PagingResult... results) {
        // Rows are kept on failure; the first-page flag only picks REFRESH_ERROR or
        // LOAD_MORE_FAILED.
        if (results[0].isFirstPage) {
            status.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            status.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void refresh() {
        model.refresh();
    }

    public void loadMore() {
        model.loadMore();
    }

    public void load(String id) {
        model.load(id);
    }

    /**
     * A successful response is printed to standard output, and errors are ignored.
     */
    public void submit(String courseId) {
        model.submit(courseId, new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult data) {
                System.out.println(data);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
