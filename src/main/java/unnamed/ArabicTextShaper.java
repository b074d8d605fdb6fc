/*
 * Converts a string of Arabic letters into positional glyph forms by looking each letter up in
 * glyphTable. shapeText moves a window over the padded text and shapes the middle character. The
 * flags of the characters on either side pick a glyph column. A character is copied unchanged when
 * its flag is 0, which covers every character outside 0x0621 to 0x06D2. A character flagged 10 is
 * treated as transparent: the last remembered neighbour stands in for it.
 */
package unnamed;

public class ArabicTextShaper {
    /**
     * Rows are indexed by ch - 0x0621. Column 1 holds the shape flag and columns 2 upward hold
     * glyphs, so a stateFlag of 0 to 3 selects columns 2 to 5.
     */
    public static final char[][] glyphTable = {};

    public static String shapeText(String notShapedText) {
        String text = " " + notShapedText + " ";
        StringBuilder shapedText = new StringBuilder();
        int size = notShapedText.length();

        // text is padded with a space on each side; j points at the character before the one being shaped
        int j = 0;
        char prevChar = ' ';
        while (j < size) {
            char curChar = text.charAt(j);
            char nextChar = text.charAt(j + 1);
            char next2Char = text.charAt(j + 2);
            int flagNext = getShapeFlag(nextChar);
            int flagNext2 = getShapeFlag(next2Char);
            int flag =getShapeFlag(curChar);
            if (flag == 10) {
                // Use last char instead
                flag = getShapeFlag(prevChar);
                curChar = prevChar;
            }
            // Bit 0x80 in the preceding character's flag moves the choice from column 2 to column
            // 3.
            int stateFlag = (flag & 0x80) == 0x80 ? 1 : 0;
            switch (flagNext & 0xF) {
                case 0x00:
                    shapedText.append(nextChar);
                    break;
                case 0x03:
                    // When the following character's low nibble is 6, one glyph of that following
                    // character replaces both characters, and j advances past both.
                    if ((flagNext2 & 0xF) == 6) {
                        stateFlag += 2;
                        shapedText.append(getGlyph(next2Char, stateFlag));
                        j += 2; // Skip next char
                        continue;
                    }
                    // fall through
                case 0x01:
                    // Bit 0x800 on the following character adds 2. For example, a preceding flag
                    // with 0x80 set gives stateFlag 3, which is column 5.
                    if ((flagNext2 & 0x800) == 0x800) {
                        stateFlag += 2;
                        shapedText.append(getGlyph(nextChar, stateFlag));
                    }
                    else if (flagNext2 == 12) {
                        shapedText.append(getGlyph(nextChar, stateFlag));
                    }
                    else if (flagNext2 == 10) {
                        char nextNextChar = text.charAt(j + 3);
                        if ((getShapeFlag(nextNextChar) & 0x800) == 0x800) {
                            stateFlag += 2;
                            shapedText.append(getGlyph(nextChar, stateFlag));
                        }
                        else {
                            shapedText.append(getGlyph(nextChar, stateFlag));
                        }
                    }
                    else {
                        shapedText.append(getGlyph(nextChar, stateFlag));
                    }
                    break;
                case 0x04:
                case 0x06:
                    shapedText.append(getGlyph(nextChar, stateFlag));
                    break;
                case 0x07:
                case 0x08:
                    shapedText.append(getGlyph(nextChar, 0));
                    break;
                case 0x0A:
                case 0x0C:
                    shapedText.append(getGlyph(nextChar, 0));
                    // Remembered here so that a later character flagged 10 can borrow this
                    // neighbour's flag.
                    prevChar = curChar;
                    break;
                case 0x0F:
                    shapedText.append(nextChar);
                    break;
                default:
                    shapedText.append(getGlyph(nextChar, 0));
            }
            j++;
        }

        return shapedText.toString();
    }

    public static int getShapeFlag(char ch) {
        // Characters out of range, including the padding spaces, get 0, so shapeText copies them
        // unchanged.
        int flag = 0;
        if ( ch >= 0x0621 && ch <= 0x06d2)
            flag =  glyphTable[ch - 0x0621][1];
        return flag;
    }

    public static char getGlyph(char ch, int initMidFinFlag) {
        // There is no range check here. shapeText calls this only for characters whose flag has a
        // nonzero low nibble, which implies the character is in range.
        return glyphTable[ch - 0x0621][initMidFinFlag + 2];
    }

}
