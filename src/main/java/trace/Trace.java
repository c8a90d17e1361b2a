/*
 * Callbacks for reporting an operation's start, its errors or failures (one form taking a Duration
 * delay), and its end.
 */
package trace;

import org.threeten.bp.Duration;

public interface Trace {

    public interface Scope extends AutoCloseable {
    }

    void begin();

    void recordError(Throwable cause);

    void finish();

    void recordFailure(Throwable cause);

    void recordFailureAt(Throwable cause, Duration delay);
}
