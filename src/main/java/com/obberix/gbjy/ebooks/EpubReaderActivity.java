package com.obberix.gbjy.ebooks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gallelio.ui.activity.FolioActivity;
import com.obberix.gbjy.R;

import reader.ReaderThemeHelper;

/**
 * Opens a fixed EPUB file from the public Downloads directory by handing GalleLio extras to the
 * detail screen.
 */
public class EpubReaderActivity extends AppCompatActivity {
    public String epubPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/amypj.epub";
    @Override
    public void onResume() {
        super.onResume();
        // The theme is applied again on every resume so it still holds after returning from
        // another screen.
        ReaderThemeHelper.applyTheme();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epub_reader);
        ReaderThemeHelper.setThemeColor(R.color.orange_peel);

        findViewById(R.id.btn_open_epub).setOnClickListener(this::openBook);
    }

    private void openBook(View view) {
        Intent intent = new Intent(this, EBookDetailActivity.class);
        // These extras use GalleLio's key names; the book id is a constant.
        intent.putExtra("com.gallelio.epub_asset_path", epubPath);
        intent.putExtra("epub_source_type", FolioActivity.EpubSourceType.SD_CARD);
        intent.putExtra("com.gallelio.extra.BOOK_ID", "001");
        startActivity(intent);
    }
}
