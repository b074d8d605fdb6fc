package unnamed;

import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class fb extends BaseKeyframeValues<DocumentData, DocumentData> {

  public fb(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  /**
   * Returns a new TextKeyframeAnimation built from the inherited field a on every call.
   */
  @Override
  public TextKeyframeAnimation createAnimation() {
    return new TextKeyframeAnimation(values);
  }

}
