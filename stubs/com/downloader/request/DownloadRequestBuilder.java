// Stand-in for PRDownloader's com.downloader.request.DownloadRequestBuilder: collects the url,
// target file, headers and timeouts of one download.
package com.downloader.request;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;
    final Map<String, String> headers = new LinkedHashMap<>();
    int connectTimeout = 20000;
    int readTimeout = 20000;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Adds a request header (a later value for the same name replaces the earlier one). */
    public DownloadRequestBuilder setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public DownloadRequestBuilder setConnectTimeout(int millis) {
        connectTimeout = millis;
        return this;
    }

    public DownloadRequestBuilder setReadTimeout(int millis) {
        readTimeout = millis;
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
