// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView: a plain FrameLayout that
// keeps the document given to it and draws no pages, only the file's name and the page shown. load() really opens the file to count its
// pages (android.graphics.pdf.PdfRenderer, or else by scanning the file's page objects), then
// reports the load and the starting page to the listeners on the main thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGE_COUNT = Pattern.compile("/Count\\s+(\\d+)");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File file;
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    private int loadGeneration;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        textPaint.setColor(Color.rgb(0x42, 0x42, 0x42));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Draws the file's name and "page / pages" in the middle of the view. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (file != null && pageCount > 0) {
            float y = getHeight() / 2f;
            canvas.drawText(file.getName(), getWidth() / 2f, y - textPaint.getTextSize(), textPaint);
            canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, y + textPaint.getTextSize(), textPaint);
        }
    }

    /** Starts configuring the display of a PDF file; nothing happens until load(). */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows page (clamped to the document) and tells the page listener. */
    public void jumpTo(int page) {
        if (pageCount <= 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    /** Forgets the document. */
    public void recycle() {
        loadGeneration++;
        file = null;
        pageCount = 0;
        currentPage = 0;
    }

    public boolean isRecycled() {
        return file == null;
    }

    private void load(Configurator configurator) {
        final int generation = ++loadGeneration;
        file = configurator.file;
        pageCount = 0;
        currentPage = 0;
        onPageChangeListener = configurator.onPageChangeListener;
        Thread worker = new Thread(() -> {
            int count = countPages(configurator.file);
            mainHandler.post(() -> {
                if (generation != loadGeneration) {
                    return;
                }
                pageCount = count;
                currentPage = count > 0 ? Math.max(0, Math.min(configurator.defaultPage, count - 1)) : 0;
                invalidate();
                if (configurator.onLoadCompleteListener != null) {
                    configurator.onLoadCompleteListener.loadComplete(count);
                }
                if (configurator.onPageChangeListener != null && count > 0) {
                    configurator.onPageChangeListener.onPageChanged(currentPage, count);
                }
            });
        }, "pdfview-load");
        worker.setDaemon(true);
        worker.start();
    }

    /** Pages in the file: PdfRenderer's count, else the page objects found, else 1; 0 if no PDF. */
    static int countPages(File file) {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int count = renderer.getPageCount();
            if (count > 0) {
                return count;
            }
        } catch (IOException | RuntimeException | LinkageError ignored) {
            // no renderer here (or a damaged file): fall back to reading the file
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) {
                return 0;
            }
            int pages = 0;
            Matcher objects = PAGE_OBJECT.matcher(text);
            while (objects.find()) {
                pages++;
            }
            if (pages == 0) {
                Matcher counts = PAGE_COUNT.matcher(text);
                while (counts.find()) {
                    pages = Math.max(pages, Integer.parseInt(counts.group(1)));
                }
            }
            return Math.max(pages, 1);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** The settings of one load. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File file) {
            this.file = file;
        }

        /** Page to open at (from 0); beyond the last page means the last page. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
