package push;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.InformationBean;

import api.Callback;
import app.home.model.InformationModel;

/**
 * Requests of a notice opened from a push message: its HTML content and the read log, through the
 * same calls the web screen uses (InformationModel).
 */
public class PushHandler extends InformationModel {

    /**
     * Fetches the notice and passes its HTML content on; a failed request passes nothing.
     */
    public void loadContent(String noticeId, ContentListener listener) {
        loadInformation(noticeId, new Callback<HttpResult<InformationBean>>() {
            @Override
            public void onSuccess(HttpResult<InformationBean> result) {
                if (result.getData() != null) {
                    listener.onContent(result.getData().getContent());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * Records that the user read the item; the reply is not needed.
     */
    public void updateStatus(String id, String userPushLogId, String type) {
        submitComment(id, userPushLogId, type, new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    public interface ContentListener {
        void onContent(String html);
    }
}
