/*
 * Cubic ease-out: with t = currentTime / duration - 1 it returns start + change * (t³ + 1),
 * fastest at first and ending at start + change.
 */
package anim.easing;

import tween.EasingFunction;

public class CubicEaseOut extends EasingFunction {

    @Override
    public Float calculate(float currentTime, float start, float change,
                                         float duration) {
        return change * ((currentTime = currentTime / duration - 1) * currentTime * currentTime + 1) + start;
    }
}
