// Stand-in for PRDownloader's com.downloader.Error: why a download failed (an HTTP status from the
// server, or an I/O failure on the connection or the file).
package com.downloader;

public class Error {
    private boolean serverError;
    private boolean connectionError;
    private int responseCode;
    private String serverErrorMessage;
    private Throwable connectionException;

    public boolean isServerError() {
        return serverError;
    }

    public void setServerError(boolean serverError) {
        this.serverError = serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public void setConnectionError(boolean connectionError) {
        this.connectionError = connectionError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public void setServerErrorMessage(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }

    public void setConnectionException(Throwable connectionException) {
        this.connectionException = connectionException;
    }

    @Override
    public String toString() {
        if (serverError) {
            return "Error{server, responseCode=" + responseCode + ", message=" + serverErrorMessage + "}";
        }
        return "Error{connection, " + connectionException + "}";
    }
}
