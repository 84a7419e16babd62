// Stand-in for Readium streamer's zip-backed containers (EPUB and CBZ): reads entries of a zip
// file with java.util.zip.
package org.readium.r2.streamer.container;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unlike the streamer's containers, which also carry the book's root file and its DRM record, this
 * stub keeps only the archive path and reads zip entries; nothing here is decrypted.
 */
public class ArchiveContainer implements Container {
    private final String path;
    private final ZipFile zip;

    public ArchiveContainer(String path) throws IOException {
        this.path = path;
        this.zip = new ZipFile(new File(path));
    }

    /** Path of the archive on disk. */
    public String getPath() {
        return path;
    }

    /** Names of all the files in the archive, in archive order. */
    public List<String> entryNames() {
        List<String> names = new ArrayList<>();
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (!entry.isDirectory()) {
                names.add(entry.getName());
            }
        }
        return names;
    }

    private ZipEntry entry(String relativePath) {
        if (relativePath == null) {
            return null;
        }
        String name = relativePath;
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        ZipEntry entry = zip.getEntry(name);
        return entry == null || entry.isDirectory() ? null : entry;
    }

    @Override
    public boolean exists(String relativePath) {
        return entry(relativePath) != null;
    }

    @Override
    public byte[] data(String relativePath) throws IOException {
        try (InputStream in = dataInputStream(relativePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    public long dataLength(String relativePath) {
        ZipEntry entry = entry(relativePath);
        return entry == null ? -1 : entry.getSize();
    }

    @Override
    public InputStream dataInputStream(String relativePath) throws IOException {
        ZipEntry entry = entry(relativePath);
        if (entry == null) {
            throw new FileNotFoundException(relativePath + " is not in " + path);
        }
        return zip.getInputStream(entry);
    }

    @Override
    public void close() {
        try {
            zip.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }
}
