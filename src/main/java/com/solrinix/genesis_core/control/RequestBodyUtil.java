/*
 * Wraps an InputStream as an OkHttp request body of the given media type, copying the stream's
 * bytes into the request only when OkHttp writes it.
 */
package com.solrinix.genesis_core.control;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** A request body that streams an InputStream, for the multipart uploads of ServerConnection. */
public class RequestBodyUtil {

    public static RequestBody create(final MediaType mediaType, final InputStream inputStream) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Closing the Okio source also closes the wrapped stream, so the stream is
                // released even when the copy fails.
                try (Source source = Okio.source(inputStream)) {
                    sink.writeAll(source);
                }
            }
        };
    }
}
