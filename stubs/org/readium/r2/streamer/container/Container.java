// Stand-in for Readium streamer's org.readium.r2.streamer.container.Container: read access to the
// files inside a book archive, by their path from the archive root.
package org.readium.r2.streamer.container;

import java.io.IOException;
import java.io.InputStream;

public interface Container {

    /** Whether the archive holds a file at that path (a leading "/" is allowed). */
    boolean exists(String relativePath);

    /** The whole file; throws FileNotFoundException when there is none. */
    byte[] data(String relativePath) throws IOException;

    /** The file's size in bytes, or -1 when there is no such file or its size is not known. */
    long dataLength(String relativePath);

    /** A stream over the file; the caller closes it. */
    InputStream dataInputStream(String relativePath) throws IOException;

    /** Releases the archive. */
    void close();
}
