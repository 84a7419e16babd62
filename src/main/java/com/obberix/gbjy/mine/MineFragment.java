/*
 * Drives the profile tab. When the tab resumes and a user is logged in, it asks ScoreViewModel for
 * the score item and total. Its observers fill the avatar, name and stats and copy the scores into
 * UserSession.currentUser. Layout clicks go to MineShortcutHandler, which starts feature
 * activities after a login check. The scan shortcut first checks the camera permission, then
 * either asks through permissionLauncher or opens CaptureActivity directly.
 */
package com.obberix.gbjy.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.databinding.FragmentMineBinding;
import com.obberix.gbjy.home.TrainActivity;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;
import com.obberix.gbjy.mine.viewmodel.ScoreViewModel;
import com.obberix.gbjy.R;

import app.util.ToastUtils;
import app.util.UserSession;

public class MineFragment extends LazyFragment<ScoreViewModel, FragmentMineBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(@Nullable View rootView) {
    }

    /**
     * Registered in onCreate, because AndroidX requires registerForActivityResult before the
     * fragment is started, and launched later from checkCameraAndScan. On grant the callback opens
     * the scanner itself, so the user does not have to tap again.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
         * 相机权限请求
         */
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                openCaptureActivity();
            } else {
                ToastUtils.showShortToast("你拒绝了权限申请，可能无法打开相机扫码哟！");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.setClickHandler(new MineShortcutHandler());

        viewModel.scoreItem.observe(this, t -> {
            // Avatar choice runs in order: a non-blank avatar URL goes to the binding; otherwise
            // sex "1" or "2" picks the man or woman drawable, and anything else, including null,
            // gets the default.
            if (t.getAvatar() != null && !t.getAvatar().trim().isEmpty()) {
                binding.setAvatarUrl(t.getAvatar());
            } else if ("1".equals(t.getSex())) {
                binding.avatar.setImageResource(R.drawable.avatar_man);
            } else if ("2".equals(t.getSex())) {
                binding.avatar.setImageResource(R.drawable.avatar_woman);
            } else {
                binding.avatar.setImageResource(R.drawable.avatar_default);
            }
            binding.setNickname(t.getUserName());
            binding.statsOneText.setText(t.getXsxf().toString());
            binding.statsTwoText.setText(t.getXxzf().toString());
            // The third stat is always the fixed text 50, not taken from the item.
            binding.statsThreeText.setText(String.valueOf(50));
            UserInfoBean currentUser = UserSession.currentUser;
            // A session user's scores are updated only when one exists; zf becomes the sum of the
            // two, e.g. xsxf 12 and xxzf 8 give 20.
            if (currentUser != null) {
                currentUser.setXszf(t.getXsxf());
                currentUser.setXxzf(t.getXxzf());
                currentUser.setZf(t.getXsxf().add(t.getXxzf()));
            }
        });
        viewModel.scoreTotal.observe(this, t -> {
            // Any total above zero shows the divider; zero or negative hides it with GONE, which
            // also frees its layout space.
            if (t.intValue() > 0) {
                binding.dividerView.setVisibility(View.VISIBLE);
            } else {
                binding.dividerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Loads run on every resume of the tab but only for a logged-in user, so a logged-out view
        // keeps whatever the bindings last held.
        if (UserSession.isLoggedIn()) {
            viewModel.loadScoreList();
            viewModel.loadTotalScore();
        }

        // When MyApplication.htmlSpecialValue is "1", the host activity's decor view is switched
        // to a hardware layer on each resume.
        if ("1".equals(MyApplication.htmlSpecialValue)) {
            getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public ScoreViewModel createViewModel() {
        return new ViewModelProvider(this).get(ScoreViewModel.class);
    }

    /**
     * Every shortcut except openAbout returns early when UserSession.checkLoginOrRedirect gives
     * true, so no activity starts from it.
     */
    public class MineShortcutHandler {
        public void openMyAnswer() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), MyAnswerActivity.class);
            startActivity(intent);
        }

        public void openPush() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), PushActivity.class);
            startActivity(intent);
        }

        public void openTrain() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), TrainActivity.class);
            startActivity(intent);
        }

        public void checkCameraAndScan() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            // Without the camera permission, the request is launched and the launcher callback
            // opens the scanner; with it, the scanner opens at once.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.CAMERA);
            } else {
                openCaptureActivity();
            }
        }

        public void openScore() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), ScoreActivity.class);
            startActivity(intent);
        }

        public void openMyCourse() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), MyCourseActivity.class);
            startActivity(intent);
        }

        public void openMyExam() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), MyExamActivity.class);
            startActivity(intent);
        }

        public void openFiles() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), FilesActivity.class);
            startActivity(intent);
        }

        public void openConfig() {
            if (UserSession.checkLoginOrRedirect(getContext())) {
                return;
            }
            Intent intent = new Intent(getContext(), ConfigActivity.class);
            startActivity(intent);
        }

        public void openAbout() {
            // Opens without any login check.
            Intent intent = new Intent(getContext(), AboutActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 打开扫码页面
     */
    public final void openCaptureActivity() {
        startActivity(new Intent(getContext(), com.obberix.gbjy.zxing.android.CaptureActivity.class));
    }
}
