/*
 * Holds a text with its font, colour and alignment, and draws a given string offset inside an area
 * according to that alignment. The static helpers that compute the offset are also used to place
 * whole markers.
 */
package NorraVia.objects.gui;

import NorraVia.utils.layout.HorizontalAlign;
import NorraVia.utils.layout.VerticalAlign;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;

/*a text with its font, colour and alignment inside an area*/
public class TextCapsule {
    
    public String text;
    public Font font;
    public Color colour = Color.white;
    public HorizontalAlign textHAlign = HorizontalAlign.center;
    public VerticalAlign textVAlign = VerticalAlign.center;
    
    public TextCapsule(String setText, Font setFont) {
        text = setText;
        font = setFont;
    }
    
    /*start of an element of the given size inside an area of the given size*/
    public static int getStartXWithHorizontalAlign(int elementWidth, int areaWidth, HorizontalAlign HAlign) {
        // When centred, a 60-wide text in a 100-wide area starts at 20; a text wider than the area
        // gets a negative start and spills over both sides.
        if (HAlign == HorizontalAlign.center) return (areaWidth - elementWidth) / 2;
        // Left alignment, or any value other than right, starts at 0.
        return HAlign == HorizontalAlign.right ? areaWidth - elementWidth : 0;
    }
    
    public static int getStartYWithVerticalAlign(int elementHeight, int areaHeight, VerticalAlign VAlign) {
        if (VAlign == VerticalAlign.center) return (areaHeight - elementHeight) / 2;
        return VAlign == VerticalAlign.bottom ? areaHeight - elementHeight : 0;
    }
    
    public void draw(String shownText, int x, int y, int areaWidth, int areaHeight, Color withColour) {
        // Vertical placement uses the font's line height rather than the height of this particular
        // string.
        font.drawString(x + getStartXWithHorizontalAlign(font.getWidth(shownText), areaWidth, textHAlign),
                y + getStartYWithVerticalAlign(font.getLineHeight(), areaHeight, textVAlign), shownText, withColour);
    }
}
