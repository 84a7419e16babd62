/*
 * Backs the book detail screen for one book id: it loads the book's details, adds the book to the
 * shelf or removes it, and downloads the book file, storing it AES-encrypted on disk. Each action
 * calls one BookDetailRepository built from the id and reports through its own LiveData. Shelf and
 * download actions post true or false, details post the book, and the inherited loading events
 * drive a progress display. The nested factory exists because the constructor needs the book id,
 * which the default provider cannot supply. Clearing the view model cancels the repository.
 */
package com.obberix.gbjy.ebooks.viewmodel;

import elibrary.BookBean;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import api.Callback;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.ResponseBody;

import retrofit2.Response;

import repository.BookDetailRepository;

public class EBookDetailViewModel extends BackViewModel  {
    public BookDetailRepository detailRepository;
    /**
     * Each create call builds a new view model with the stored id; the unchecked cast assumes the
     * requested class is EBookDetailViewModel.
     */
    public static class EBookDetailFactory implements ViewModelProvider.Factory {
        public String bookId;
        public EBookDetailFactory(String bookId) {
            this.bookId = bookId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new EBookDetailViewModel(bookId);
        }
    }
    public EBookDetailViewModel(String bookId) {
        // Sets the title inherited from BackViewModel; the repository stays bound to this book id
        // for the life of the view model.
        this.title.set("图书详情");
        detailRepository = new BookDetailRepository(bookId);
    }
    public MutableLiveData<Boolean> addShelfResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> removeShelfResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> downloadResult = new MutableLiveData<>();
    public MutableLiveData<BookBean> bookDetailLiveData = new MutableLiveData<>();

    public void addToShelf() {
        showLoadingEvent.setValue("");
        detailRepository.addToShelf(new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                dismissLoadingEvent.setValue("");
                // A response code of 0 counts as success; any other code, or a failed call, posts
                // false.
                if (result.getCode() == 0) {
                    addShelfResult.setValue(true);
                } else {
                    addShelfResult.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
                addShelfResult.setValue(false);
            }
        });
    }

    public void loadDetail() {
        showLoadingEvent.setValue("");
        detailRepository.loadDetail(new Callback<HttpResult<BookBean>>() {
            @Override
            public void onSuccess(HttpResult<BookBean> result) {
                // Only code 0 publishes the book; other codes and errors just hide the loading
                // display, so bookDetailLiveData keeps its previous value.
                if (result.getCode() == 0) {
                    bookDetailLiveData.setValue(result.getData());
                } else {
                    dismissLoadingEvent.setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
            }
        });
    }


    public void removeFromShelf() {
        showLoadingEvent.setValue("");
        detailRepository.removeFromShelf(new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                dismissLoadingEvent.setValue("");
                // Uses the same success rule as addToShelf: code 0 posts true, and anything else
                // or an error posts false.
                if (result.getCode() == 0) {
                    removeShelfResult.setValue(true);
                } else {
                    removeShelfResult.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
                removeShelfResult.setValue(false);
            }
        });
    }

    /**
     * Copies the response body into outputFile through AES/CBC with PKCS5 padding and returns true
     * only if every step ran without an exception. The file is opened before the cipher is set up,
     * so a bad key, or an IV that is not 16 bytes, leaves an empty file behind and returns false.
     */
    public final Boolean writeEncryptedFile(ResponseBody body, File outputFile, SecretKey secretKey, byte[] iv) {
        try (ResponseBody responseBody = body;
             InputStream inputStream = responseBody.byteStream();
             // 创建 FileOutputStream 对象
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            // 创建加密器
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            // 创建 CipherOutputStream 对象
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
            byte[] buffer = new byte[4096]; // 缓冲区大小为 4KB
            int bytesRead;
            // 循环读取输入流数据并写入到加密输出流
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // Closing cipherOutputStream afterwards writes the final padded block: a
                // 10,000-byte body is a whole number of 16-byte blocks, so padding adds a full
                // block and the file ends up 10,016 bytes.
                cipherOutputStream.write(buffer, 0, bytesRead);
            }
            // 关闭加密输出流和原始输入流
            cipherOutputStream.close();
            // The try-with-resources block closes these streams again on exit; a second close on
            // an already-closed stream has no effect.
            inputStream.close();

            return true;
        } catch (Exception e) {
            // Any failure, including an I/O error partway through the stream, is caught and
            // reported as false; bytes already written stay in the file.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Calls the repository's cancel when the view model is cleared.
        detailRepository.cancel();
    }

    /**
     * Fetches url through the repository and, on an HTTP success with a body, encrypts it into
     * file; a non-2xx status, a missing body, a failed write or a network error all post false to
     * downloadResult.
     */
    public void downloadBook(String url, File file, SecretKey secretKey, byte[] ivData) {
        detailRepository.download(new Callback<Response<ResponseBody>>() {
            @Override
            public void onSuccess(Response<ResponseBody> result) {
                dismissLoadingEvent.setValue("");
                if (result.isSuccessful() && result.body() != null) {
                    boolean writeResult = saveEncrypted(EBookDetailViewModel.this, result.body(), file, secretKey, ivData);
                    if (writeResult) {
                        downloadResult.setValue(true);
                    } else {
                        downloadResult.setValue(false);
                    }
                } else {
                    downloadResult.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
                downloadResult.setValue(false);
            }
        }, url);
    }

    /**
     * Static entry point that runs writeEncryptedFile on the given view model, so the download
     * callback reaches the same encryption code.
     */
    public static Boolean saveEncrypted(EBookDetailViewModel viewModel, ResponseBody response, File file,
                                        SecretKey secretKey, byte[] ivData) {
        return viewModel.writeEncryptedFile(response, file, secretKey, ivData);
    }
}
