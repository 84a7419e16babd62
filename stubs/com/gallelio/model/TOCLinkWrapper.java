// Stand-in for the EPUB reader's table-of-contents node (com.gallelio.model.TOCLinkWrapper): one
// Link with its depth, its child nodes and whether it is (to be) shown open.
package com.gallelio.model;

import java.util.ArrayList;
import java.util.List;

import org.readium.r2.shared.Link;

public class TOCLinkWrapper {
    /** An entry with a target or a title and no children. */
    public static final int TYPE_ENTRY = 0;
    /** An entry with children. */
    public static final int TYPE_GROUP = 1;
    /** An entry with neither title nor target: nothing to show or open. */
    public static final int TYPE_EMPTY = 3;

    private final Link link;
    private final int indentation;
    private final ArrayList<TOCLinkWrapper> children = new ArrayList<>();
    private boolean expanded = true;

    public TOCLinkWrapper(Link link, int indentation) {
        this.link = link;
        this.indentation = indentation;
    }

    public Link getLink() {
        return link;
    }

    /** Depth in the tree, 0 for top-level entries. */
    public int getIndentation() {
        return indentation;
    }

    /** The child nodes (the live list). */
    public List<TOCLinkWrapper> children() {
        return children;
    }

    /** The child nodes, as a list to walk. */
    public ArrayList<TOCLinkWrapper> childItems() {
        return new ArrayList<>(children);
    }

    public void addChild(TOCLinkWrapper child) {
        children.add(child);
    }

    /**
     * Whether the node is shown open. New nodes start open; TOCAdapter opens the rows of such
     * nodes as its caller walks the tree, and toggleExpansion flips the flag.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** TYPE_EMPTY, TYPE_GROUP or TYPE_ENTRY. */
    public int getType() {
        boolean noTitle = link == null || link.getTitle() == null || link.getTitle().trim().isEmpty();
        boolean noHref = link == null || link.getHref() == null || link.getHref().trim().isEmpty();
        if (noTitle && noHref) {
            return TYPE_EMPTY;
        }
        return children.isEmpty() ? TYPE_ENTRY : TYPE_GROUP;
    }

    @Override
    public String toString() {
        return "TOCLinkWrapper(" + link + ", level " + indentation + ", " + children.size() + " children)";
    }
}
