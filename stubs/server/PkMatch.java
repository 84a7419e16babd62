/*
 * Runs head-to-head quiz matches: the HTTP handlers registered on PortalServer pair two users, or
 * one user with a robot player, and a WebSocket endpoint on its own loopback port pushes the
 * match, answer and result messages to each user's open channel. matchUser fails unless the user's
 * channel is already open, because opened keeps channels in conns by user id. start then files the
 * Match under a random sign, which nextQuestion and saveMatchResult must send back. Scores and
 * results change under the Match's lock, and a closed channel marks its player as left, so
 * answered and finishIfDone can go on without that player. A match is removed from matches once
 * its results are sent, and each human player's row goes to the store's pk_results table.
 */
package server;

import static server.PortalServer.ok;
import static server.Store.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * PK (head-to-head quiz) for the app's api.PKMatchClient. The push channel is a small WebSocket
 * endpoint on a second loopback port (examInfo/pkSocket names it); the rest is HTTP.
 * <ul>
 * <li>matchUser: a user whose channel is open waits {@link #WAIT_MS} ms for another to ask; two
 * are paired, else the user gets the stand-in opponent. Both channels get the match ("match",
 * PKBean): randomSign, the opponent, {@value #QUESTIONS} single-answer questions.
 * <li>nextQuestion (randomSign, theNumber, sorce): a player's score after question theNumber.
 * Once both have answered it, each gets the other's score ("answer", NextQuestionBean). The
 * stand-in answers at once (right on odd questions), scored against the stored answers.
 * <li>saveMatchResult (sorce, examTotal, correctTotal, errorTotal, examSorce): once both have
 * sent theirs, each gets the result ("result", NextQuestionBean: oneUser* is the receiver,
 * isWin 1 win, 0 loss, 2 draw) and the points ({@value #WIN}/{@value #DRAW}/{@value #LOSS})
 * are kept in table pk_results. A player whose channel closes counts as having answered.
 * </ul>
 */
final class PkMatch {
    static final int QUESTIONS = 5;
    static final long WAIT_MS = Long.getLong("portal.pk.wait", 2000);
    static final int WIN = 5;
    static final int DRAW = 3;
    static final int LOSS = 1;
    static final String BOT_ID = "pk-robot";
    static final String BOT_NAME = "答题小助手";

    static final class Player {
        String id;
        String name;
        String avatar;
        boolean bot;
        boolean left;
        int score;
        final Map<Integer, Integer> scores = new HashMap<>();
        JsonObject result;
    }

    static final class Match {
        String sign;
        List<JsonObject> questions;
        final List<Player> players = new ArrayList<>();

        Player get(String userId) {
            return players.stream().filter(p -> p.id.equals(userId)).findFirst().orElse(null);
        }

        Player other(Player p) {
            return players.get(0) == p ? players.get(1) : players.get(0);
        }
    }

    private final Store st;
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private final Map<String, Match> matches = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pk-timer");
        t.setDaemon(true);
        return t;
    });
    private final ServerSocket socket;
    private String waiting;
    private ScheduledFuture<?> waitEnd;

    private PkMatch(Store st) throws IOException {
        this.st = st;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept);
    }

    static void register(PortalServer s) {
        PkMatch pk;
        try {
            pk = new PkMatch(s.store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The channel's address, on the host the client used.
        s.on("examInfo/pkSocket", r -> {
            r.needUser();
            String host = String.valueOf(r.headers.getFirst("Host")).replaceFirst(":\\d+$", "");
            return ok("ws://" + host + ":" + pk.socket.getLocalPort() + "/pk");
        });
        s.on("examInfo/matchUser", pk::match);
        s.on("examInfo/nextQuestion", pk::next);
        s.on("examInfo/saveMatchResult", pk::save);
    }

    private synchronized JsonObject match(Req r) {
        JsonObject u = r.needUser();
        String id = s(u, "userId");
        if (!conns.containsKey(id)) {
            throw new PortalServer.Fail(1, "PK通道未连接");
        }
        if (waiting != null && !waiting.equals(id) && conns.containsKey(waiting)) {
            waitEnd.cancel(false);
            start(player(st.user(waiting)), player(u));
            waiting = null;
            return ok(null, "匹配成功");
        }
        if (waitEnd != null) {
            waitEnd.cancel(false);
        }
        waiting = id;
        waitEnd = timer.schedule(() -> {
            synchronized (this) {
                if (id.equals(waiting)) {
                    waiting = null;
                    Player bot = new Player();
                    bot.id = BOT_ID;
                    bot.name = BOT_NAME;
                    bot.avatar = "";
                    bot.bot = true;
                    start(player(st.user(id)), bot);
                }
            }
        }, WAIT_MS, TimeUnit.MILLISECONDS);
        return ok(null, "正在匹配");
    }

    private static Player player(JsonObject user) {
        Player p = new Player();
        p.id = s(user, "userId");
        p.name = s(user, "userName");
        p.avatar = s(user, "avatar");
        return p;
    }

    private void start(Player a, Player b) {
        Match m = new Match();
        m.sign = UUID.randomUUID().toString();
        List<JsonObject> pool = st.table("quiz_questions").stream().filter(q -> !"3".equals(s(q, "examType")))
                .collect(Collectors.toList());
        Collections.shuffle(pool);
        m.questions = pool.subList(0, Math.min(QUESTIONS, pool.size()));
        m.players.add(a);
        m.players.add(b);
        matches.put(m.sign, m);
        for (Player p : m.players) {
            Player o = m.other(p);
            JsonObject msg = message("match");
            msg.addProperty("message", "匹配成功");
            msg.addProperty("randomSign", m.sign);
            msg.addProperty("othersUserId", o.id);
            msg.addProperty("othersUserName", o.name);
            msg.addProperty("othersUserAvatar", o.avatar);
            msg.add("data", PortalServer.GSON.toJsonTree(List.of(QuizApi.group(m.questions, "PK", "答题PK"))));
            send(p, msg);
        }
    }

    private Match find(Req r, Player[] me) {
        Match m = matches.get(r.need("randomSign"));
        me[0] = m == null ? null : m.get(s(r.needUser(), "userId"));
        if (me[0] == null) {
            throw new PortalServer.Fail(1, "对局不存在或已结束");
        }
        return m;
    }

    private JsonObject next(Req r) {
        Player[] me = new Player[1];
        Match m = find(r, me);
        int n = r.num("theNumber", 0);
        synchronized (m) {
            me[0].score = r.num("sorce", 0);
            me[0].scores.put(n, me[0].score);
            Player o = m.other(me[0]);
            if (o.bot) {
                botAnswer(m, o, n);
            }
            answered(m, o, n);
        }
        return ok(null);
    }

    /** Sends both their scores after question n once o (the other of the one who just answered) has it too. */
    private void answered(Match m, Player o, int n) {
        Player p = m.other(o);
        if (!(o.bot || o.left || o.scores.containsKey(n)) || !(p.left || p.scores.containsKey(n))) {
            return;
        }
        for (Player to : m.players) {
            JsonObject msg = message("answer");
            Player from = m.other(to);
            msg.addProperty("othersUserSorce", String.valueOf(from.scores.getOrDefault(n, from.score)));
            send(to, msg);
        }
    }

    /** The stand-in answers question n (1-based): the right option on odd questions, scored as any answer. */
    private void botAnswer(Match m, Player bot, int n) {
        if (bot.scores.containsKey(n) || n < 1 || n > m.questions.size()) {
            return;
        }
        JsonObject q = m.questions.get(n - 1);
        String pick = null;
        for (JsonElement e : q.getAsJsonArray("examOption")) {
            boolean isAnswer = s(e.getAsJsonObject(), "eoption").equals(s(q, "answer"));
            if (pick == null && isAnswer == (n % 2 == 1)) {
                pick = s(e.getAsJsonObject(), "optionId");
            }
        }
        if (QuizApi.right(q, pick)) {
            bot.score += 100 / m.questions.size();
        }
        bot.scores.put(n, bot.score);
    }

    private JsonObject save(Req r) {
        Player[] me = new Player[1];
        Match m = find(r, me);
        synchronized (m) {
            me[0].score = r.num("sorce", 0);
            me[0].result = new JsonObject();
            for (String k : new String[] {"examTotal", "correctTotal", "errorTotal", "examSorce"}) {
                me[0].result.addProperty(k, String.valueOf(r.num(k, 0)));
            }
            Player o = m.other(me[0]);
            if (o.bot) {
                botAnswer(m, o, m.questions.size());
            }
            finishIfDone(m);
        }
        return ok(null);
    }

    /** Once every player has a result (the stand-in and a leaver count from their answers), sends the results. */
    private void finishIfDone(Match m) {
        for (Player p : m.players) {
            if (p.result == null && !(p.bot || p.left)) {
                return;
            }
        }
        if (matches.remove(m.sign) == null) {
            return;
        }
        int per = 100 / m.questions.size();
        for (Player p : m.players) {
            if (p.result == null) {
                p.result = new JsonObject();
                p.result.addProperty("examTotal", String.valueOf(m.questions.size()));
                p.result.addProperty("correctTotal", String.valueOf(p.score / per));
                p.result.addProperty("errorTotal", String.valueOf(m.questions.size() - p.score / per));
                p.result.addProperty("examSorce", "100");
            }
        }
        String now = LocalDateTime.now().format(QuizApi.TIME);
        for (Player p : m.players) {
            Player o = m.other(p);
            int win = Integer.compare(p.score, o.score) > 0 ? 1 : p.score == o.score ? 2 : 0;
            int jf = win == 1 ? WIN : win == 2 ? DRAW : LOSS;
            if (!p.bot) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", p.id);
                row.addProperty("randomSign", m.sign);
                row.addProperty("othersUserId", o.id);
                row.addProperty("sorce", p.score);
                row.addProperty("isWin", win);
                row.addProperty("jf", jf);
                row.addProperty("time", now);
                st.table("pk_results").add(row);
            }
            JsonObject msg = message("result");
            msg.addProperty("message", win == 1 ? "获得胜利" : win == 2 ? "平局" : "挑战失败");
            fill(msg, "oneUser", p);
            fill(msg, "othersUser", o);
            msg.addProperty("oneUserIsWin", win);
            msg.addProperty("othersUserIsWin", win == 2 ? 2 : 1 - win);
            msg.addProperty("oneUserJf", jf);
            msg.addProperty("othersUserJf", win == 1 ? LOSS : win == 2 ? DRAW : WIN);
            send(p, msg);
        }
    }

    private static void fill(JsonObject msg, String who, Player p) {
        msg.addProperty(who + "Id", p.id);
        msg.addProperty(who + "Name", p.name);
        msg.addProperty(who + "Avatar", p.avatar);
        msg.addProperty(who + "Sorce", String.valueOf(p.score));
        msg.addProperty(who + "ExamTotal", s(p.result, "examTotal"));
        msg.addProperty(who + "CorrectTotal", s(p.result, "correctTotal"));
        msg.addProperty(who + "ErrorTotal", s(p.result, "errorTotal"));
        msg.addProperty(who + "ExamSorce", s(p.result, "examSorce"));
    }

    private static JsonObject message(String type) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("code", 0);
        return msg;
    }

    private void send(Player p, JsonObject msg) {
        Conn c = p.bot || p.left ? null : conns.get(p.id);
        if (c != null) {
            c.send(PortalServer.GSON.toJson(msg));
        }
    }

    // ---- the channel ----

    private void opened(Conn c) {
        Conn old = conns.put(c.userId, c);
        if (old != null) {
            old.close();
        }
    }

    /** A channel closed: its user stops waiting and leaves a match in play. */
    private void closed(Conn c) {
        if (!conns.remove(c.userId, c)) {
            return;
        }
        synchronized (this) {
            if (c.userId.equals(waiting)) {
                waiting = null;
                waitEnd.cancel(false);
            }
        }
        for (Match m : matches.values()) {
            Player p = m.get(c.userId);
            if (p != null) {
                synchronized (m) {
                    p.left = true;
                    Player o = m.other(p);
                    o.scores.keySet().stream().filter(n -> !p.scores.containsKey(n)).max(Integer::compare)
                            .ifPresent(n -> answered(m, p, n));
                    finishIfDone(m);
                }
            }
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "pk-socket");
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                daemon(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One WebSocket (RFC 6455): the handshake, then frames until the client closes. */
    private void serve(Socket s) {
        Conn c = null;
        try (Socket sock = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
            OutputStream out = sock.getOutputStream();
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
            }
            String userId = null;
            String query = request.length > 1 && request[1].contains("?") ? request[1].substring(request[1].indexOf('?') + 1) : "";
            for (String pair : query.split("&")) {
                if (pair.startsWith("userId=")) {
                    userId = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
                }
            }
            String key = headers.get("sec-websocket-key");
            if (key == null || st.user(userId) == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            c = new Conn(sock, out, userId);
            synchronized (c) {
                opened(c);
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            while (true) {
                int b0 = in.read();
                if (b0 < 0) {
                    break;
                }
                int b1 = in.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] data = new byte[(int) len];
                in.readFully(data);
                for (int i = 0; i < data.length; i++) {
                    data[i] ^= mask[i % 4];
                }
                // Of the client's frames, only close and ping get a reply: close is echoed with
                // its payload and ends the loop, and ping gets a pong with the same payload, as
                // RFC 6455 asks. Text, binary and continuation frames are read and dropped, so
                // fragments are never joined into messages.
                int op = b0 & 0x0f;
                if (op == 8) {
                    c.frame(8, data);
                    break;
                } else if (op == 9) {
                    c.frame(10, data);
                }
            }
        } catch (IOException | java.security.GeneralSecurityException e) {
            // the client went away
        } finally {
            if (c != null) {
                closed(c);
            }
        }
    }

    private static String line(DataInputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) {
            if (ch != '\r') {
                b.append((char) ch);
            }
        }
        return b.toString();
    }

    /** One open channel; frames go out whole, one at a time. */
    static final class Conn {
        final Socket socket;
        final OutputStream out;
        final String userId;

        Conn(Socket socket, OutputStream out, String userId) {
            this.socket = socket;
            this.out = out;
            this.userId = userId;
        }

        synchronized void frame(int op, byte[] data) throws IOException {
            out.write(0x80 | op);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) ((long) data.length >> shift) & 0xff);
                }
            }
            out.write(data);
            out.flush();
        }

        void send(String text) {
            try {
                frame(1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
