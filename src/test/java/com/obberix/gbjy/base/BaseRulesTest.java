/*
 * Tests the shared request rules against the static UserSession. Signing adds the session fields,
 * a timestamp and an MD5 sign. The login check opens LoginActivity only when no user is saved.
 * Paging flags come from a real list request to the test server. Each test signs out afterwards,
 * so session state never leaks between tests.
 */
package com.obberix.gbjy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.TrainListBean;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.train.TrainListModel;
import app.util.RequestSigner;
import app.util.UserSession;
import run.TestServer;

/** The rules every job rests on: request signing, the logged-in check, paging from a reply. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /**
     * UserSession is static, so without this a user saved in one test would still be signed in
     * during the next.
     */
    @After
    public void signOut() {
        UserSession.clearUser();
    }

    private static UserInfoBean user() {
        UserInfoBean user = new UserInfoBean();
        user.setUserId("u1001");
        user.setMobileSessionId("session-1");
        user.setMobileTokenId("token-1");
        return user;
    }

    @Test
    public void signAddsTheSessionAndSignsTheSortedParameters() throws Exception {
        UserSession.saveUser(user());
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        Map<String, Object> signed = RequestSigner.sign(params);
        assertEquals("session-1", signed.get("mobileSessionId"));
        assertEquals("token-1", signed.get("mobileTokenId"));
        // The expected signed text puts every parameter in key order as key=value&, keeps the
        // trailing &, and uses the timestamp the signer added.
        String text = "mobileSessionId=session-1&mobileTokenId=token-1&pageNum=1&timestamp="
                + signed.get("timestamp") + "&";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // The sign is the MD5 as lowercase hex, zero-padded to 32 characters by %032x.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), signed.get("sign"));
    }

    @Test
    public void signWithoutUserSendsNoSession() {
        // With no user saved the session fields are left out, but the map is still signed.
        Map<String, Object> signed = RequestSigner.sign(new HashMap<>());
        assertFalse(signed.containsKey("mobileTokenId"));
        assertTrue(signed.containsKey("sign"));
    }

    @Test
    public void loginCheckOpensLoginOnlyWhenSignedOut() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // Returns true when signed out, so the caller stops, and starts LoginActivity as a side
        // effect.
        assertTrue(UserSession.checkLoginOrRedirect(app));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.obberix.gbjy.mine.LoginActivity", opened.getComponent().getClassName());
        UserSession.saveUser(user());
        assertFalse(UserSession.checkLoginOrRedirect(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pagingFollowsTheReply() throws Exception {
        TestServer.url();
        UserSession.saveUser(user());
        List<PagingResult> pages = new ArrayList<>();
        List<List<TrainListBean>> rows = new ArrayList<>();
        TrainListModel model = new TrainListModel(new IBaseModelListener<List<TrainListBean>>() {
            @Override
            public void onLoadFinish(List<TrainListBean> data, PagingResult... result) {
                rows.add(data);
                pages.add(result[0]);
            }

            @Override
            public void onLoadFail(String message, PagingResult... result) {
                // A failure reply becomes an AssertionError carrying the server's message.
                throw new AssertionError(message);
            }
        });
        model.trainName = "";
        model.refresh();
        waitFor(pages, 1);
        PagingResult first = pages.get(0);
        assertTrue(first.isFirstPage);
        assertFalse(first.isEmpty);
        // The reply held 3 rows, fewer than the page size of 10, so no next page is offered.
        assertFalse("fewer than 10 rows: no next page", first.hasNext);
        assertEquals(3, rows.get(0).size());
        model.loadMore();
        waitFor(pages, 2);
        // Asking past the last page gives an empty page rather than a failure.
        assertTrue("past the last page", pages.get(1).isEmpty);
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper each time so posted callbacks
     * run. The exact-size check also fails if more callbacks arrived than expected.
     */
    static void waitFor(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 100 && list.size() < size; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(size, list.size());
    }
}
