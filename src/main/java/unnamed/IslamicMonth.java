package unnamed;

/**
 * Lunar Hijri months in calendar order, so ordinal() gives the zero-based month index.
 */
public enum IslamicMonth {
    MUHARRAM,
    SAFAR,
    RABI_AL_AWWAL,
    RABI_AL_THANI,
    JUMADA_AL_AWWAL,
    JUMADA_AL_THANI,
    RAJAB,
    SHABAN,
    RAMADAN,
    SHAWWAL,
    DHU_AL_QADAH,
    DHU_AL_HIJJAH
}
