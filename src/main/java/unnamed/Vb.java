/*
 * Reads one transform object from reader and returns an hb built from up to nine animations, each
 * left null when its key is absent. Key indexes come from matching against a_3, and unknown keys
 * are skipped. After reading, anchor, position, rotation, scale, skew and skew-angle animations
 * are set to null when their test helper returns true, meaning c() is true and the first element's
 * b is zero, or one by one for scale. The object is opened and closed only when the reader reports
 * BEGIN_OBJECT first.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Parses the animated transform properties: anchor point, position, scale,
 * rotation, opacity and skew.
 */
public class Vb {

    public static Fc.a a_3 = Fc.a.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static Fc.a b_3 = Fc.a.a("k");

    public static hb a(Fc reader, k composition)
            throws IOException {
        boolean anchorPointAnimationLoaded = reader.u() == Fc.b.BEGIN_OBJECT;
        if (anchorPointAnimationLoaded) {
            reader.b();
        }

        ab anchorPointAnimation = null;
        ib<PointF, PointF> positionAnimation = null;
        cb scaleAnimation = null;
        Ya rotationAnimation = null;
        Ya skewAnimation = null;
        Ya skewAngleAnimation = null;
        _a opacityAnimation = null;

        Ya startOpacityAnimation = null;
        Ya endOpacityAnimation = null;
        while (reader.o()) {
            // Case numbers follow the order of names in a_3, from "a" at 0 to "sa" at 9.
            switch (reader.a(a_3)) {
                case 0:
                    // The anchor entry is a nested object whose "k" entry, index 0 in b_3, holds
                    // the value; other nested keys are skipped.
                    reader.b();
                    while (reader.o()) {
                        switch (reader.a(b_3)) {
                            case 0:
                                anchorPointAnimation = Tb.a(reader, composition);
                                break;
                            default:
                                reader.v();
                                reader.w();
                        }
                    }
                    reader.m();
                    break;
                case 1:
                    positionAnimation = Tb.b(reader, composition);
                    break;
                case 2:
                    scaleAnimation = Wb.f(reader, composition);
                    break;
                case 3:
                    // Key "rz" reports a message on composition and then falls through to be
                    // parsed like "r".
                    composition.a("Lottie doesn't support 3D layers.");
                    // Falls through
                case 4:
                    rotationAnimation = Wb.a(reader, composition, false);
                    // Makes sure the rotation list starts with an element whose b is non-null: an
                    // empty list gets a new Qc, and a first element with a null b is replaced.
                    if (rotationAnimation.b().isEmpty()) {
                        rotationAnimation.b().add(new Qc(composition, 0f, 0f, null, 0f, composition.e()));
                    } else {
                        Qc keyframe = rotationAnimation.b().get(0);
                        if (keyframe.b == null) {
                            rotationAnimation.b().set(0, new Qc<>(composition, 0f, 0f, null, 0f, composition.e()));
                        }
                    }
                    break;
                case 5:
                    opacityAnimation = Wb.d(reader, composition);
                    break;
                case 6:
                    startOpacityAnimation = Wb.a(reader, composition, false);
                    break;
                case 7:
                    endOpacityAnimation = Wb.a(reader, composition, false);
                    break;
                case 8:
                    skewAnimation = Wb.a(reader, composition, false);
                    break;
                case 9:
                    skewAngleAnimation = Wb.a(reader, composition, false);
                    break;
                default:
                    reader.v();
                    reader.w();
            }
        }
        // The object is closed only if it was opened above, so opening and closing stay paired.
        if (anchorPointAnimationLoaded) {
            reader.m();
        }

        if (a(anchorPointAnimation)) {
            anchorPointAnimation = null;
        }
        if (a(positionAnimation)) {
            positionAnimation = null;
        }
        if (a(rotationAnimation)) {
            rotationAnimation = null;
        }
        if (a(scaleAnimation)) {
            scaleAnimation = null;
        }
        if (c(skewAnimation)) {
            skewAnimation = null;
        }
        // Skew angle is tested with b and skew with c, both using the same zero test as a(Ya);
        // opacity, start opacity and end opacity are passed on unchanged.
        if (b(skewAngleAnimation)) {
            skewAngleAnimation = null;
        }
        return new hb(anchorPointAnimation, positionAnimation, scaleAnimation,
                rotationAnimation, opacityAnimation, startOpacityAnimation, endOpacityAnimation,
                skewAnimation, skewAngleAnimation);
    }


    public static boolean b(Ya opacity) {
        return opacity == null || (opacity.c() && opacity.b().get(0).b == 0f);
    }

    public static boolean c(Ya rotation) {
        return rotation == null || (rotation.c() && rotation.b().get(0).b == 0f);
    }

    public static boolean a(ab position) {
        return position == null || (position.c() && position.b().get(0).b.equals(0f, 0f));
    }

    public static boolean a(ib<PointF, PointF> path) {
        // An eb instance is never dropped, even when its first value is the zero point.
        return path == null || (!(path instanceof eb) && path.c() && path.b().get(0).b.equals(0f, 0f));
    }

    public static boolean a(Ya animation) {
        return animation == null || (animation.c() && animation.b().get(0).b == 0f);
    }

    public static boolean a(cb scale) {
        // Scale is dropped when c() is true and the first value passes a(1f, 1f), not a zero test.
        return scale == null || (scale.c() && scale.b().get(0).b.a(1f, 1f));
    }


}
