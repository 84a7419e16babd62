/*
 * Keeps the book id in the inherited title field and sends reading progress through a FileUploader
 * it owns. It disposes that uploader when cleared, and its nested factory supplies the book id.
 */
package com.obberix.gbjy.ebooks.viewmodel;

import repository.FileUploader;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import callback.ResultCallback;

public class PDFReadingViewModel extends BackViewModel {

    public final FileUploader uploader;

    public PDFReadingViewModel(String bookId) {
        super();
        this.title.set(bookId);
        uploader = new FileUploader();
    }

    public void uploadProgress(String body){
        uploader.uploadProgress(body, new ResultCallback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                // Only a zero result code logs; other codes and the empty failure callback produce
                // no output.
                if (result.getCode() == 0){
                    Log.d("PdfViewer", "进度上传成功");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the uploader created in the constructor once the ViewModel is cleared.
        uploader.dispose();
    }

    public static class PDFReadingFactory implements ViewModelProvider.Factory {

        public final String bookId;

        public PDFReadingFactory(String id) {
            super();
            this.bookId = id;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and the cast is unchecked, so requesting another ViewModel
            // type fails with ClassCastException at the caller.
            return (T) new PDFReadingViewModel(bookId);
        }
    }
}
