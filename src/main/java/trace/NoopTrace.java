/*
 * A Trace that does nothing: every method has an empty body, getInstance hands out one shared
 * instance, and a Scope whose close does nothing is kept alongside. The protected constructor
 * still allows subclasses that override selected methods.
 */
package trace;

import org.threeten.bp.Duration;

public class NoopTrace implements Trace {
    private static final Trace INSTANCE = new NoopTrace();
    private static final Trace.Scope NOOP_SCOPE = new Trace.Scope() {
        @Override // java.lang.AutoCloseable
        public void close() {
        }
    };

    protected NoopTrace() {
    }

    public static Trace getInstance() {
        return INSTANCE;
    }

    @Override // trace.Trace
    public void begin() {
    }

    @Override // trace.Trace
    public void recordError(Throwable cause) {
    }

    @Override // trace.Trace
    public void recordFailure(Throwable cause) {
    }

    @Override // trace.Trace
    public void recordFailureAt(Throwable cause, Duration delay) {
    }

    @Override // trace.Trace
    public void finish() {
    }
}
