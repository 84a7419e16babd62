/*
 * Loads an exam's questions as soon as it is built and later submits answers. The constructor asks
 * ExamAnswerModel for the sections, flattens all their questions into examInfoList, and builds
 * examingBeanMap, which keys a labelled ExamingBean by the number of the first question in each
 * section; both are then published. submitAnswers sends an UpExamAnswerBean and publishes the
 * ExamResultBean on code 0; otherwise it shows a toast.
 */
package com.obberix.gbjy.exam.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import exam.ExamAnswerModel;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.exam.model.bean.ExamResultBean;
import com.obberix.gbjy.exam.model.bean.ExamingBean;
import com.obberix.gbjy.exam.model.bean.UpExamAnswerBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import api.Callback;

import app.util.ToastUtils;

public class ExamingViewModel extends BaseViewModel {
    public MutableLiveData<List<ExamAnswerBean.ExamInfoListBean>> infoListLiveData = new MutableLiveData<>();
    public MutableLiveData<LinkedHashMap<Integer,ExamingBean>> beanMapLiveData = new MutableLiveData<>();
    public MutableLiveData<ExamResultBean> resultLiveData = new MutableLiveData<>();
    public List<ExamAnswerBean.ExamInfoListBean> examInfoList;
    /**
     * Insertion-ordered, so iterating it walks sections in the order the server returned them;
     * both this and examInfoList stay null until the first load succeeds.
     */
    public LinkedHashMap<Integer,ExamingBean> examingBeanMap;
    public final ExamAnswerModel repository;

    public ExamingViewModel(String examId) {
        repository = new ExamAnswerModel(examId);
        repository.loadAnswers(new Callback<List<ExamAnswerBean>>() {
            @Override
            public void onSuccess(List<ExamAnswerBean> answerBeans) {
                examingBeanMap = new LinkedHashMap<>();
                examInfoList = new ArrayList<>();
                // getCurrent: 1-based number of the first question of each section
                int getCurrent=0;
                int examTotal=0;
                for (int i = 0; i < answerBeans.size(); i++) {
                    ExamAnswerBean bean = answerBeans.get(i);
                    // Sections of 5 and 3 questions give keys 1 and 6, because getCurrent becomes
                    // 1, is reset to 5, then steps to 6.
                    getCurrent++;
                    examTotal += bean.getExamNum();

                    ExamingBean examingBean = new ExamingBean();
                    String type = bean.getType();
                    examingBean.setGrade(bean.getGrade());
                    // Codes "1" to "7" map to fixed question-type labels; any other code leaves
                    // the ExamingBean's type unset while its grade is still copied.
                    if ("1".equals(type)) {
                        examingBean.setType("判断题");
                    }else if ("2".equals(type)) {
                        examingBean.setType("单选题");
                    } else if ("3".equals(type)) {
                        examingBean.setType("多选题");
                    }else if ("4".equals(type)) {
                        examingBean.setType("意见提");
                    }else if ("5".equals(type)) {
                        examingBean.setType("填空题");
                    }else if ("6".equals(type)) {
                        examingBean.setType("单选意见题");
                    }else if ("7".equals(type)) {
                        examingBean.setType("多选意见题");
                    }
                    examingBeanMap.put(getCurrent,examingBean);
                    // Appending section by section keeps question order aligned with the map keys:
                    // when each examNum equals its list size, question n belongs to the section
                    // with the largest key not above n.
                    examInfoList.addAll(bean.getExamInfoList());
                    getCurrent = examTotal;
                }
                // The map is published before the question list, so an observer of the list can
                // rely on the map already holding its value.
                beanMapLiveData.setValue(examingBeanMap);
                infoListLiveData.setValue(examInfoList);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.clear();
    }

    public void submitAnswers(UpExamAnswerBean answerBean) {
        repository.submitAnswers(answerBean, new Callback<HttpResult<ExamResultBean>>() {
            @Override
            public void onSuccess(HttpResult<ExamResultBean> result) {

                // On a non-zero code the result is not published and a fixed toast asks the user
                // to resubmit; the same toast appears on network errors, which also dismiss
                // loading.
                if (result.getCode()==0) {
                    ExamResultBean resultBean = result.getData();

                    resultLiveData.setValue(resultBean);
                }else {
                    ToastUtils.showShortToast("提交出错，请重新提交");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShortToast("提交出错，请重新提交");
                dismissLoadingEvent.setValue("");
            }
        });
    }

    public static class ExamingFactory implements ViewModelProvider.Factory {
        public String examId;

        public ExamingFactory(String examId) {
            this.examId = examId;
        }


        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExamingViewModel(examId);
        }
    }
}
