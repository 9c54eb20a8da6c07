package io.bidmachine.media3.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Makes the extractors to try on a stream, in the order to try them. */
public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
