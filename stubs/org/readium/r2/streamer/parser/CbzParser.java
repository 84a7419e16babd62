// Stand-in for Readium streamer's org.readium.r2.streamer.parser.CbzParser: a comic book zip
// becomes a publication whose reading order is its images, in file-name order.
package org.readium.r2.streamer.parser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.readium.r2.shared.Link;
import org.readium.r2.shared.Publication;
import org.readium.r2.streamer.container.ArchiveContainer;

public class CbzParser {

    /** Parses the archive at fileAtPath; null when it cannot be read as a zip. */
    public PubBox parse(String fileAtPath, String title) {
        ArchiveContainer container;
        try {
            container = new ArchiveContainer(fileAtPath);
        } catch (IOException e) {
            return null;
        }
        Publication publication = new Publication();
        String name = new File(fileAtPath).getName();
        int dot = name.lastIndexOf('.');
        publication.setTitle(title != null && !title.isEmpty() ? title : dot > 0 ? name.substring(0, dot) : name);
        List<String> names = new ArrayList<>(container.entryNames());
        Collections.sort(names);
        for (String entry : names) {
            String type = imageType(entry);
            Link link = new Link("/" + entry, null, type);
            if (type != null) {
                publication.getReadingOrder().add(link);
            } else {
                publication.getResources().add(link);
            }
        }
        return new PubBox(publication, container);
    }

    private static String imageType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".bmp")) return "image/bmp";
        return null;
    }
}
