/*
 * Shows one e-book's details and opens it for reading. The book is kept in the cache directory as
 * an encrypted file named after the book id. When the detail arrives, an existing file is
 * decrypted at once; otherwise it is downloaded first, and onBookLoaded then follows the same
 * path. Each successful load decrypts to a second cache file, parses it as EPUB or CBZ, serves it
 * from a local HTTP server on an available port, and builds a collapsible table of contents whose
 * entries open the reader at that chapter. bookLoaded, decryptedPath, parsedBook and serverPort
 * link these steps to the reading and shelf actions.
 */
package com.obberix.gbjy.ebooks;

import elibrary.BookBean;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallelio.Config;
import com.gallelio.ui.activity.FolioActivity;
import com.gallelio.ui.adapter.TOCAdapter;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityEbookDetailBinding;
import com.obberix.gbjy.ebooks.viewmodel.EBookDetailViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.readium.r2.shared.Link;
import org.readium.r2.shared.Publication;

import app.util.AesFileCrypto;
import app.util.CacheCleaner;
import app.util.ToastUtils;

import com.gallelio.model.TOCLinkWrapper;
import com.gallelio.util.AppUtil;
import com.gallelio.util.BookServerUrl;
import com.gallelio.util.FileUtil;

import org.readium.r2.streamer.parser.CbzParser;
import org.readium.r2.streamer.parser.EpubParser;
import org.readium.r2.streamer.parser.PubBox;
import org.readium.r2.streamer.server.Server;

import reader.ReaderThemeHelper;

import statusbar.StatusBarUtil;

public class EBookDetailActivity extends BaseActivity<EBookDetailViewModel, ActivityEbookDetailBinding> implements TOCAdapter.TOCAdapterCallback {

    /**
     * Null until showBookInfo runs, then false until a decrypted copy exists; the read button goes
     * ahead only when it is exactly true.
     */
    public Boolean bookLoaded;
    public PubBox parsedBook;
    // 解密后缓存文件（供阅读器读取）
    public String decryptedPath;
    // 密文存储路径（原始 epub）
    public File encryptedFile;
    // 派生的密钥
    public byte[] encryptionKey;
    /**
     * Port the local server listens on; it is also handed to the reader when a chapter is opened.
     */
    public int serverPort;
    private Server localHttpServer;
    public FolioActivity.EpubSourceType sourceType;
    public String bookId;
    public BookBean book;

