/*
 * Wraps another manifest parser and narrows its result to the given streams. The inner parser
 * reads the stream first. If stream keys were supplied, the parsed manifest is replaced by its
 * copy for those keys; otherwise it is returned unchanged.
 */
package app.download;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringManifestParser<T extends FilterableManifest<T>> implements ParsingLoadable.Parser<T> {

    public final ParsingLoadable.Parser<? extends T> parser;
    /**
     * Null and empty both mean no filtering.
     */
    @Nullable public final List<StreamKey> streamKeys;

    public FilteringManifestParser(
            ParsingLoadable.Parser<? extends T> parser, @Nullable List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        T manifest = parser.parse(uri, inputStream);
        // An empty key list is treated like null, so copy runs only when at least one key exists.
        return streamKeys != null && !streamKeys.isEmpty()
                ? manifest.copy(streamKeys)
                : manifest;
    }

}
