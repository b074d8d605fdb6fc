package unnamed;

public class MergeModeMap {
    // Maps mode ordinals to the case indices used by switches on the mode.
    public static final int[] $SwitchMap$unnamed$Merge$Mode = new int[Merge.Mode.values().length];

    static {
        try {
            // Each entry is guarded, so a mode missing at runtime leaves its slot 0 instead of
            // failing class loading.
            $SwitchMap$unnamed$Merge$Mode[Merge.Mode.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Merge$Mode[Merge.Mode.INVERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
