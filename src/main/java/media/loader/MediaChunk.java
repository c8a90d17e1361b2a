package media.loader;

import B1.DataSource;
import B1.DataSpec;
import B1.StatsDataSource;

import N1.Loader;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.LoadEventInfo;

import java.util.List;
import java.util.Map;

import y1.Assertions;

/**
 * A media chunk.
 */
public abstract class MediaChunk implements Loader.Loadable {
  /**
   * Data source that counts the loaded bytes.
   */
  protected final StatsDataSource dataSource;

  public final int trackType;

  public final int trackSelectionReason;

  /**
   * Optional data associated with the selection of the track. May be
   * {@code null}.
   */
  @Nullable
  public final Object trackSelectionData;

  /**
   * The format of the current media
   */
  public final Format trackFormat;

  /**
   * The {@link DataSpec} that defines the data to be loaded.
   */
  public final DataSpec dataSpec;

  /**
   * Start time of the media contained by the chunk. Unit in micro-seconds.
   */
  public final long startTimeUs;
  /**
   * End time of the media contained by the chunk. Unit in micro-seconds.
   */
  public final long endTimeUs;

  public final long loadStartTimestamp;

  public MediaChunk (
      DataSource dataSource, DataSpec dataSpec, int trackType,
      Format trackFormat, int trackSelectionReason,
      @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs) {
    // All reads go through this wrapper so that bytes, the last URI and the last headers are
    // recorded for this chunk.
    this.dataSource = new StatsDataSource(dataSource);
    this.dataSpec = Assertions.checkNotNull(dataSpec);
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;

    // Each chunk takes a fresh id from LoadEventInfo.getNewId().
    loadStartTimestamp = LoadEventInfo.getNewId();
  }

  /**
   * Returns the number of bytes that have been loaded.
   */
  public final long getBytesLoaded() {
    // Counts every byte read through the wrapper since this chunk was created.
    return dataSource.getBytesRead();
  }

  /**
   * Returns the duration of the chunk in microseconds.
   */
  public final long getDurationUs() {
    // Not meaningful when the times are unset. With both at -9223372036854775807, as
    // ByteArrayChunk passes, the result is 0.
    return endTimeUs - startTimeUs;
  }

  /**
   * Returns the response headers of the last load made through the data source.
   *
   * @return The response headers.
   */
  public final Map<String, List<String>> getResponseHeaders() {
    return dataSource.getLastResponseHeaders();
  }

  /**
   * Returns the URI from which data was last loaded.
   *
   * @return The URI from which data was loaded.
   */
  public final Uri getUri() {
    return dataSource.getLastOpenedUri();
  }
}
