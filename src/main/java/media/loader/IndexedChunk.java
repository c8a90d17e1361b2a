package media.loader;

import B1.DataSource;
import B1.DataSpec;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;

import y1.Assertions;

/**
 * A {@link MediaChunk} that carries an index.
 */
public abstract class IndexedChunk extends MediaChunk {

  /**
   * The chunk index.
   */
  public final long chunkIndex;

  /**
   * @param dataSource The source from which the data should be loaded.
   * @param dataSpec Defines the data to be loaded.
   * @param trackFormat See {@link #trackFormat}.
   * @param trackSelectionReason See {@link #trackSelectionReason}.
   * @param trackSelectionData See {@link #trackSelectionData}.
   * @param startTimeUs The start time of the media contained by the chunk, in microseconds.
   * @param endTimeUs The end time of the media contained by the chunk, in microseconds.
   * @param chunkIndex The index of the chunk.
   */
  public IndexedChunk (
      DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason,
      @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
    // Every indexed chunk passes track type 1.
    super(
        dataSource,
        dataSpec,
        1,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs);
    // The check can only follow the super call. A null format still fails construction, but only
    // after the base class has stored it.
    Assertions.checkNotNull(trackFormat);
    this.chunkIndex = chunkIndex;
  }

  /**
   * Returns the next chunk index, or -1 if the chunk index is unset.
   */
  public long getNextChunkIndex() {
    // -1 marks an unset index and is passed through unchanged. Otherwise the result is one higher:
    // index 4 gives 5.
    return chunkIndex != -1L ? (chunkIndex + 1) : -1L;
  }

}
