package server;

import static server.PortalServer.ok;
import static server.PortalServer.page;
import static server.Store.eq;
import static server.Store.like;
import static server.Store.pick;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The e-book library (elibrary/…): categories, books by category, the paged book search, a book's
 * detail, the user's bookshelf, and the book files themselves (data/files/NAME, served under
 * {@link #FILES}). A user's shelf rows {userId, bookId, readStatus, addTime} live in the
 * "bookshelf" table; readStatus is "0" unread, "1" reading, "2" read.
 */
final class BookApi {
    /** BookBean's fields that come straight from data/books.json. */
    static final String BOOK = "id title authorNames publisherName introduction categoryId readCount urlImg";
    /** Path (under the server's root) of the downloadable files; the detail's fileUrl points here. */
    static final String FILES = "/app/elibrary/files/";
    /** Books shown under each category on the e-book home page. */
    static final int HOME_BOOKS = 6;

    static void register(PortalServer s) {
        Store st = s.store;

        // getBookCategories (CategoryBean list) in sort order.
        s.on("elibrary/books/categories", r -> ok(Store.array(categories(st).stream()
                .map(c -> pick(c, "categoryId categoryName")).collect(Collectors.toList()))));

        // getBooksByCategory (BookCategoryItem list): each category that holds books, with its
        // first HOME_BOOKS books as the signed-in user (if any) sees them.
        s.on("elibrary/books/getByCat", r -> {
            JsonObject user = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject c : categories(st)) {
                JsonArray books = new JsonArray();
                st.table("books").stream().filter(b -> s(c, "categoryId").equals(s(b, "categoryId")))
                        .limit(HOME_BOOKS).forEach(b -> books.add(item(st, b, user)));
                if (books.size() > 0) {
                    JsonObject o = pick(c, "categoryId categoryName");
                    o.add("books", books);
                    out.add(o);
                }
            }
            return ok(out);
        });

        // getBooks (BookBean list): keywords (in the title or the authors) and categoryId narrow
        // it; paged by pageNum and pageSize.
        s.on("elibrary/books", r -> {
            JsonObject user = r.user();
            String keywords = r.get("keywords");
            return page(st.table("books").stream()
                    .filter(b -> eq(r.get("categoryId"), s(b, "categoryId"))
                            && (like(s(b, "title"), keywords) || like(s(b, "authorNames"), keywords)))
                    .map(b -> item(st, b, user)).collect(Collectors.toList()), r);
        });

        // getBookInfo (one BookBean) with shelfStatus ("1" on the user's shelf), a subtitle, the
        // cover and the address of its EPUB file on this server.
        s.on("elibrary/books/info", r -> {
            JsonObject b = book(st, r);
            JsonObject o = item(st, b, r.user());
            o.addProperty("shelfStatus", s(o, "inMyShelf"));
            o.addProperty("subtitle", s(b, "authorNames") + " 著 · " + s(b, "publisherName"));
            o.addProperty("cover", s(b, "urlImg"));
            o.addProperty("fileUrl", r.base().replaceFirst("/app/$", "") + FILES + s(b, "file"));
            return ok(o);
        });

        // addBookshelf: puts the book on the user's shelf, unread; a book already there stays as
        // it is.
        s.on("elibrary/bookshelf/add", r -> {
            String userId = s(r.needUser(), "userId");
            String bookId = s(book(st, r), "id");
            List<JsonObject> shelf = st.table("bookshelf");
            synchronized (shelf) {
                if (shelfRow(st, userId, bookId) == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", userId);
                    row.addProperty("bookId", bookId);
                    row.addProperty("readStatus", "0");
                    row.addProperty("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    shelf.add(row);
                }
            }
            return ok(null, "已加入书架");
        });

        // removeBookshelf: takes the book off the user's shelf.
        s.on("elibrary/bookshelf/remove", r -> {
            String userId = s(r.needUser(), "userId");
            String bookId = r.need("bookId");
            List<JsonObject> shelf = st.table("bookshelf");
            synchronized (shelf) {
                shelf.removeIf(row -> userId.equals(s(row, "userId")) && bookId.equals(s(row, "bookId")));
            }
            return ok(null, "已移除书架");
        });

        // getBookshelfList (BookBean list): the user's shelf, last added first; readStatus narrows
        // it; paged.
        s.on("elibrary/bookshelf/list", r -> {
            JsonObject user = r.needUser();
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> shelf = new ArrayList<>(st.table("bookshelf"));
            for (int i = shelf.size() - 1; i >= 0; i--) {
                JsonObject row = shelf.get(i);
                JsonObject b = st.find("books", "id", s(row, "bookId"));
                if (b != null && s(user, "userId").equals(s(row, "userId")) && eq(r.get("readStatus"), s(row, "readStatus"))) {
                    rows.add(item(st, b, user));
                }
            }
            return page(rows, r);
        });
    }

    static List<JsonObject> categories(Store st) {
        return st.table("book_categories").stream()
                .sorted(Comparator.comparing((JsonObject c) -> c.get("sort").getAsInt())).collect(Collectors.toList());
    }

    /** The book named by bookId, or a code 404 reply. */
    static JsonObject book(Store st, Req r) {
        return st.require("books", "id", r.need("bookId"), "图书不存在");
    }

    static JsonObject shelfRow(Store st, String userId, String bookId) {
        for (JsonObject row : st.table("bookshelf")) {
            if (s(row, "userId").equals(userId) && s(row, "bookId").equals(bookId)) {
                return row;
            }
        }
        return null;
    }

    /** A BookBean as user (null when signed out) sees it: on the shelf or not, and how far read. */
    static JsonObject item(Store st, JsonObject b, JsonObject user) {
        JsonObject o = pick(b, BOOK);
        o.addProperty("bookPath", FILES.substring(1) + s(b, "file"));
        JsonObject row = user == null ? null : shelfRow(st, s(user, "userId"), s(b, "id"));
        o.addProperty("inMyShelf", row != null ? "1" : "0");
        o.addProperty("readStatus", row != null ? s(row, "readStatus") : "0");
        return o;
    }

    /** Serves data/files/NAME at FILES + NAME (GET and HEAD; 404 for any other name). */
    static void files(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(FILES.length());
        byte[] data = name.matches("[A-Za-z0-9._-]+") ? read(name) : null;
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".pdf") ? "application/pdf"
                    : name.endsWith(".epub") ? "application/epub+zip" : "application/octet-stream");
            ex.sendResponseHeaders(200, head ? -1 : data.length);
            if (!head) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(data);
                }
            }
        }
        ex.close();
    }

    /** The bytes of data/files/NAME, from the data folder or the class path; null if none. */
    static byte[] read(String name) throws IOException {
        Path dir = Store.dataDir();
        if (dir != null && Files.isRegularFile(dir.resolve("files").resolve(name))) {
            return Files.readAllBytes(dir.resolve("files").resolve(name));
        }
        try (InputStream in = Store.class.getResourceAsStream("data/files/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
