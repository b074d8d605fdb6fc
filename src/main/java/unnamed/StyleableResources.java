/*
 * Index constants into the CircleImageView attribute array: each civ_ constant, 0 to 3, is the
 * position of its attribute id there.
 */
package unnamed;

public final class StyleableResources {
public static final int CircleImageView_civ_border_color=0;
public static final int CircleImageView_civ_border_overlay=1;
public static final int CircleImageView_civ_border_width=2;
public static final int CircleImageView_civ_circle_background_color=3;
public static final int[] CircleImageView=new int[]{
2130968716,2130968717,2130968718,2130968719};
}
