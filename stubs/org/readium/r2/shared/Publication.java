// Stand-in for Readium's org.readium.r2.shared.Publication: the parsed book (title, reading
// order, other resources, table of contents) and the EXTENSION enum of book file kinds.
package org.readium.r2.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Publication implements Serializable {

    /** Kinds of book file, named by their upper-case file extension. */
    public enum EXTENSION {
        EPUB(".epub"),
        CBZ(".cbz"),
        JSON(".json"),
        UNKNOWN("");

        private final String value;

        EXTENSION(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String title;
    private String identifier;
    private String language;
    private final List<Link> readingOrder = new ArrayList<>();
    private final List<Link> resources = new ArrayList<>();
    private final List<Link> tableOfContents = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /** The spine: the documents in reading order. */
    public List<Link> getReadingOrder() {
        return readingOrder;
    }

    /** Everything in the book that is not in the reading order (styles, images, fonts...). */
    public List<Link> getResources() {
        return resources;
    }

    /** Top-level entries of the table of contents; children hang below each entry. */
    public List<Link> getTableOfContents() {
        return tableOfContents;
    }

    /** The reading-order or resource link whose href (fragment ignored) is the given path. */
    public Link linkWithHref(String href) {
        if (href == null) {
            return null;
        }
        String path = stripFragment(href);
        for (Link link : readingOrder) {
            if (path.equals(stripFragment(link.getHref()))) {
                return link;
            }
        }
        for (Link link : resources) {
            if (path.equals(stripFragment(link.getHref()))) {
                return link;
            }
        }
        return null;
    }

    private static String stripFragment(String href) {
        if (href == null) {
            return "";
        }
        int hash = href.indexOf('#');
        return hash >= 0 ? href.substring(0, hash) : href;
    }
}
