// Stand-in for Readium streamer's org.readium.r2.streamer.parser.EpubParser: reads an EPUB zip
// (META-INF/container.xml, the OPF package's metadata, manifest and spine, and the EPUB 3 nav
// document or else the EPUB 2 NCX) into a Publication with its table of contents.
package org.readium.r2.streamer.parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.readium.r2.shared.Link;
import org.readium.r2.shared.Publication;
import org.readium.r2.streamer.container.ArchiveContainer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EpubParser {

    private static final String[][] ENTITIES = {
        {"nbsp", "\u00a0"}, {"copy", "\u00a9"}, {"reg", "\u00ae"}, {"mdash", "\u2014"},
        {"ndash", "\u2013"}, {"hellip", "\u2026"}, {"lsquo", "\u2018"}, {"rsquo", "\u2019"},
        {"ldquo", "\u201c"}, {"rdquo", "\u201d"}, {"middot", "\u00b7"}, {"ensp", "\u2002"},
        {"emsp", "\u2003"}, {"thinsp", "\u2009"}, {"laquo", "\u00ab"}, {"raquo", "\u00bb"}
    };

    /** One manifest item of the OPF package. */
    private static final class Item {
        String href;
        String mediaType;
        String properties = "";
    }

    /**
     * Parses the EPUB at fileAtPath. title is used when the book's metadata names none. Returns
     * null when the file is not a readable EPUB (no zip, no package document, broken XML).
     */
    public PubBox parse(String fileAtPath, String title) {
        ArchiveContainer container;
        try {
            container = new ArchiveContainer(fileAtPath);
        } catch (IOException e) {
            return null;
        }
        try {
            Publication publication = readPublication(container, title, fileAtPath);
            if (publication != null) {
                return new PubBox(publication, container);
            }
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            // falls through: not a readable EPUB
        }
        container.close();
        return null;
    }

    /**
     * Unlike Readium's EpubParser, which also reads META-INF/encryption.xml and records which
     * resources are encrypted, this stub reads no encryption data and gives every manifest item as
     * a plain link.
     */
    private Publication readPublication(ArchiveContainer container, String title, String fileAtPath)
            throws IOException, XmlPullParserException {
        String opfPath = rootFilePath(container);
        if (opfPath == null) {
            return null;
        }
        Publication publication = new Publication();
        Map<String, Item> manifest = new LinkedHashMap<>();
        List<String[]> spine = new ArrayList<>();
        String ncxId = readPackage(container.data(opfPath), opfPath, publication, manifest, spine);

        List<String> inSpine = new ArrayList<>();
        for (String[] itemref : spine) {
            Item item = manifest.get(itemref[0]);
            if (item == null) {
                continue;
            }
            Link link = new Link(item.href, null, item.mediaType);
            if ("no".equals(itemref[1])) {
                publication.getResources().add(link);
            } else {
                publication.getReadingOrder().add(link);
            }
            inSpine.add(itemref[0]);
        }
        Item nav = null;
        Item ncx = ncxId != null ? manifest.get(ncxId) : null;
        for (Map.Entry<String, Item> entry : manifest.entrySet()) {
            Item item = entry.getValue();
            if (!inSpine.contains(entry.getKey())) {
                publication.getResources().add(new Link(item.href, null, item.mediaType));
            }
            if (nav == null && (" " + item.properties + " ").contains(" nav ")) {
                nav = item;
            }
            if (ncx == null && "application/x-dtbncx+xml".equals(item.mediaType)) {
                ncx = item;
            }
        }

        List<Link> toc = new ArrayList<>();
        if (nav != null && container.exists(nav.href)) {
            toc = readNav(container.data(nav.href), nav.href);
        }
        if (toc.isEmpty() && ncx != null && container.exists(ncx.href)) {
            toc = readNcx(container.data(ncx.href), ncx.href);
        }
        fillMissingHrefs(toc);
        publication.getTableOfContents().addAll(toc);

        if (publication.getTitle() == null || publication.getTitle().isEmpty()) {
            if (title != null && !title.isEmpty()) {
                publication.setTitle(title);
            } else {
                String name = new File(fileAtPath).getName();
                int dot = name.lastIndexOf('.');
                publication.setTitle(dot > 0 ? name.substring(0, dot) : name);
            }
        }
        return publication;
    }

    /** full-path of the package document named in META-INF/container.xml, or the first .opf. */
    private String rootFilePath(ArchiveContainer container) throws IOException, XmlPullParserException {
        if (container.exists("META-INF/container.xml")) {
            XmlPullParser parser = newParser(container.data("META-INF/container.xml"));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "rootfile".equals(local(parser.getName()))) {
                    String path = attr(parser, "full-path");
                    if (path != null && container.exists(path)) {
                        return path;
                    }
                }
            }
        }
        for (String name : container.entryNames()) {
            if (name.toLowerCase().endsWith(".opf")) {
                return name;
            }
        }
        return null;
    }

    /** Fills metadata, manifest and spine; returns the spine's toc attribute (the NCX's id). */
    private String readPackage(byte[] opf, String opfPath, Publication publication,
                               Map<String, Item> manifest, List<String[]> spine)
            throws IOException, XmlPullParserException {
        XmlPullParser parser = newParser(opf);
        String ncxId = null;
        boolean inMetadata = false;
        String textOf = null;
        StringBuilder text = new StringBuilder();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = local(parser.getName());
                if ("metadata".equals(name)) {
                    inMetadata = true;
                } else if (inMetadata && ("title".equals(name) || "identifier".equals(name) || "language".equals(name))) {
                    textOf = name;
                    text.setLength(0);
                } else if ("item".equals(name)) {
                    String id = attr(parser, "id");
                    Item item = new Item();
                    item.href = resolve(opfPath, attr(parser, "href"));
                    item.mediaType = attr(parser, "media-type");
                    String properties = attr(parser, "properties");
                    item.properties = properties != null ? properties.trim() : "";
                    if (id != null && item.href != null) {
                        manifest.put(id, item);
                    }
                } else if ("spine".equals(name)) {
                    ncxId = attr(parser, "toc");
                } else if ("itemref".equals(name)) {
                    String idref = attr(parser, "idref");
                    if (idref != null) {
                        spine.add(new String[]{idref, attr(parser, "linear")});
                    }
                }
            } else if (event == XmlPullParser.TEXT && textOf != null) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                String name = local(parser.getName());
                if ("metadata".equals(name)) {
                    inMetadata = false;
                } else if (name.equals(textOf)) {
                    String value = collapse(text);
                    if ("title".equals(name) && publication.getTitle() == null && !value.isEmpty()) {
                        publication.setTitle(value);
                    } else if ("identifier".equals(name) && publication.getIdentifier() == null) {
                        publication.setIdentifier(value);
                    } else if ("language".equals(name) && publication.getLanguage() == null) {
                        publication.setLanguage(value);
                    }
                    textOf = null;
                }
            }
        }
        return ncxId;
    }

    /** The EPUB 3 navigation document: the <nav epub:type="toc">, or else its first <nav>. */
    private List<Link> readNav(byte[] xhtml, String navPath) throws IOException, XmlPullParserException {
        XmlPullParser parser = newParser(xhtml);
        List<Link> firstNav = null;
        List<Link> current = null;
        boolean currentIsToc = false;
        Deque<List<Link>> lists = new ArrayDeque<>();
        Deque<Link> items = new ArrayDeque<>();
        Link labelled = null;
        int labelDepth = -1;
        StringBuilder label = new StringBuilder();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = local(parser.getName());
                if ("nav".equals(name) && current == null) {
                    current = new ArrayList<>();
                    String type = attr(parser, "epub:type");
                    if (type == null) {
                        type = attr(parser, "type");
                    }
                    currentIsToc = type != null && (" " + type + " ").contains(" toc ");
                    lists.clear();
                    items.clear();
                } else if (current == null) {
                    continue;
                } else if ("ol".equals(name) || "ul".equals(name)) {
                    lists.push(items.isEmpty() ? current : items.peek().getChildren());
                } else if ("li".equals(name) && !lists.isEmpty()) {
                    Link link = new Link();
                    lists.peek().add(link);
                    items.push(link);
                } else if (("a".equals(name) || "span".equals(name)) && labelled == null
                        && !items.isEmpty() && items.peek().getTitle() == null) {
                    labelled = items.peek();
                    labelDepth = parser.getDepth();
                    label.setLength(0);
                    if ("a".equals(name)) {
                        labelled.setHref(resolve(navPath, attr(parser, "href")));
                    }
                }
            } else if (event == XmlPullParser.TEXT && labelled != null) {
                label.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && current != null) {
                String name = local(parser.getName());
                if (labelled != null && parser.getDepth() == labelDepth) {
                    labelled.setTitle(collapse(label));
                    labelled = null;
                } else if ("li".equals(name) && !items.isEmpty()) {
                    items.pop();
                } else if (("ol".equals(name) || "ul".equals(name)) && !lists.isEmpty()) {
                    lists.pop();
                } else if ("nav".equals(name)) {
                    if (currentIsToc) {
                        return current;
                    }
                    if (firstNav == null) {
                        firstNav = current;
                    }
                    current = null;
                }
            }
        }
        return firstNav != null ? firstNav : new ArrayList<>();
    }

    /** The EPUB 2 NCX: navMap's nested navPoints, each with navLabel/text and content@src. */
    private List<Link> readNcx(byte[] ncx, String ncxPath) throws IOException, XmlPullParserException {
        XmlPullParser parser = newParser(ncx);
        List<Link> roots = new ArrayList<>();
        Deque<Link> points = new ArrayDeque<>();
        boolean inNavMap = false;
        boolean inText = false;
        StringBuilder text = new StringBuilder();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = local(parser.getName());
                if ("navMap".equals(name)) {
                    inNavMap = true;
                } else if (!inNavMap) {
                    continue;
                } else if ("navPoint".equals(name)) {
                    Link link = new Link();
                    (points.isEmpty() ? roots : points.peek().getChildren()).add(link);
                    points.push(link);
                } else if ("text".equals(name) && !points.isEmpty() && points.peek().getTitle() == null) {
                    inText = true;
                    text.setLength(0);
                } else if ("content".equals(name) && !points.isEmpty() && points.peek().getHref() == null) {
                    points.peek().setHref(resolve(ncxPath, attr(parser, "src")));
                }
            } else if (event == XmlPullParser.TEXT && inText) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && inNavMap) {
                String name = local(parser.getName());
                if ("text".equals(name) && inText) {
                    points.peek().setTitle(collapse(text));
                    inText = false;
                } else if ("navPoint".equals(name) && !points.isEmpty()) {
                    points.pop();
                } else if ("navMap".equals(name)) {
                    break;
                }
            }
        }
        return roots;
    }

    /** An entry without a target (a heading over its children) opens its first child's target. */
    private static void fillMissingHrefs(List<Link> links) {
        for (Link link : links) {
            fillMissingHrefs(link.getChildren());
            if (link.getHref() == null && !link.getChildren().isEmpty()) {
                link.setHref(link.getChildren().get(0).getHref());
            }
        }
    }

    private static XmlPullParser newParser(byte[] data) throws XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        try {
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
        } catch (XmlPullParserException | RuntimeException ignored) {
            // strict parsing then
        }
        parser.setInput(new ByteArrayInputStream(data), null);
        for (String[] entity : ENTITIES) {
            try {
                parser.defineEntityReplacementText(entity[0], entity[1]);
            } catch (XmlPullParserException | RuntimeException ignored) {
                // the parser resolves entities itself
            }
        }
        return parser;
    }

    private static String local(String name) {
        int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    private static String attr(XmlPullParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attribute = parser.getAttributeName(i);
            if (name.equals(attribute) || (name.indexOf(':') < 0 && name.equals(local(attribute)))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static String collapse(CharSequence text) {
        return text.toString().replaceAll("[\\s\\u00a0]+", " ").trim();
    }

    /**
     * The href as a path from the archive root with a leading "/", its percent escapes decoded and
     * its fragment kept: "../Text/ch%201.xhtml#p2" from "OEBPS/nav/toc.xhtml" gives
     * "/OEBPS/Text/ch 1.xhtml#p2". Absolute URLs (with a scheme) are returned as they are.
     */
    static String resolve(String documentPath, String href) {
        if (href == null) {
            return null;
        }
        href = href.trim();
        if (href.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return href;
        }
        String fragment = null;
        int hash = href.indexOf('#');
        if (hash >= 0) {
            fragment = href.substring(hash + 1);
            href = href.substring(0, hash);
        }
        int query = href.indexOf('?');
        if (query >= 0) {
            href = href.substring(0, query);
        }
        String path = percentDecode(href);
        String docPath = documentPath.startsWith("/") ? documentPath.substring(1) : documentPath;
        String joined;
        if (path.isEmpty()) {
            joined = docPath;
        } else if (path.startsWith("/")) {
            joined = path.substring(1);
        } else {
            int slash = docPath.lastIndexOf('/');
            joined = (slash >= 0 ? docPath.substring(0, slash + 1) : "") + path;
        }
        Deque<String> segments = new ArrayDeque<>();
        for (String segment : joined.split("/")) {
            if (segment.isEmpty() || ".".equals(segment)) {
                continue;
            }
            if ("..".equals(segment)) {
                segments.pollLast();
            } else {
                segments.addLast(segment);
            }
        }
        return "/" + String.join("/", segments) + (fragment != null ? "#" + fragment : "");
    }

    static String percentDecode(String text) {
        if (text.indexOf('%') < 0) {
            return text;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length() && isHex(text.charAt(i + 1)) && isHex(text.charAt(i + 2))) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] encoded = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                if (Character.isHighSurrogate(c) && i + 1 < text.length()) {
                    encoded = text.substring(i, i + 2).getBytes(StandardCharsets.UTF_8);
                    i++;
                }
                bytes.write(encoded, 0, encoded.length);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }
}
