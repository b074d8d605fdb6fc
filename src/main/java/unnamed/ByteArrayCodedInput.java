package unnamed;

/**
 * Implementation for {@link CodedInput} that stores the input data in a byte array.
 */
public final class ByteArrayCodedInput extends CodedInput {

    public final byte[] buffer;
    /**
     * The offset at which reading started.
     */
    public int bufferStart;
    /**
     * The offset of the byte after the last byte available for reading.
     */
    public int bufferEnd;
    /**
     * The current read offset.
     */
    public int bufferPos;


    /**
     * The limit on the total bytes read, as set by {@link #pushLimit(int)}.
     */
    public int currentLimit = Integer.MAX_VALUE;

    /**
     * Bytes of the buffer that lie beyond the current limit.
     */
    public int sizeAdjustment;


    /**
     * Recorded at construction and never changed afterwards.
     */
    public final boolean bufferIsImmutable;

    public ByteArrayCodedInput(final byte[] buffer, final int off, final int len, boolean immutable) {
        super(null);
        this.buffer = buffer;
        bufferEnd = off + len;
        bufferPos = off;
        bufferStart = bufferPos;
        bufferIsImmutable = immutable;
    }

    public final int getTotalBytesRead() {
        return bufferPos - bufferStart;
    }


    /**
     * Sets a limit relative to the bytes read so far and returns the previous limit.
     */
    public final int pushLimit(int byteLimit) throws InvalidInputException {
        // A negative length is rejected before it can shrink the limit.
        if (byteLimit < 0) {
            throw new InvalidInputException(
                    "CodedInputStream encountered an embedded string or message "
                            + "which claimed to have negative size.");
        }
        // Converts the length to an absolute count of bytes read. A nested limit beyond the
        // enclosing one means the data is truncated.
        byteLimit += getTotalBytesRead();
        final int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw InvalidInputException.truncatedMessage();
        }
        currentLimit = byteLimit;
        // Restores the full buffer end hidden by the previous limit before the new one is applied.
        bufferEnd += sizeAdjustment;
        final int bufferSize = bufferEnd - bufferStart;
        // Example: start 0, end 100, 10 bytes read, pushLimit(20). The limit becomes 30,
        // sizeAdjustment becomes 70, and bufferEnd becomes 30. The returned old limit lets the
        // caller restore the previous limit later.
        if (bufferSize > currentLimit) {
            // Limit is in current buffer.
            sizeAdjustment = bufferSize - currentLimit;
            bufferEnd -= sizeAdjustment;
        } else {
            sizeAdjustment = 0;
        }
        return oldLimit;
    }

}
