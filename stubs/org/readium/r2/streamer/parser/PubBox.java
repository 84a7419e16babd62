// Stand-in for Readium streamer's org.readium.r2.streamer.parser.PubBox: a parsed publication
// together with the container its files are read from.
package org.readium.r2.streamer.parser;

import org.readium.r2.shared.Publication;
import org.readium.r2.streamer.container.Container;

public class PubBox {
    private final Publication publication;
    private final Container container;

    public PubBox(Publication publication, Container container) {
        this.publication = publication;
        this.container = container;
    }

    public Publication getPublication() {
        return publication;
    }

    public Container getContainer() {
        return container;
    }
}