    /**
     * Adapter position walked by pruneTocItems; showToc resets it to 0 before each walk.
     */
    public int tocCounter = 0;
    public TOCAdapter tocAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ebook_detail;
    }

    @Override
    public EBookDetailViewModel createViewModel() {
        return new ViewModelProvider(this, new EBookDetailViewModel.EBookDetailFactory(bookId)).get(EBookDetailViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the id is already in place if createViewModel runs
        // during base setup, since the view model factory is built with it.
        this.bookId = getIntent().getStringExtra("data1");
        this.sourceType = FolioActivity.EpubSourceType.SD_CARD;
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        binding.setViewModel(viewModel);
        binding.setCallback(new ReaderBridge());
        // A finish event from the view model closes this screen.
        viewModel.getFinishEvent().observe(this, this::handleShowLoading);
        viewModel.loadDetail();
        viewModel.bookDetailLiveData.observe(this, this::showBookInfo);
        viewModel.downloadResult.observe(this, this::onBookLoaded);
        viewModel.addShelfResult.observe(this, this::onAddToShelfResult);
        viewModel.removeShelfResult.observe(this, this::onRemoveFromShelfResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the local book server started by openPublication; the cached decrypted files are
        // removed after that.
        if (localHttpServer != null) {
            localHttpServer.stop();
            localHttpServer = null;
        }
        // 清理解密缓存
        CacheCleaner.clearDecryptedFiles(this);
    }

    private void handleShowLoading(String msg) {
        finish();
    }

    private void showBookInfo(BookBean book) {
        this.book = book;
        binding.setBook(book);

        // Read status "0", "1" and "2" pick the icon and the button text; any other value leaves
        // both as they were.
        if ("0".equals(book.getReadStatus())) {
            binding.statusImage.setImageResource(R.mipmap.ebook_unread);
            binding.readText.setText("开始阅读");
        } else if ("1".equals(book.getReadStatus())) {
            binding.statusImage.setImageResource(R.mipmap.ebook_reading);
            binding.readText.setText("继续阅读");
        } else if ("2".equals(book.getReadStatus())) {
            binding.statusImage.setImageResource(R.mipmap.ebook_readed);
            binding.readText.setText("继续阅读");
        }

        // Reset on each detail delivery; it becomes true only on the decrypt path, and is put back
        // to false if decryption fails.
        bookLoaded = false;

        /**
         * encryptedFile：存放下载后的密文（原始 epub）
         * encryptionKey：通过 AesFileCrypto.deriveKey(文件名) 派生的密钥
         */
        encryptedFile = new File(getCacheDir(), bookId + "_encrypted.epub");
        try {
            // A failure here is rethrown unchecked, so the screen cannot go on without a key.
            encryptionKey = AesFileCrypto.deriveKey(encryptedFile.getName()); // 由文件名派生密钥
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A cached encrypted copy skips the download; the decrypt, parse and TOC steps then run
        // right here, the same steps onBookLoaded runs after a download.
        if (encryptedFile.exists()) {
            bookLoaded = true;
            decryptBook();
            if (decryptedPath == null) {
                bookLoaded = false;
                dismissLoading();
                ToastUtils.showShortToast("图书加载失败");
                return;
            }
            openPublication();
            setupTocRecycler();
            loadToc();
            dismissLoading();
        } else {
            // 下载到 `encryptedFile` 密文中
            viewModel.downloadBook(book.getFileUrl(), encryptedFile, AesFileCrypto.makeSecretKey(encryptionKey), encryptionKey);
        }
    }

    /**
     * Gets the download result. On success it runs the same decrypt, open and TOC steps as the
     * cached case in showBookInfo. If decryption fails, bookLoaded goes back to false so reading
     * stays blocked.
     */
    private void onBookLoaded(Boolean success) { // 下载结果回调
        if (success) {
            bookLoaded = true;
            decryptBook();
            if (decryptedPath == null) {
                bookLoaded = false;
                ToastUtils.showShortToast("图书加载失败");
                return;
            }
            openPublication();
            setupTocRecycler();
            loadToc();
        } else {
            ToastUtils.showShortToast("图书加载失败");
        }
    }

    /**
     * The shelf status "1" and the button text change only when the view model reports success.
     */
    private void onAddToShelfResult(Boolean success){
        if (success){
            book.setShelfStatus("1");
            binding.setBook(book);
            binding.shelfText.setText("移除书架");
            ToastUtils.showShortToast("已加入书架");
        } else {
            ToastUtils.showShortToast("加入书架失败");
        }
    }

    /**
     * Works like onAddToShelfResult: on success it sets the shelf status to "0" and flips the
     * button text back.
     */
    private void onRemoveFromShelfResult(Boolean success) {
        if (success) {
            book.setShelfStatus("0");
            binding.setBook(book);
            binding.shelfText.setText("加入书架");
            ToastUtils.showShortToast("已移除书架");
        } else {
            ToastUtils.showShortToast("移除书架失败");
        }
    }

    public final void setupTocRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Uses the publication's table of contents as a tree when it has entries; otherwise it falls
     * back to the reading order as a flat list, every entry at level 0. It needs parsedBook set by
     * openPublication.
     */
    public final void loadToc() {
        Publication publication = parsedBook.getPublication();
        List<Link> toc;
        if (!publication.getTableOfContents().isEmpty()) { // 目录树
            toc = publication.getTableOfContents();
            ArrayList<TOCLinkWrapper> roots = new ArrayList<>();
            for (Link link : toc) {
                roots.add(buildTocTree(link, 0));
            }
            showToc(roots);
        } else { // 顺序
            toc = publication.getReadingOrder();
            showToc(copyTocLinks(toc));
        }
    }

    /**
     * A new adapter replaces any earlier one. The counter is then reset and pruneTocItems
     * collapses the expanded entries, so the list starts folded.
     */
    public final void showToc(ArrayList<TOCLinkWrapper> allTocLinks) {
        tocAdapter = new TOCAdapter(this, allTocLinks, "", AppUtil.getSavedConfig(this), 1);
        tocAdapter.setCallback(this);
        binding.recyclerView.setAdapter(tocAdapter);
        tocCounter = 0;
        pruneTocItems(allTocLinks);
    }

    /**
     * Only the title and href are copied into new Link objects, so children and other link fields
     * are not carried over.
     */
    public final ArrayList<TOCLinkWrapper> copyTocLinks(List<Link> toc) {
        ArrayList<TOCLinkWrapper> copyToc = new ArrayList<>();
        for (Link link : toc) {
            Link copyLink = new Link();
            copyLink.setTitle(link.getTitle());
            copyLink.setHref(link.getHref());
            copyToc.add(new TOCLinkWrapper(copyLink, 0));
        }
        return copyToc;
    }

    @Override
    public void toggleItemExpansion(int originalPosition) {
        // Entries without children have nothing to expand, so the tap is ignored.
        TOCLinkWrapper withIndex = (TOCLinkWrapper) tocAdapter.getItem(originalPosition);
        if (withIndex.children() == null || withIndex.children().isEmpty()) {
            return;
        }
        tocAdapter.toggleExpansion(originalPosition);
    }

    /**
     * Wraps the link at the given depth and recurses into its children at depth + 1, so a root is
     * 0, its child 1 and a grandchild 2. Child wrappers whose type is 3 are left out of the tree.
     */
    public final TOCLinkWrapper buildTocTree(Link rootLink, int level) {
        TOCLinkWrapper rootWrapper = new TOCLinkWrapper(rootLink, level);
        for (Link child : rootLink.getChildren()) {
            TOCLinkWrapper childWrapper = buildTocTree(child, level + 1);
            if (childWrapper.getType() != 3) {
                rootWrapper.addChild(childWrapper);
            }
        }
        return rootWrapper;
    }

    /**
     * 递归遍历目录项
     */
    public final void pruneTocItems(List<TOCLinkWrapper> tocLinks) {
        if (tocLinks == null || tocLinks.isEmpty()) {
            return;
        }
        // Each visited wrapper moves tocCounter up by one and reads the adapter item at tocCounter
        // − 1. The walk therefore reads positions 0, 1, 2… in depth-first order, collapsing any
        // expanded item that has children and then walking those children.
        for (TOCLinkWrapper link : tocLinks) {
            tocCounter++;
            TOCLinkWrapper w = (TOCLinkWrapper) tocAdapter.getItem(tocCounter - 1);
            if (w.children() == null || w.children().isEmpty()) {
                continue;
            }
            if (w.isExpanded()) {
                tocAdapter.toggleExpansion(tocCounter - 1);
            }
            pruneTocItems(w.childItems());
        }
    }

    @Override
    public void navigateChapter(int originalPosition) {
        // Opens the reader at the tapped entry's href, pointing it at the decrypted file and the
        // local server's port, so a successful load must already have set both.
        TOCLinkWrapper currentWrapper = (TOCLinkWrapper) tocAdapter.getItem(originalPosition);

        Intent intent = new Intent(EBookDetailActivity.this, FolioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("config", new Config());
        intent.putExtra("com.gallelio.extra.OVERRIDE_CONFIG", false);
        intent.putExtra("com.gallelio.extra.PORT_NUMBER", serverPort);
        intent.putExtra("chapter_selected", currentWrapper.getLink().getHref());
        intent.putExtra("com.gallelio.epub_asset_path", decryptedPath);
        intent.putExtra("epub_source_type", FolioActivity.EpubSourceType.SD_CARD);
        intent.putExtra("com.gallelio.extra.BOOK_ID", bookId);
        startActivity(intent);
    }
    /**
     * Bound to the layout as its callback; it holds the read and shelf actions.
     */
    public class ReaderBridge {
        public ReaderBridge() {
        }

        public void startReading() {
            if (Boolean.TRUE.equals(bookLoaded)) {
                // If the decrypted cache is gone, it is rebuilt from the encrypted copy first; a
                // failed decrypt stops here with a toast.
                if (!CacheCleaner.hasDecryptedFiles(EBookDetailActivity.this)) {
                    decryptBook();
                    if (decryptedPath == null) {
                        ToastUtils.showShortToast("图书加载失败");
                        return;
                    }
                }
                // Reader theme state is cleared and prepared again before each opening.
                ReaderThemeHelper.clear();
                ReaderThemeHelper.prepare();
                // 打开阅读器
                ReaderThemeHelper.openBook(EBookDetailActivity.this, decryptedPath, bookId);
            } else {
                ToastUtils.showShortToast("图书未加载完成！");
            }
        }

        public void onReadAction(final String action) {
            // Action "0" adds the book to the shelf and "1" removes it; other values do nothing.
            if ("0".equals(action)) {
                viewModel.addToShelf();
            } else if ("1".equals(action)) {
                viewModel.removeFromShelf();
            }
        }
    }

    /**
     * Decrypts encryptedFile with encryptionKey into the cache. On any exception the trace is
     * printed and decryptedPath becomes null, which each caller checks as the failure signal.
     */
    public final void decryptBook() {
        // 解密后的缓存文件路径：<cache>/<bookId>_decrypted.epub
        File cached = new File(getCacheDir(), bookId + "_decrypted.epub");
        try {
            AesFileCrypto.decryptFile(encryptedFile, cached, encryptionKey);
            decryptedPath = cached.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            decryptedPath = null;
        }
    }

    public final void openPublication() {
        // Clears any earlier server URL; a new one is set at the end.
        BookServerUrl.clear();
        String packageNameDirName = FileUtil.getEpubFilename(this, sourceType, decryptedPath, 0);
        String bookFilePath = FileUtil.saveEpubFileAndLoadLazyBook(this, sourceType, decryptedPath, 0, packageNameDirName);
        String extension = FileUtil.getExtensionUppercase(bookFilePath);
        try {
            // valueOf throws IllegalArgumentException for a name not in the enum; the catch below
            // turns that into a toast naming the extension.
            Publication.EXTENSION extensionMap = Publication.EXTENSION.valueOf(extension);
            switch (extensionMap) {
                case EPUB:
                    this.parsedBook = new EpubParser().parse(bookFilePath, "");
                    break;
                case CBZ: // 漫画
                    this.parsedBook = new CbzParser().parse(bookFilePath, "");
                    break;
                default:
                    this.parsedBook = null;
                    break;
            }
            // A server left from an earlier load is stopped before a new one is created.
            if (localHttpServer != null) {
                localHttpServer.stop();
            }
            // Takes the port from the intent, 8080 by default, and then uses the port that
            // AppUtil.getAvailablePortNumber returns for it.
            this.serverPort = getIntent().getIntExtra("com.gallelio.extra.PORT_NUMBER", 8080);
            this.serverPort = AppUtil.getAvailablePortNumber(this.serverPort);
            localHttpServer = new Server(this.serverPort);
            localHttpServer.addEpub(parsedBook.getPublication(), parsedBook.getContainer(), "/" + packageNameDirName, null);
            localHttpServer.start();
            String asset = String.format("%s:%d/%s/", "http://127.0.0.1", this.serverPort, packageNameDirName);
            BookServerUrl.set(Uri.parse(asset).toString());
        } catch (IllegalArgumentException e) {
            ToastUtils.showShortToast("-> Unknown book file extension `" + extension + "`");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
