/*
 * Back ease-in: with t = elapsed/duration, returns beginningValue plus endingValue times t squared
 * times ((1+s)t − s), dipping below the start (t = 0.5 gives about −0.088 of endingValue) before
 * reaching beginningValue + endingValue at t = 1.
 */
package easing;

public class EaseInBack extends animation.EasingMethod {
    private float overshoot = 1.70158f;

    @Override // animation.EasingMethod
    public Float calculate(float elapsedTime, float beginningValue, float endingValue, float duration) {
        float s2 = this.overshoot;
        float progressTime = elapsedTime / duration;
        return Float.valueOf(endingValue * progressTime * progressTime * (((1.0f + s2) * progressTime) - s2) + beginningValue);
    }
}
