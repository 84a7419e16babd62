/*
 * Loads a user's base file info with a one-off callback and pages a list of file entries through
 * FileListModel, which reports back to this object as its IBaseModelListener. reload stores
 * subType and fileType before it asks the model to restart paging. onLoadFinish later reads those
 * two fields to choose which bean getters fill each row, so reload must run before pages arrive.
 * Rows build up in files across pages, the first page clears it, and the same list instance is
 * pushed to filesLiveData while viewStatus tells the screen which state to show.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.mine.model.bean.FileBaseInfoBean;
import com.obberix.gbjy.mine.model.bean.FilesBean;
import com.obberix.gbjy.mine.viewmodel.viewdata.FilesDataViewModel;

import app.exam.FileListModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

import app.util.ToastUtils;

public class FilesViewModel extends BackViewModel implements IBaseModelListener<List<FilesBean>> {
    public MutableLiveData<FileBaseInfoBean> fileBaseInfo = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    public MutableLiveData<List<FilesDataViewModel>> filesLiveData = new MutableLiveData<>();
    /**
     * The one list instance lives across all pages, so observers of filesLiveData hold this
     * reference and see later pages added to it.
     */
    public final List<FilesDataViewModel> files = new ArrayList<>();

    /**
     * Passing this makes the view model the receiver of onLoadFinish and onLoadFail for paged
     * loads.
     */
    public final FileListModel fileListModel = new FileListModel(this);
    /**
     * Set only by reload and read by onLoadFinish to pick the field mapping; while still null none
     * of the "0"/"1"/"2" checks match and rows get only their credit.
     */
    public String subType, fileType;

    public FilesViewModel() {
        title.set("个人档案");
    }


    /**
     * A result code of 0 publishes the data; any other code toasts the server message and leaves
     * fileBaseInfo as it was, and onError only hides the loading indicator.
     */
    public void loadFileBaseInfo(int userId) {
        showLoadingEvent.setValue("");
        fileListModel.loadFileBaseInfo(userId, new Callback<HttpResult<FileBaseInfoBean>>() {
            @Override
            public void onSuccess(HttpResult<FileBaseInfoBean> Result) {
                dismissLoadingEvent.setValue("");
                if (Result.getCode() == 0) {
                    fileBaseInfo.setValue(Result.getData());
                } else {
                    ToastUtils.showShortToast(Result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onLoadFinish(List<FilesBean> list, PagingResult... pagingResults) {
        dismissLoadingEvent.setValue("");
        // Clearing on the first page makes a reload replace the rows instead of appending to the
        // previous list.
        if (pagingResults[0].isFirstPage) {
            files.clear();
        }

        if (pagingResults[0].isEmpty) {
            // An empty first page still publishes the cleared list so old rows don't stay on
            // screen; an empty later page only signals NO_MORE_DATA and keeps the list as it is.
            if (pagingResults[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                filesLiveData.setValue(files);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                FilesBean bean = list.get(i);
                FilesDataViewModel model = new FilesDataViewModel();

                // The mapping checks are separate ifs: fileType "0" and "2" ignore subType, while
                // fileType "1" needs subType "0" or "1"; for example subType "1" with fileType "1"
                // and exam type "2" gets the first exam label, any other exam type the second. A
                // combination matching none leaves title, type and time unset.
                if ("0".equals(fileType)) {
                    model.title = bean.getTrainname();
                    model.filesType = bean.getTraintype();
                    model.createTime = bean.getCreatetime();
                }

                if ("0".equals(subType) && "1".equals(fileType)) {
                    model.title = bean.getCourseName();
                    model.filesType = bean.getCourseNature();
                    model.createTime = bean.getCreateTime();
                }

                if ("1".equals(subType) && "1".equals(fileType)) {
                    model.title = bean.getExamName();
                    model.filesType = "2".equals(bean.getExamType())?"基础考试":"其他类型";
                    model.createTime = bean.getCreateTime();
                }

                if("2".equals(fileType)){
                    model.title = bean.getBookName();
                    model.filesType = bean.getCreditType();
                    model.createTime = bean.getCreateTime();
                }

                // Credit is copied whatever branch matched above.
                model.credit = bean.getCredit();
                files.add(model);
            }
            // The list is published only after the whole page is added, so observers never see a
            // half-filled page.
            filesLiveData.setValue(files);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onLoadFail(String s, PagingResult... pagingResults) {
        dismissLoadingEvent.setValue("");
        if (pagingResults[0].isFirstPage) {
            viewStatus.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatus.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void loadNextPage() {
        fileListModel.loadNextPage();
    }

    /**
     * The fields are set before the model call so that pages from this reload are mapped with the
     * new types.
     */
    public void reload(int userId, String subType, String fileType) {
        showLoadingEvent.setValue("");
        this.subType = subType;
        this.fileType = fileType;
        fileListModel.reload(userId, subType, fileType);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        fileListModel.cancel();
    }
}
