// Stand-in for Readium's org.readium.r2.shared.Link: one entry of a publication's reading order,
// resources or table of contents (href, title, media type, nested children).
package org.readium.r2.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Link implements Serializable {
    private String href;
    private String title;
    private String typeLink;
    private List<Link> children = new ArrayList<>();

    public Link() {
    }

    public Link(String href, String title, String typeLink) {
        this.href = href;
        this.title = title;
        this.typeLink = typeLink;
    }

    /** Path of the resource from the root of the book's archive, e.g. "/OEBPS/ch1.xhtml#s2". */
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Media type of the resource, e.g. "application/xhtml+xml"; null when unknown. */
    public String getTypeLink() {
        return typeLink;
    }

    public void setTypeLink(String typeLink) {
        this.typeLink = typeLink;
    }

    /** Nested entries (table of contents only); never null. */
    public List<Link> getChildren() {
        return children;
    }

    public void setChildren(List<Link> children) {
        this.children = children != null ? children : new ArrayList<>();
    }

    @Override
    public String toString() {
        return "Link(" + title + " -> " + href + ")";
    }
}
