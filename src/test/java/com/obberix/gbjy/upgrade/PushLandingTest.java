/*
 * Tests that clicking a push notification opens MfrMessageActivity, which shows the notice named
 * by the message's custom.noticeId as HTML in its web view, raises that notice's visit count on
 * the server by exactly one, and finishes when its close icon is tapped. click builds the intent
 * the push channel would send. visits reads the count through the app's own signed API. A second
 * test checks that four kinds of message without a usable notice id load nothing.
 */
package com.obberix.gbjy.upgrade;

import static com.obberix.gbjy.upgrade.AppUpgradeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obberix.gbjy.push.mfr.MfrMessageActivity;

import org.android.agoo.common.AgooConstants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import run.TestServer;

/** A push message's click: its notice in the web view, marked read, and the close icon. */
@RunWith(RobolectricTestRunner.class)
public class PushLandingTest {

    @After
    public void signOut() {
        // Runs after each test so that the user signed in by one test is not still signed in for
        // the next.
        UserSession.clearUser();
    }

    /**
     * Fetches the notice through the same signed request the app makes. blockingFirst holds the
     * test thread until the server answers, and the visit number is read from the reply.
     */
    private static int visits(String noticeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeId", noticeId);
        return ApiClient.getService().getNoticeById(RequestSigner.sign(params)).blockingFirst().getData().getVisitNumber();
    }

    /** The screen a notification click opens, with the message the push channel hands over. */
    private static MfrMessageActivity click(String body) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class);
        // A null body adds no extra at all, which is a different case from an empty string; the
        // second test checks both.
        if (body != null) {
            intent.putExtra(AgooConstants.MESSAGE_BODY, body);
        }
        // setup takes the activity through create, start and resume, so it has read the extra and
        // started its request before this returns.
        return Robolectric.buildActivity(MfrMessageActivity.class, intent).setup().get();
    }

    @Test
    public void aPushOpensItsNoticeMarksItReadAndCloses() throws Exception {
        TestServer.signIn("zhangsan");
        // The count is read before the click, so the test checks for an increase and does not
        // depend on the notice's starting count.
        int before = visits("n02");
        MfrMessageActivity push = click("{\"display_type\":\"notification\",\"body\":{\"title\":\"平台系统升级维护公告\","
                + "\"custom\":{\"noticeId\":\"n02\"}}}");
        // The page is only loaded after a server reply arrives, so the test waits until the web
        // view's shadow has recorded a loadDataWithBaseURL call.
        await(() -> shadowOf(push.binding.webView).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(push.binding.webView).getLastLoadDataWithBaseURL();
        assertTrue(page.data, page.data.contains("平台将于11月30日0时至6时进行系统升级维护"));
        assertEquals("text/html", page.mimeType);
        // The visit can be recorded after the page has loaded. Waiting for exactly before + 1 also
        // shows that one click counts one visit.
        await(() -> visits("n02") == before + 1);
        assertTrue(push.binding.closeIcon.isShown());
        push.binding.closeIcon.performClick();
        assertTrue(push.isFinishing());
    }

    @Test
    public void aMessageWithoutBodyOrNoticeLoadsNothing() throws Exception {
        // The four cases are: no extra, an empty string, a body without custom, and a custom whose
        // noticeId is empty.
        for (String body : new String[] {null, "", "{\"body\":{\"title\":\"通知\"}}", "{\"body\":{\"custom\":{\"noticeId\":\"\"}}}"}) {
            MfrMessageActivity push = click(body);
            // Ten rounds of 50 ms looper time plus a 20 ms real sleep give any request that was
            // started about 200 ms of real time to reach the screen before the check.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // String.valueOf makes the failure message read "null" for the null case, so the
            // failing body can be identified.
            assertNull(String.valueOf(body), shadowOf(push.binding.webView).getLastLoadDataWithBaseURL());
        }
    }
}
