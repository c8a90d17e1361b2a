/*
 * Back ease-in-out: time is counted in half-durations, so t runs from 0 to 2. Below t = 1 it
 * applies the ease-in curve to half of endingValue; after that it shifts t by 2 and applies the
 * ease-out curve, adding the other half, with both branches giving beginningValue + endingValue/2
 * at t = 1.
 */
package easing;

public class EaseInOutBack extends animation.EasingMethod {
    private float overshoot = 1.70158f;

    @Override // animation.EasingMethod
    public Float calculate(float elapsedTime, float beginningValue, float endingValue, float duration) {
        float s2 = this.overshoot;
        float progressTime = elapsedTime / (duration / 2.0f);
        if (progressTime < 1.0f) {
            return Float.valueOf((endingValue / 2.0f) * (progressTime * progressTime * (((1.0f + s2) * progressTime) - s2)) + beginningValue);
        }
        float progressTime2 = progressTime - 2.0f;
        return Float.valueOf((endingValue / 2.0f) * ((progressTime2 * progressTime2 * (((1.0f + s2) * progressTime2) + s2)) + 2.0f) + beginningValue);
    }
}
