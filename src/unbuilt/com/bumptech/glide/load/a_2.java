/*
 * Reads the image type through one header parser from a rewindable file descriptor; c_2.e casts
 * its reader to this class and calls it once per parser. Each call rewinds the descriptor, wraps a
 * FileInputStream on it in a buffered stream backed by the byte pool, and asks the parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pools.BytePool;
import streams.PooledBufferedInputStream;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final BytePool b;

    public a_2(
            ParcelFileDescriptorRewinder rewinder, BytePool arrayPool) {
        a = rewinder;
        b = arrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        PooledBufferedInputStream stream = null;
        try {
            stream = new PooledBufferedInputStream(
                    new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
            return parser.getType(stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            // Rewinding in finally runs even when the parser throws, so the next parser again
            // starts at the beginning; close failures are ignored so they cannot replace the
            // parser's result.
            a.rewindAndGet();
        }
    }
}
