/*
 * Cubic ease-in-out: the first half of d rises as c/2 * t³, the second half mirrors it, and
 * currentTime = d gives b + c.
 */
package anim.easing;

import tween.EasingFunction;

public class CubicEaseInOut extends EasingFunction {
    @Override
    public Float calculate(float currentTime, float b, float c, float d) {
        if ((currentTime /= d / 2) < 1) return c / 2 * currentTime * currentTime * currentTime + b;
        return c / 2 * ((currentTime -= 2) * currentTime * currentTime + 2) + b;
    }
}
