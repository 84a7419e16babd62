package server;

import static server.PortalServer.ok;
import static server.Store.s;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/**
 * Upgrade, push landing and QR login: the web portal's pending QR logins
 * (data/qr_logins.json: uuid, status "0" waiting / "1" confirmed) that the app confirms after
 * scanning. The version check lives in SystemApi, the notice a push opens in HomeApi.
 */
final class UpgradeApi {

    static void register(PortalServer s) {
        Store st = s.store;

        // qrCodeLogin (no data): the signed-in user confirms the web login of one uuid; the code
        // is then confirmed, for that user's loginName, and cannot be used again.
        s.on("login/qrCodeLogin", r -> {
            JsonObject u = r.needUser();
            if (!s(u, "loginName").equals(r.need("username"))) {
                throw new PortalServer.Fail(500, "用户信息不一致");
            }
            JsonObject code = st.find("qr_logins", "uuid", r.need("uuid"));
            if (code == null) {
                throw new PortalServer.Fail(500, "二维码已失效，请刷新后重试");
            }
            synchronized (code) {
                if (!"0".equals(s(code, "status"))) {
                    throw new PortalServer.Fail(500, "二维码已使用");
                }
                code.addProperty("status", "1");
                code.addProperty("loginName", s(u, "loginName"));
                code.addProperty("confirmTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            }
            return ok(null, "登录成功");
        });
    }
}
