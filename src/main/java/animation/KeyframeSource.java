package animation;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes an animation runs over, asked for by progress (0 to 1). SharedBridge is the empty
 * source: no keyframes, a start delay of 0 and an end of 1.
 */
public interface KeyframeSource {
    boolean isEmpty();

    boolean isValueChanged(float progress);

    Keyframe<?> getCurrentKeyframe();

    /**
     * Both bounds are progress values from 0 to 1; the empty source gives 0 and 1.
     */
    float getStartDelayProgress();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);
}
