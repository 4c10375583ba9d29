/*
 * Builds the engine's fonts once, in declaration order, when the class is first used. Each font is
 * a UnicodeFont with white glyphs, an optional two-pixel black outline and the ASCII glyph set
 * loaded up front.
 */
package bindedObjects;

import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.font.effects.ColorEffect;
import org.newdawn.slick.font.effects.OutlineEffect;
import org.newdawn.slick.util.Log;

/*the fonts of the engine, by face, size and outline; a system font of that size stands in for a missing face*/
public class Fonts {
    
    /**
     * Three of the four fonts ask for the outline; Droid_Sans_16_No_Outline does not.
     */
    public static UnicodeFont Droid_Sans_20_Outline = load("Droid Sans", java.awt.Font.PLAIN, 20, true);
    public static UnicodeFont DejaVu_Sans_16_Bold_Outline = load("DejaVu Sans", java.awt.Font.BOLD, 16, true);
    public static UnicodeFont Droid_Sans_24_Outline = load("Droid Sans", java.awt.Font.PLAIN, 24, true);
    public static UnicodeFont Droid_Sans_16_No_Outline = load("Droid Sans", java.awt.Font.PLAIN, 16, false);
    
    @SuppressWarnings("unchecked")
    static UnicodeFont load(String face, int style, int size, boolean outline) {
        UnicodeFont font = new UnicodeFont(new java.awt.Font(face, style, size));
        if (outline) font.getEffects().add(new OutlineEffect(2, java.awt.Color.black));
        font.getEffects().add(new ColorEffect(java.awt.Color.white));
        font.addAsciiGlyphs();
        try {
            // Loads the queued ASCII glyphs now instead of on first draw. If this fails, the error
            // is only logged and the font is still returned, so callers always get a font object
            // back.
            font.loadGlyphs();
        } catch (SlickException ex) {
            Log.error(ex);
        }
        return font;
    }
}
