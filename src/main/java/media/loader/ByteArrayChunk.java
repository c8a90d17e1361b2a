package media.loader;

import B1.DataSource;
import B1.DataSourceUtil;
import B1.DataSpec;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;

import java.io.IOException;
import java.util.Arrays;

import y1.Util;

/**
 * A {@link MediaChunk} that is loaded into an intermediate buffer before being consumed.
 */
public abstract class ByteArrayChunk extends MediaChunk {
  /**
   * Each read asks for up to 16 KiB (16384 bytes), and the buffer grows in steps of the same size.
   */
  private static final int READ_GRANULARITY = 16 * 1024;

  private byte[] data;
  private volatile boolean loadCanceled;

  /**
   * @param dataSource The source from which the data should be loaded.
   * @param dataSpec Defines the data to be loaded.
   * @param type See {@link #trackType}.
   * @param format See {@link #trackFormat}.
   * @param trackSelectionReason See {@link #trackSelectionReason}.
   * @param trackSelectionData See {@link #trackSelectionData}.
   * @param data An optional recycled array that can be used as a holder for the data.
   */
  public ByteArrayChunk(DataSource dataSource, DataSpec dataSpec, int type,
      Format format, int trackSelectionReason,
      @Nullable Object trackSelectionData, @Nullable byte[] data) {
    // Both times use -9223372036854775807, one above Long.MIN_VALUE, so getDurationUs() returns 0
    // for these chunks.
    super(dataSource, dataSpec, type, format, trackSelectionReason, trackSelectionData,
        -9223372036854775807L, -9223372036854775807L);
    // A null buffer becomes an empty array, which maybeExpandData grows before the first read.
    this.data = data == null ? Util.EMPTY_BYTE_ARRAY : data;
  }

  /**
   * Returns the byte array containing the loaded data.
   */
  public byte[] getData() {
    return data;
  }

  // Loadable implementation.

  @Override
  public final void cancelLoad() {
    loadCanceled = true;
  }

  @Override
  public final void load() throws IOException {
    try {
      // Load the data.
      dataSource.open(dataSpec);
      int bytesRead = 0;
      int limit = 0;
      // Stops at end of input (-1) or on cancellation. cancelLoad is only seen between reads,
      // since loadCanceled is volatile and checked once per pass.
      while (bytesRead != -1 && !loadCanceled) {
        maybeExpandData(limit);
        bytesRead = dataSource.read(data, limit, READ_GRANULARITY);
        if (bytesRead != -1) {
          limit += bytesRead;
        }
      }
      // A cancelled load never reaches consume. The partly filled buffer stays in data.
      if (!loadCanceled) {
        consume(data, limit);
      }
    } finally {
      // The source is closed even if open, read or consume throws.
      DataSourceUtil.closeQuietly(dataSource);
    }
  }

  /**
   * Called when the chunk has been loaded, providing access to the data.
   *
   * @param data An array containing the loaded data.
   * @param limit The limit of the data in the array.
   * @throws IOException If an error occurs consuming the loaded data.
   */
  protected abstract void consume(byte[] data, int limit) throws IOException;

  // Internal methods.

  private void maybeExpandData(int limit) {
    // Keeps room for one full read after limit. For length 16384 and limit 10000, 16384 < 26384,
    // so the buffer grows to 32768. Bytes past limit may be left over from a recycled array.
    if (data.length < limit + READ_GRANULARITY) {
      data = Arrays.copyOf(data, data.length + READ_GRANULARITY);
    }
  }
}
