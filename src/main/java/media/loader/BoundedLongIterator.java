package media.loader;

import java.util.NoSuchElementException;

/**
 * Iterator with long values, which are bounded.
 */
public abstract class BoundedLongIterator implements ContentFilterResults {
  private final long start;
  private final long end;
  private long current;

  /**
   * Both bounds are inclusive. The constructor resets, so the value starts just before start.
   */
  public BoundedLongIterator(long start, long end) {
    this.start = start;
    this.end = end;

    reset();
  }

  /**
   * Throws before the first next() and after the value has moved past end.
   */
  protected final void ensureInRange() {
    if (current < start || current > end) {
      throw new NoSuchElementException();
    }
  }

  protected final long getCurrent() {
    return current;
  }

  /**
   * Returns whether the iterated value is out of bounds.
   *
   * @return Whether the iterated value is out of bounds.
   */
  public boolean isEnded() {
    return current > end;
  }

  /**
   * Sets the iterator value to the start.
   */
  public void reset() {
    // One below start, so the first next() lands on start. For start 3 and end 5, next() returns
    // true for 3, 4 and 5, then false at 6.
    current = start - 1;
  }

  @Override
  public boolean next() {
    current++;
    return !isEnded();
  }
}
