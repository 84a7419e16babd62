package sdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Umeng setup in two steps: init before the user has agreed to the privacy terms (no data leaves
 * the device), initPush after. The app key, push secret and channel are read by the SDK from the
 * manifest's meta-data (UMENG_APPKEY, UMENG_MESSAGE_SECRET, UMENG_CHANNEL), so null is passed here.
 */
public class SdkInitializer {

    public static final String TAG = "SdkInitializer";

    /**
     * Pre-initialisation, allowed before consent.
     */
    public static void init(Context context) {
        UMConfigure.preInit(context, null, null);
    }

    /**
     * Full initialisation after consent, then registration of this device for push messages.
     */
    public static void initPush(Context context) {
        UMConfigure.submitPolicyGrantResult(context, true);
        UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.e(TAG, "push registration failed: " + code + " " + message);
            }
        });
    }
}
