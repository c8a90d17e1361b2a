/*
 * A Media3 Subtitle that shows one fixed cue list from time 0 onward, with a single event time at
 * 0. getCues returns the list for any non-negative time and an empty list before that;
 * getNextEventTimeIndex gives 0 for negative times and −1 (no later event) otherwise.
 */
package subtitle;

import androidx.media3.extractor.text.Subtitle;

import check.Checks;
import cue.SubtitleCue;

import java.util.Collections;
import java.util.List;

final class StaticSubtitle implements Subtitle {
    private final List<SubtitleCue> cues;

    public StaticSubtitle(List<SubtitleCue> cues) {
        this.cues = cues;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public List<SubtitleCue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.EMPTY_LIST;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public long getEventTime(int index) {
        // Index 0 is the only valid index, matching the count of 1.
        Checks.checkArgument(index == 0);
        return 0L;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public int getEventTimeCount() {
        return 1;
    }

    @Override // androidx.media3.extractor.text.Subtitle
    public int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }
}
