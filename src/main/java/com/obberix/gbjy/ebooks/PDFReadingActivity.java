/*
 * Shows a document split across several PDF files as one continuous reader: each entry in urlList
 * is downloaded into the app cache, displayed in the PDF view, and the following one is fetched in
 * the background. Every touch first goes through a gesture listener, and scrolling beyond the last
 * page or the first page of the current file calls showNextPage or showPreviousPage. The paging
 * state is shared through fields: currentIndex is the file being loaded or shown, shownIndex the
 * last one fully displayed, isLoading blocks new page turns, and downloadTaskId tracks the
 * background fetch. After the first file loads, a timer reports reading progress every minute, and
 * onDestroy reports it once more.
 */
package com.obberix.gbjy.ebooks;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.lifecycle.ViewModelProvider;

import com.downloader.Status;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityPdfReadingBinding;
import com.obberix.gbjy.ebooks.viewmodel.PDFReadingViewModel;
import com.obberix.gbjy.R;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import w7.ActivityHelper;
import w7.ToastUtil;
import statusbar.StatusBarUtil;

public class PDFReadingActivity extends BaseActivity<PDFReadingViewModel, ActivityPdfReadingBinding> {

    /**
     * Read from the data1 extra; it names the cache files and is passed to uploadProgress.
     */
    public String fileKey;
    /**
     * Read from the data2 extra and handed to the view model factory in createViewModel.
     */
    public String factoryKey;
    /**
     * Read from the data3 extra; onCreate splits it into urlList.
     */
    public String sourceUrl;
    public List<String> urlList;
    public GestureDetectorCompat gestureDetector;

    /**
     * Set only once the file at index 0 has loaded, and cancelled in onDestroy.
     */
    public Timer refreshTimer;
    public TimerTask refreshTask;
    public int currentIndex = 0;    //当前文件序号
    /**
     * Id of the background preload task, 0 when none; downloads started by downloadPdf are not
     * stored here.
     */
    public int downloadTaskId = 0;
    /**
     * Index that a failed download rolls currentIndex back to.
     */
    private int shownIndex = 0;
    public boolean isLoading = false;
    public boolean isFirstPage = false;
    public boolean isLastPage = false;
    /**
     * Page handed to defaultPage in showPdf: 0 when paging forward, Integer.MAX_VALUE when paging
     * back.
     */
    public int pendingScrollOffset = 0;

    /**
     * 更新页面状态：是否首页、是否尾页
     */
    private void updatePageFlags(int page, int pageCount) {
        // Pages are counted from 0; for example with 5 pages, page 4 sets isLastPage, and a
        // one-page file sets both flags.
        isFirstPage = page == 0;
        isLastPage = page == pageCount - 1;
    }

