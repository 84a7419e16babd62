/*
 * Shows the match result: the NextQuestionBean that PKAnswerActivity passes under "data1" is bound
 * to the layout. Close just finishes the page. Rematch opens a fresh PKActivity and finishes this
 * page, so backing out of the new match does not return to this result.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityPkAnswerResultBinding;
import com.obberix.gbjy.mine.model.bean.NextQuestionBean;
import com.obberix.gbjy.mine.viewmodel.PKResultViewModel;

import statusbar.StatusBarUtil;

public class PKReslutActivity extends BaseActivity<PKResultViewModel, ActivityPkAnswerResultBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarLightMode(this, false);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setWindowLightMode(getWindow(), false);
        // The cast matches the Serializable NextQuestionBean that PKAnswerActivity puts in the
        // intent; a launch without the extra binds null.
        NextQuestionBean nextQuestionBean = (NextQuestionBean) getIntent().getSerializableExtra("data1");
        binding.setNextQuestion(nextQuestionBean);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.rematchButton.setOnClickListener(this::onRematchClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onRematchClick(View view) {
        // The new match page starts with no extras, just as a first visit would.
        Intent intent = new Intent(this, PKActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk_answer_result;
    }

    @Override
    public PKResultViewModel createViewModel() {
        return new ViewModelProvider(this).get(PKResultViewModel.class);
    }
}
