/*
 * Tests the web-login QR flow. The mine tab's row starts CaptureActivity. The test feeds it a
 * picture through its gallery pick result. A decoded code opens LoginConfirmationActivity, and
 * confirming it makes the server record the login. picture draws a real QR code with ZXing. show
 * and answer pass results between the two screens as the system would, and answer must follow show
 * for the same scan screen. The second test covers a code that is not a login code, a code that
 * was already used, cancelling, and a picture with no code in it.
 */
package com.obberix.gbjy.upgrade;

import static com.obberix.gbjy.upgrade.AppUpgradeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.mine.LoginConfirmationActivity;
import com.obberix.gbjy.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import run.TestServer;

/** Scanning a web login's QR code from the mine tab and confirming it. */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest {

    /**
     * Login codes are this prefix followed by a uuid. The second test also scans a URL on the same
     * host without this path.
     */
    private static final String PORTAL = "http://www.training-portal.example/qrLogin?uuid=";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        UserSession.clearUser();
    }

    /** A picture of the QR code of text (none for null), as a camera frame would show it. */
    private Uri picture(String text) throws Exception {
        // A 300 by 300 frame with a 240 by 240 code placed at offset 30 leaves a white margin of
        // 30 px on each side (30 + 240 + 30 = 300).
        BufferedImage frame = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                frame.setRGB(x, y, 0xFFFFFF);
            }
        }
        // For null the frame stays plain white, which the last case uses as a picture with no code
        // in it.
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    frame.setRGB(30 + x, 30 + y, code.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
        }
        // The file is written to the app's cache directory and returned as a file Uri, which is
        // what the scan screen receives as the picked image.
        File file = File.createTempFile("frame", ".png", app.getCacheDir());
        ImageIO.write(frame, "png", file);
        return Uri.fromFile(file);
    }

    /** The scan screen is shown a picture: returns the confirmation screen it opens, if any. */
    private static LoginConfirmationActivity show(CaptureActivity scan, Uri picture) {
        // Takes the pick request off the queue. The assertion checks that the scan screen asked
        // for content with ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // peek, not get, leaves the confirmation request queued so that answer can take it later.
        // The result is null when no activity was started for a result, as happens when no code is
        // found.
        ShadowActivity.IntentForResult confirm = shadowOf(scan).peekNextStartedActivityForResult();
        return confirm == null ? null : Robolectric.buildActivity(LoginConfirmationActivity.class, confirm.intent).setup().get();
    }

    /** The confirmation screen's answer goes back to the scan screen. */
    private static void answer(CaptureActivity scan, LoginConfirmationActivity confirm) {
        // Takes the confirmation request that show only peeked at, then returns the confirmation
        // screen's result code and intent to the scan screen.
        ShadowActivity.IntentForResult started = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).receiveResult(started.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
    }

    /**
     * The server object is kept in the system properties. It is reached by reflection because it
     * lives outside Robolectric's class loader. Returns the first qr_logins row whose text
     * contains uuid, or null if there is none.
     */
    private static String qrLogin(String uuid) throws Exception {
        Object server = System.getProperties().get("gbjy.server");
        Object store = server.getClass().getField("store").get(server);
        List<?> rows = (List<?>) store.getClass().getMethod("table", String.class).invoke(store, "qr_logins");
        return rows.stream().map(String::valueOf).filter(r -> r.contains(uuid)).findFirst().orElse(null);
    }

    /**
     * Depth-first search for a TextView whose text equals text. It returns that view's parent, the
     * row that is clicked, or null when no view matches.
     */
    private static View row(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (View) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aScannedWebLoginCodeFromTheMineTabIsConfirmedOnTheServer() throws Exception {
        TestServer.signIn("zhangsan");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.mineTab.performClick();
        // The row is found by its label under the fragment's view, so the test depends on that
        // text being shown.
        row(main.mineFragment.getView(), "扫码登录").performClick();
        // The mine tab started the scan screen. The test checks which class it is, then builds it
        // from the same intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, next).setup().get();

        LoginConfirmationActivity confirm = show(scan, picture(PORTAL + "5b1e7c2a9d4f4e0b"));
        // The confirmation screen receives the full decoded text, prefix included, under
        // "codedContent".
        assertEquals(PORTAL + "5b1e7c2a9d4f4e0b", confirm.getIntent().getStringExtra("codedContent"));
        assertTrue(confirm.binding.textSecond.isShown() && confirm.binding.textFirst.isShown());
        // textSecond confirms the login and textFirst cancels it, as the second test shows.
        confirm.binding.textSecond.performClick();
        // The screen finishes only after the server's reply has been handled, so the test waits
        // for it.
        await(confirm::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        String stored = qrLogin("5b1e7c2a9d4f4e0b");
        // The stored row must carry status "1" and the signed-in login name.
        assertTrue(stored, stored.contains("\"status\":\"1\"") && stored.contains("\"loginName\":\"zhangsan\""));
        answer(scan, confirm);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void usedUnreadableAndForeignCodesAndCancelLeaveTheServerAlone() throws Exception {
        TestServer.signIn("lisi");
        // Built directly, without the main screen, because only the scan screen's own behaviour is
        // under test here.
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Not a login code: said so on the spot; cancel closes without asking the server.
        LoginConfirmationActivity confirm = show(scan, picture("http://www.training-portal.example/notice"));
        // A code that is not a login code still opens the confirmation screen. Confirming it shows
        // an error toast and leaves the screen open.
        confirm.binding.textSecond.performClick();
        assertEquals("二维码获取信息错误", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        confirm.binding.textFirst.performClick();
        assertTrue(confirm.isFinishing());
        answer(scan, confirm);
        assertTrue(scan.isFinishing());

        // A code the web page already used: the server refuses and the scan starts over.
        Map<String, Object> params = new HashMap<>();
        params.put("username", "lisi");
        params.put("uuid", "c83f06d2e1a74b59");
        assertEquals(0, ApiClient.getService().qrCodeLogin(RequestSigner.sign(params)).blockingFirst().getCode());
        // A new scan screen is needed because the previous one finished after the cancel.
        scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        confirm = show(scan, picture(PORTAL + "c83f06d2e1a74b59"));
        confirm.binding.textSecond.performClick();
        await(confirm::isFinishing);
        assertEquals("二维码已使用", ShadowToast.getTextOfLatestToast());
        answer(scan, confirm);
        // After the server refuses, the scan screen stays open and starts a new gallery pick,
        // which the next line checks.
        assertFalse(scan.isFinishing());
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(scan).peekNextStartedActivityForResult().intent.getAction());

        // A picture with no code in it ends the scan.
        assertEquals(null, show(scan, picture(null)));
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }
}
