// Stand-in for Readium streamer's org.readium.r2.streamer.server.Server: a small HTTP/1.1 server
// on 127.0.0.1 that serves the files of each added book under "/<fileName>/<path in the archive>"
// (GET and HEAD, with single byte ranges), so a WebView can load the book's pages.
package org.readium.r2.streamer.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.readium.r2.shared.Link;
import org.readium.r2.shared.Publication;
import org.readium.r2.streamer.container.Container;

/**
 * Keeps books in a concurrent map keyed by the fileName with its outer slashes trimmed, and
 * answers each accepted connection on a daemon pool thread with at most one response before
 * closing it. The request goes to the first book met whose key prefix the decoded path starts
 * with; if that book's container has no such resource, the reply is 404 without trying other
 * books. The container supplies the length and bytes, and the publication's link type or else the
 * file extension sets Content-Type. Calls to start after the first do nothing until stop, which
 * closes the socket so the accept loop ends.
 */
public class Server {

    private static final class Book {
        final Publication publication;
        final Container container;

        Book(Publication publication, Container container) {
            this.publication = publication;
            this.container = container;
        }
    }

    private final int port;
    private final Map<String, Book> books = new ConcurrentHashMap<>();
    private volatile ServerSocket serverSocket;
    private ExecutorService workers;

    public Server(int port) {
        this.port = port;
    }

