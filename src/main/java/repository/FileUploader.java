package repository;

import com.obberix.gbjy.base.model.HttpResult;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import callback.ResultCallback;
import net.HttpObserver;

/**
 * Reports the reading of a PDF file to the server's read log (cmsInfo/updateReadLog).
 */
public class FileUploader extends BaseModel {

    /**
     * body is the key of the file read; the reply, or the failure, goes to the callback.
     */
    public void uploadProgress(String body, ResultCallback<HttpResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("bookId", body);
        subscribe(ApiClient.getService().updateReadLog(RequestSigner.sign(params)), new HttpObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e);
            }
        });
    }
}
