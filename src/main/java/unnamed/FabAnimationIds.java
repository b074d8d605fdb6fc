/*
 * Holds named integer constants for the scale and slide animations, so code refers to them by name
 * rather than raw value.
 */
package unnamed;

public final class FabAnimationIds {
    public static final int fab_scale_down = 2130772000;
    public static final int fab_scale_up = 2130772001;
    public static final int fab_slide_in_from_left = 2130772002;
    public static final int fab_slide_in_from_right = 2130772003;
    public static final int fab_slide_out_to_left = 2130772004;
    public static final int fab_slide_out_to_right = 2130772005;
}