    /**
     * Serves the publication's files under fileName (e.g. "/mybook": "/mybook/OEBPS/ch1.xhtml").
     * userPropertiesPath is accepted for the callers' sake; this server injects no user styles.
     */
    public void addEpub(Publication publication, Container container, String fileName, String userPropertiesPath) {
        String key = fileName == null ? "" : fileName;
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        while (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        books.put(key, new Book(publication, container));
    }

    /** Binds 127.0.0.1 at the port given to the constructor and starts answering requests. */
    public synchronized void start() throws IOException {
        if (serverSocket != null) {
            return;
        }
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        serverSocket = socket;
        workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "epub-server-" + port);
            thread.setDaemon(true);
            return thread;
        });
        Thread acceptor = new Thread(() -> acceptLoop(socket), "epub-server-accept-" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Stops listening; requests under way are left to finish. */
    public synchronized void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        if (workers != null) {
            workers.shutdown();
            workers = null;
        }
    }

    public boolean isAlive() {
        ServerSocket socket = serverSocket;
        return socket != null && !socket.isClosed();
    }

    /** The port actually bound, or the one asked for while not started. */
    public int getListeningPort() {
        ServerSocket socket = serverSocket;
        return socket != null ? socket.getLocalPort() : port;
    }

    private void acceptLoop(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                ExecutorService pool = workers;
                if (pool == null) {
                    client.close();
                    break;
                }
                pool.execute(() -> handle(client));
            } catch (SocketException closed) {
                break;
            } catch (IOException | RuntimeException e) {
                // one bad connection; keep accepting
            }
        }
    }

    private void handle(Socket client) {
        try (Socket socket = client) {
            socket.setSoTimeout(15000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                respondStatus(out, 400, "Bad Request", true);
                return;
            }
            String method = parts[0].toUpperCase(Locale.ROOT);
            boolean head = "HEAD".equals(method);
            if (!head && !"GET".equals(method)) {
                respondStatus(out, 405, "Method Not Allowed", true);
                return;
            }
            serve(out, decodePath(parts[1]), headers.get("range"), head);
        } catch (IOException | RuntimeException ignored) {
            // the client went away or sent garbage
        }
    }

    private void serve(OutputStream out, String path, String range, boolean head) throws IOException {
        for (Map.Entry<String, Book> entry : books.entrySet()) {
            String prefix = entry.getKey().isEmpty() ? "/" : "/" + entry.getKey() + "/";
            if (!path.startsWith(prefix)) {
                continue;
            }
            String resource = "/" + path.substring(prefix.length());
            Book book = entry.getValue();
            long length = book.container.dataLength(resource);
            if (length < 0 && book.container.exists(resource)) {
                length = book.container.data(resource).length;
            }
            if (length < 0) {
                break;
            }
            long start = 0;
            long end = length - 1;
            boolean partial = false;
            if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
                String[] bounds = range.substring(6).split("-", -1);
                try {
                    if (bounds[0].isEmpty()) {
                        start = Math.max(0, length - Long.parseLong(bounds[1]));
                    } else {
                        start = Long.parseLong(bounds[0]);
                        if (bounds.length > 1 && !bounds[1].isEmpty()) {
                            end = Math.min(end, Long.parseLong(bounds[1]));
                        }
                    }
                    partial = true;
                } catch (NumberFormatException ignored) {
                    start = 0;
                    end = length - 1;
                }
                if (partial && (start > end || start >= length)) {
                    String header = "HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                            + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
                    out.write(header.getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    return;
                }
            }
            long count = end - start + 1;
            StringBuilder header = new StringBuilder();
            header.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
            header.append("Content-Type: ").append(contentType(book.publication, resource)).append("\r\n");
            header.append("Content-Length: ").append(count).append("\r\n");
            if (partial) {
                header.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
            }
            header.append("Accept-Ranges: bytes\r\nAccess-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n");
            out.write(header.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!head) {
                try (InputStream data = book.container.dataInputStream(resource)) {
                    long skipped = 0;
                    while (skipped < start) {
                        long n = data.skip(start - skipped);
                        if (n <= 0) {
                            if (data.read() < 0) {
                                break;
                            }
                            n = 1;
                        }
                        skipped += n;
                    }
                    byte[] buffer = new byte[16384];
                    long left = count;
                    while (left > 0) {
                        int n = data.read(buffer, 0, (int) Math.min(buffer.length, left));
                        if (n < 0) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        left -= n;
                    }
                }
            }
            out.flush();
            return;
        }
        respondStatus(out, 404, "Not Found", head);
    }

    private static void respondStatus(OutputStream out, int code, String reason, boolean head) throws IOException {
        byte[] body = (code + " " + reason).getBytes(StandardCharsets.UTF_8);
        String header = "HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(header.getBytes(StandardCharsets.ISO_8859_1));
        if (!head) {
            out.write(body);
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
            if (line.size() > 16384) {
                throw new IOException("header line too long");
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** The request target's path, without query or fragment, with percent escapes decoded. */
    private static String decodePath(String target) {
        int cut = target.length();
        int query = target.indexOf('?');
        int hash = target.indexOf('#');
        if (query >= 0) cut = Math.min(cut, query);
        if (hash >= 0) cut = Math.min(cut, hash);
        String raw = target.substring(0, cut);
        if (raw.startsWith("http://") || raw.startsWith("https://")) {
            int slash = raw.indexOf('/', raw.indexOf("//") + 2);
            raw = slash >= 0 ? raw.substring(slash) : "/";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] source = raw.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < source.length; i++) {
            if (source[i] == '%' && i + 2 < source.length
                    && Character.digit(source[i + 1], 16) >= 0 && Character.digit(source[i + 2], 16) >= 0) {
                bytes.write(Character.digit(source[i + 1], 16) * 16 + Character.digit(source[i + 2], 16));
                i += 2;
            } else {
                bytes.write(source[i]);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String contentType(Publication publication, String resource) {
        Link link = publication != null ? publication.linkWithHref(resource) : null;
        String type = link != null ? link.getTypeLink() : null;
        if (type == null || type.isEmpty()) {
            type = typeForName(resource);
        }
        if (type.startsWith("text/") || type.endsWith("+xml") || type.endsWith("/xml")
                || type.equals("application/javascript") || type.equals("application/json")) {
            return type + "; charset=utf-8";
        }
        return type;
    }

    private static String typeForName(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        int dot = lower.lastIndexOf('.');
        String ext = dot >= 0 ? lower.substring(dot + 1) : "";
        switch (ext) {
            case "xhtml": case "xht": return "application/xhtml+xml";
            case "html": case "htm": return "text/html";
            case "css": return "text/css";
            case "js": return "application/javascript";
            case "json": return "application/json";
            case "xml": return "application/xml";
            case "opf": return "application/oebps-package+xml";
            case "ncx": return "application/x-dtbncx+xml";
            case "svg": return "image/svg+xml";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "ttf": return "font/ttf";
            case "otf": return "font/otf";
            case "woff": return "font/woff";
            case "woff2": return "font/woff2";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "mp4": return "video/mp4";
            case "txt": return "text/plain";
            default: return "application/octet-stream";
        }
    }
}
