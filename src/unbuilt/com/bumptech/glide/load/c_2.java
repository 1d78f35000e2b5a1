package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pools.BytePool;
import streams.PooledBufferedInputStream;

/**
 * Tries parsers in list order, and the first answer other than -1 or UNKNOWN wins. An empty parser
 * list gives -1 or UNKNOWN.
 */
public final class c_2 {

    /**
     * Returns the orientation reported by the first parser that recognises the stream, or -1 if
     * none does or the stream is null.
     *
     * @param parsers       The parsers to try in order.
     * @param is            An {@link InputStream} to parse image data from.
     * @param byteArrayPool A pool used for the buffered stream and by the parsers.
     */
    public static int a(
            List<ImageHeaderParser> parsers,
            InputStream is,
            final BytePool byteArrayPool)
            throws IOException {
        // A null stream returns before any parser is called.
        if (is == null) {
            return -1;
        }

        // Mark and reset are needed to replay the same bytes to each parser. Streams without mark
        // support are wrapped in a pooled buffered stream.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }

        // Mark the current position we're in the stream so we can reset it when done.
        is.mark(5242880);
        // The mark limit is 5242880 bytes, that is 5 × 1024 × 1024. By the InputStream contract,
        // reset may throw if a parser reads further than that.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int result = parser.getOrientation(is, byteArrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // Resets in finally, so the stream returns to the mark whether a parser answered,
                // gave -1 or threw.
                is.reset();
            }
        }

        return -1;
    }

    /**
     * Orientation reader, implemented by {@link com.bumptech.glide.load.b_2}.
     *
     * @see #b(List, a_2)
     */
    public interface a_2 {
    }

    /**
     * Type reader, implemented by {@link com.bumptech.glide.load.a_2}.
     *
     * @see #e(List, b_2)
     */
    public interface b_2 {
    }

    /**
     * Like {@link #a(List, InputStream, BytePool)} except that the given reader opens the image
     * data for each parser.
     *
     * @param parsers An ordered list of {@link ImageHeaderParser}s.
     * @param parser  Reads the orientation for a single parser.
     */
    public static int b(List<ImageHeaderParser> parsers, a_2 parser)
            throws IOException {

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            // The cast accepts only this package's b_2 class. Any other a_2 implementation throws
            // ClassCastException.
            int orientation = ((com.bumptech.glide.load.b_2) parser).a(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Returns the type of image data contained in the {@link InputStream} as reported by the first
     * parser that recognises it, or {@link ImageHeaderParser.ImageType#UNKNOWN}.
     *
     * @param parsers       The parsers to try in order.
     * @param is            An {@link InputStream} to parse the type from.
     * @param byteArrayPool A pool used for the buffered stream.
     */
    public static ImageHeaderParser.ImageType c(
            List<ImageHeaderParser> parsers,
            InputStream is,
            final BytePool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Wrapped for the same reason as in the orientation lookup: every parser must see the
        // stream from the mark.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }

        // Mark the current position we're in the stream so we can reset it when done.
        is.mark(5242880);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType result = parser.getType(is);
                if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                    return result;
                }
            } finally {
                // Resets even when returning a result, so the caller gets the stream back at the
                // marked position.
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns the type of image data contained in the buffer, using the given list of {@link
     * ImageHeaderParser}s. If none of them can determine the type, {@link
     * ImageHeaderParser.ImageType#UNKNOWN} is returned.
     *
     * @param parsers    A list of {@link ImageHeaderParser}s.
     * @param byteBuffer A buffer containing the image data.
     */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers,
                                                ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Every parser receives the same buffer with no reset between them.
            ImageHeaderParser.ImageType type = parser.getType(
                    byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Like {@link #c(List, InputStream, BytePool)} except that the given reader opens the image
     * data for each parser.
     *
     * @param parsers An ordered list of {@link ImageHeaderParser}s.
     * @param parser  Reads the type for a single parser.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, b_2 parser)
            throws IOException {

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            // The cast accepts only this package's a_2 class. Any other b_2 implementation throws
            // ClassCastException.
            ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.a_2) parser).a(imageHeaderParser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
