package unnamed;

import com.rh.fund.R;

/**
 * The attribute arrays the custom widgets read with obtainStyledAttributes (declared in
 * res/values/attrs.xml); a widget reads each attribute at its index in the styleable.
 */
public final class CustomStyleables {

    public static final int[] CustomView = R.styleable.CustomView;
    public static final int[] ViewStyle = R.styleable.ViewStyle;
    public static final int[] TextViewCustomFont = R.styleable.TextViewCustomFont;
    public static final int[] CustomTextView = R.styleable.CustomTextView;
    public static final int[] CustomButton = R.styleable.CustomButton;
    public static final int[] CustomEditText = R.styleable.CustomEditText;
    public static final int[] CustomSpinner = R.styleable.CustomSpinner;
    public static final int[] CustomBackgroundView = R.styleable.CustomBackgroundView;
    public static final int[] CustomBannerRotation = R.styleable.CustomBannerRotation;
    public static final int[] CustomFundList = R.styleable.CustomFundList;
    public static final int[] CalendarView = R.styleable.CalendarView;

    private CustomStyleables() {
    }
}
