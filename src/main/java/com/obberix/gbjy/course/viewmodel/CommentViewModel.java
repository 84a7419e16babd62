/*
 * View model for writing a comment on a course: submitComment checks the text, shows loading,
 * sends the comment through AddCommentModel, and reports the result through toasts and two
 * LiveData flags. The pending request is cancelled in onCleared when the view model is cleared.
 */
package com.obberix.gbjy.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import api.Callback;

import app.course.AddCommentModel;

import app.util.ToastUtils;

public class CommentViewModel extends BackViewModel {
    
    public MutableLiveData<Boolean> commentSuccess = new MutableLiveData<>();
    
    /**
     * Set to true when the server replies with a non-zero code and the message "已下线！", instead of
     * showing a toast.
     */
    public MutableLiveData<Boolean> offlineState = new MutableLiveData<>();
    
    public AddCommentModel commentModel;
    
    public CommentViewModel() {
        super();
        title.set("评论");
        commentModel = new AddCommentModel();
    }
    
    @Override
    public void onCleared() {
        super.onCleared();
        commentModel.cancel();
    }
    
    public void submitComment(String courseId, String content) {
        // An empty string stops here with a toast and no request; whitespace-only text is not
        // empty and is sent.
        if (content.isEmpty()) {
            ToastUtils.showShortToast("请填写您的评论内容！");
            return;
        }
        showLoadingEvent.setValue("");
        commentModel.addComment(courseId, content, new Callback<HttpResult>() {
            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("提交出错，请重新提交！");
            }
            
            @Override
            public void onSuccess(HttpResult result) {
                dismissLoadingEvent.setValue("");
                if (result.getCode() == 0) {
                    ToastUtils.showShortToast("提交成功，待审核");
                    // Posted only on code 0; errors never post false.
                    commentSuccess.setValue(true);
                } else {
                    //账号已下线
                    if ("已下线！".equals(result.getMsg())) {
                        offlineState.setValue(true);
                    } else {
                        ToastUtils.showShortToast(result.getMsg());
                    }
                }
            }
        });
    }
}
