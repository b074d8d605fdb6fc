/*
 * Twelve constants; ordinal() gives 0 for FARVARDIN through 11 for ESFAND, in declaration order.
 */
package unnamed;

public enum PersianMonth {
    FARVARDIN,
    ORDIBEHESHT,
    KHORDARD,
    TIR,
    MORDAD,
    SHAHRIVAR,
    MEHR,
    ABAN,
    AZAR,
    DEY,
    BAHMAN,
    ESFAND
}
