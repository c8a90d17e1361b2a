/*
 * Cubic ease-in: with t = currentTime / duration it returns start + change * t³, so halfway gives
 * start + change / 8.
 */
package anim.easing;

import tween.EasingFunction;

public class CubicEaseIn extends EasingFunction {

    @Override
    public Float calculate(float currentTime, float start, float change,
                                         float duration) {
        return change * (currentTime /= duration) * currentTime * currentTime + start;
    }
}
