/*
 * Back ease-out: with t = elapsed/duration − 1, it gives beginningValue at t = −1, overshoots past
 * beginningValue + endingValue (about 1.088 of endingValue at halfway), then settles there at t =
 * 0.
 */
package easing;

public class EaseOutBack extends animation.EasingMethod {
    private float overshoot = 1.70158f;

    @Override // animation.EasingMethod
    public Float calculate(float elapsedTime, float beginningValue, float endingValue, float duration) {
        float s2 = this.overshoot;
        float progressTime = (elapsedTime / duration) - 1.0f;
        return Float.valueOf((progressTime * progressTime * (((1.0f + s2) * progressTime) + s2) + 1.0f) * endingValue) + beginningValue;
    }
}