    /**
     * 重置加载状态、上传阅读进度
     */
    private void restartPageTimer(int pageCount) {
        // Called from the view's onLoad: the loaded file becomes the shown one, clearing isLoading
        // lets gestures turn pages again, and the next file's preload starts.
        shownIndex = currentIndex;
        dismissLoading();
        isLoading = false;
        pendingScrollOffset = 0;
        preloadNextPage();// 加载完成，触发下一页预加载

        // The progress timer is only restarted when the first file finishes loading; loading any
        // later file leaves a running timer as it is.
        if (currentIndex != 0) return;

        // 取消上一次的定时刷新定时器
        if (refreshTimer != null) {
            // The old timer and task are cancelled first so that loading file 0 again, for example
            // after paging back, never leaves two timers reporting.
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        // 创建最新的刷新定时器
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // 延迟2分钟后开始，每隔1分钟提交一次阅读进度
                viewModel.uploadProgress(fileKey);
            }
        };
        // First run after 120000 ms, then every 60000 ms, on the Timer's own background thread
        // rather than the main thread.
        refreshTimer.schedule(refreshTask, 2 * 60 * 1000, 60 * 1000);
    }

    /**
     * 显示PDF页面
     */
    public final void showPdf(File file) {
        // 1、开始加载前，先重置首页尾页状态
        isFirstPage = false;
        // Both flags stay false until onPageChange reports a page, so a scroll during loading
        // cannot act on the previous file's position.
        isLastPage = false;

        // 2、加载页面
        binding.pdfView.fromFile(file)
                .defaultPage(pendingScrollOffset)
                .onPageChange((page, pageCount) -> updatePageFlags(page, pageCount))
                .onLoad(pageCount -> restartPageTimer(pageCount))
                .load();
    }

    /**
     * 请求/下载一个PDF文件
     */
    public final void downloadPdf(@NonNull File file) {
        // Fetches urlList at currentIndex, so the caller must set the index first; the returned
        // task id is not kept, so status checks elsewhere cannot see this download.
        PRDownloader.download(urlList.get(currentIndex), file.getParent(), file.getName())
                .setHeader("Referer", "http://www.library.example/")
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        showPdf(file);
                    }

                    @Override
                    public void onError(Error error) {
                        dismissLoading();
                        isLoading = false;
                        // Rolling back keeps the index on the file still on screen; for example,
                        // with file 1 shown and file 2 failing, currentIndex returns to 1.
                        currentIndex = shownIndex;
                        ToastUtil.show("下载失败");
                    }
                });
    }

    /**
     * 显示下一页
     */
    public final void showNextPage() {
        // For example with three URLs and currentIndex 2, nextIndex is 3, so the message shows and
        // nothing loads.
        int nextIndex = currentIndex + 1;
        if (nextIndex >= urlList.size()) {
            ToastUtil.show("没有更多内容");
            return;
        }
        pendingScrollOffset = 0;//下翻，更新时显示首页
        isLoading = true;
        File nextFile = getCacheFile(nextIndex);
        // The next file is already cached, so the index is advanced and the file shown without any
        // download.
        if (nextFile.exists()) {
            Log.d("PdfViewer", "下一篇已预加载完成，直接显示。");
            currentIndex++;
            showPdf(nextFile);
            return;
        }
        // Only the preload task's status is checked; an id of 0 means no task and is treated as
        // UNKNOWN.
        Status status = downloadTaskId != 0 ? PRDownloader.getStatus(downloadTaskId) : Status.UNKNOWN;
        if (status == Status.RUNNING) {
            Log.d("PdfViewer", "等待预加载完成...");
            // currentIndex is left unchanged here: the preload's onDownloadComplete sees isLoading
            // with currentIndex + 1 equal to its nextIndex, then advances the index and shows the
            // file.
            showLoading();// 如果预加载任务正在进行，只需等待其完成并显示即可。
        } else {
            Log.d("PdfViewer", "预加载失败或未开始 (" + status + ")，启动新的加载流程。");
            // Pre-increment so that loadPage and downloadPdf both read the new index.
            loadPage(++currentIndex);// 如果预加载失败或未开始，则直接加载下一页。
        }
    }

    /**
     * 显示上一页
     */
    public final void showPreviousPage() {
        if (currentIndex <= 0) {
            ToastUtil.show("当前已是第一页");
            return;
        }
        pendingScrollOffset = Integer.MAX_VALUE;//上翻，更新时跳至末尾页
        isLoading = true;
        // Pre-decrement for the same reason; the previous file usually sits in the cache, so
        // loadPage shows it without a download.
        loadPage(--currentIndex);
    }

    /**
     * 加载指定页对应的文档
     */
    public final void loadPage(int targetIndex) {
        // Guards an index past the end, since callers may already have advanced currentIndex.
        if (targetIndex >= urlList.size()) {
            ToastUtil.show("已是最后一个文件");
            return;
        }
        isLoading = true;
        showLoading();

        File cacheFile = getCacheFile(targetIndex);
        // Cache names depend only on fileKey and index, so a file fetched in an earlier session is
        // reused.
        if (cacheFile.exists()) {
            showPdf(cacheFile);
        } else {
            downloadPdf(cacheFile);
        }
    }

    /**
     * 预加载下一页
     */
    public final void preloadNextPage() {
        // Only the file after the current one is fetched, and only if it exists in the list, is
        // not cached yet and no preload is running.
        int nextIndex = currentIndex + 1;
        if (nextIndex >= urlList.size()) return;
        File preloadFile = getCacheFile(nextIndex);
        if (preloadFile.exists()) return;

        // 如果后台任务仍在运行，则不重复启动
        Status preloadStatus = downloadTaskId != 0 ? PRDownloader.getStatus(downloadTaskId) : Status.UNKNOWN;
        if (preloadStatus == Status.RUNNING) return;

        Log.d("PdfViewer", "开始预加载: " + preloadFile.getName());
        // The id is stored so status checks can find this task, and both callbacks reset it to 0.
        downloadTaskId = PRDownloader.download(urlList.get(nextIndex), preloadFile.getParent(), preloadFile.getName())
                .setHeader("Referer", "http://www.library.example/")
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloadTaskId = 0;
                        Log.d("PdfViewer", "后台预加载成功: " + preloadFile.getName());

                        // The user is waiting only when showNextPage found this preload running
                        // and left currentIndex one behind nextIndex; in any other case the file
                        // just stays in the cache.
                        if (isLoading && currentIndex + 1 == nextIndex) {
                            Log.d("PdfViewer", "用户正在等待，预加载完成后直接显示。");
                            currentIndex++;
                            showPdf(preloadFile);
                        }
                    }

                    @Override
                    public void onError(Error error) {
                        Log.e("PdfViewer", "后台预加载失败: " + error.toString());
                        downloadTaskId = 0;
                        // The loading state is cleared only if the user waits for this file;
                        // currentIndex was never advanced, so nothing needs rolling back.
                        if (isLoading && currentIndex + 1 == nextIndex) {
                            dismissLoading();
                            isLoading = false;
                            ToastUtil.show("下载失败");
                        }
                    }
                });
    }

    /**
     * 获取缓存文件
     */
    @NonNull
    public final File getCacheFile(int targetIndex) {
        // The name joins fileKey and the index with an underscore. For example, fileKey "ab" and
        // index 1 give reader_gbjy_ab_1.pdf.
        return new File(getApplicationContext().getCacheDir(), "reader_gbjy_" + this.fileKey + "_" + targetIndex + ".pdf");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate; createViewModel needs factoryKey, so it must
        // already be set whenever that method runs.
        fileKey = getIntent().getStringExtra("data1");
        factoryKey = getIntent().getStringExtra("data2");
        sourceUrl = getIntent().getStringExtra("data3");
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersive(this, true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.answer_status_bar), true);

        binding.setViewModel(viewModel);
        // A finish event from the view model closes the activity.
        viewModel.getFinishEvent().observe(this, this::onFinishRequested);

        // 初始化下载器
        PRDownloader.initialize(getApplicationContext());

        // 拼接URL地址
        // data3 holds one or more URLs or paths, separated by commas; a path is on the API's host.
        urlList = new ArrayList<>();
        // data3 must be present. Entries starting with http are kept as they are; any other entry
        // is used as the encoded path on the host from the gbjy.api.host system property, or the
        // default host when it is unset.
        for (String url : sourceUrl.split(",")) {
            if (url.startsWith("http")) {
                urlList.add(url);
            } else {
                urlList.add(Uri.parse(System.getProperty("gbjy.api.host", "https://www.library.example")).buildUpon().encodedPath(url).build().toString());
            }
        }

        // 实例化手势监听器，当监听到上滑、下滑手势时，根据情况触发上一页、下一页的加载
        gestureDetector = new GestureDetectorCompat(this, new ScrollGestureListener());

        // 加载第一页
        loadPage(currentIndex);
    }

    /**
     * 销毁时释放下载器、取消定时任务并提交阅读进度
     */
    @Override
    public void onDestroy() {
        // Stops every download, the preload included, before the timer and progress work.
        PRDownloader.cancelAll();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // 取消定时刷新任务
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        // A final progress report, whatever the timer has already sent.
        viewModel.uploadProgress(fileKey);
        ActivityHelper.remove(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 先交给手势监听器识别翻页手势，再正常分发事件
        if (gestureDetector != null) {
            // The detector sees every event but its result is ignored, so normal dispatch always
            // follows.
            gestureDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 滚动手势监听类
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            // A positive distanceY means the finger moves up, toward the end of the content, and
            // canScrollVertically(1) is false at the bottom; both the page flag and the view edge
            // must agree, and isLoading stops the stream of scroll events from turning more than
            // once.
            if (isLastPage && distanceY > 0 && !binding.pdfView.canScrollVertically(1)) {
                if (!isLoading) showNextPage();// 当前在最后一页，且已滚动到底部，正在上滑
            } else if (isFirstPage && distanceY < 0 && !binding.pdfView.canScrollVertically(-1)) {
                if (!isLoading) showPreviousPage();// 当前在第一页，且已滚动到顶部，正在下滑
            }
            return false; // 返回 false 允许事件继续向下分发 (例如，PDF自身的滚动)
        }
    }

    private void onFinishRequested(String s) {
        // The event's string is not used; any finish event closes the activity.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_reading;
    }

    @NonNull
    @Override
    public PDFReadingViewModel createViewModel() {
        // factoryKey reaches the view model through its factory, and ViewModelProvider keeps one
        // instance per activity owner.
        return new ViewModelProvider(this, new PDFReadingViewModel.PDFReadingFactory(factoryKey))
                .get(PDFReadingViewModel.class);
    }
}
