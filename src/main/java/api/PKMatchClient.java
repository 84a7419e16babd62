package api;

/**
 * Client of the PK (head-to-head quiz) match: asks the server for an opponent and passes the
 * server's messages to the screen listening at that moment. Messages are JSON texts that the
 * screens parse themselves.
 * <p>
 * For now it only keeps the listeners and the user; the server connection is not made here yet.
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
     * Asks for an opponent for this user; the reply arrives at the match listener.
     */
    public void requestMatch(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves the match: the user and all listeners are dropped.
     */
    public void disconnect() {
        userId = null;
        matchListener = null;
        answerListener = null;
        resultListener = null;
    }

    /**
     * Messages of the matching screen.
     */
    public interface MatchListener {
        /** A match reply: code 0 when an opponent was found. */
        void onMessage(String message);

        /** The connection closed. */
        void onClosed();

        /** The opponent is ready to start. */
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
