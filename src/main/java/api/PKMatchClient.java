package api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Client of the PK (head-to-head quiz) match: a WebSocket to the portal's PK channel that pushes
 * the match, each answer of the opponent and the final result as JSON texts, which the screens
 * parse themselves (PKBean, NextQuestionBean).
 * <p>
 * requestMatch asks the portal for the channel's address (examInfo/pkSocket), then opens the
 * socket for the user. Once it is open the match listener hears onOpponentReady, and the screen
 * asks for an opponent over HTTP (matchUser); the channel then pushes the match. Every pushed text
 * carries a "type": "match" goes to the match listener, "answer" to the answer listener, "result"
 * to the result listener. All listeners are called on the main thread.
 */
public class PKMatchClient {

    public static final PKMatchClient instance = new PKMatchClient();

    public MatchListener matchListener;
    public AnswerListener answerListener;
    public ResultListener resultListener;
    /**
     * The user waiting for a match, null when not connected.
     */
    public String userId;
    /**
     * The open channel, null when none.
     */
    public WebSocket socket;

    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PKMatchClient getInstance() {
        return instance;
    }

    public void setMatchListener(MatchListener listener) {
        this.matchListener = listener;
    }

    public void setAnswerListener(AnswerListener listener) {
        this.answerListener = listener;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Asks for an opponent for this user: opens the channel (closing one still open), and the
     * replies arrive at the listeners.
     */
    public void requestMatch(String userId) {
        closeSocket();
        this.userId = userId;
        HttpUrl url = HttpUrl.get(System.getProperty("gbjy.api.host", "https://www.portal.example/app/"))
                .newBuilder().addPathSegments("examInfo/pkSocket").addQueryParameter("userId", userId).build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                closed(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String address = null;
                try (ResponseBody body = response.body()) {
                    JsonObject reply = JsonParser.parseString(body.string()).getAsJsonObject();
                    if (reply.get("code").getAsInt() == 0) {
                        address = reply.get("data").getAsString();
                    }
                } catch (RuntimeException | IOException e) {
                    address = null;
                }
                if (!Objects.equals(userId, PKMatchClient.this.userId)) {
                    return;
                }
                if (address == null) {
                    closed(null);
                    return;
                }
                open(address, userId);
            }
        });
    }

    private synchronized void open(String address, String userId) {
        closeSocket();
        HttpUrl url = HttpUrl.get(address.replaceFirst("^ws", "http")).newBuilder()
                .addQueryParameter("userId", userId).build();
        socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mainHandler.post(() -> {
                    if (webSocket == socket && matchListener != null) {
                        matchListener.onOpponentReady();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                mainHandler.post(() -> deliver(webSocket, text));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                closed(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(webSocket);
            }
        });
    }

    private void deliver(WebSocket webSocket, String text) {
        if (webSocket != socket) {
            return;
        }
        String type;
        try {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            type = message.has("type") ? message.get("type").getAsString() : "";
        } catch (RuntimeException e) {
            return;
        }
        if ("match".equals(type) && matchListener != null) {
            matchListener.onMessage(text);
        } else if ("answer".equals(type) && answerListener != null) {
            answerListener.onMessage(text);
        } else if ("result".equals(type) && resultListener != null) {
            resultListener.onResult(text);
        }
    }

    /**
     * The channel (webSocket, or the one being asked for when null) is gone: the match screen
     * hears onClosed unless a newer channel has replaced it.
     */
    private void closed(WebSocket webSocket) {
        mainHandler.post(() -> {
            if (webSocket != socket) {
                return;
            }
            socket = null;
            if (matchListener != null) {
                matchListener.onClosed();
            }
        });
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
    }

    /**
     * Leaves the match: the user and all listeners are dropped and the channel is closed.
     */
    public void disconnect() {
        userId = null;
        matchListener = null;
        answerListener = null;
        resultListener = null;
        closeSocket();
    }

    /**
     * Messages of the matching screen.
     */
    public interface MatchListener {
        /** A match reply: code 0 when an opponent was found. */
        void onMessage(String message);

        /** The connection closed. */
        void onClosed();

        /** The channel is open: the screen may ask for an opponent. */
        void onOpponentReady();
    }

    /**
     * Messages of the answering screen: the opponent's answer to the current question.
     */
    public interface AnswerListener {
        void onMessage(String message);
    }

    /**
     * The final result of the match.
     */
    public interface ResultListener {
        void onResult(String message);
    }
}
