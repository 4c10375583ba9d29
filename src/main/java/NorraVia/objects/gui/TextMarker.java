/*
 * A text drawn over an optional image, sized to the image if there is one and otherwise to the
 * text. A clickable marker swaps to its hovered image and highlight colour while under the mouse.
 * A click first runs the marker's ActList, then applies the effect of the ButtonInterval under the
 * mouse: Toggle flips another group's visibility, while Plus and Minus move one point between the
 * pool and value.
 */
package NorraVia.objects.gui;

import NorraVia.objects.general.Node;
import NorraVia.objects.general.SmallPoints;

import Words.ActList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

/*a text, optionally on an image, used for info lines and button options*/
public class TextMarker extends Marker {
    
    public static TextMarker lastTextMarker;
    
    public TextCapsule textCapsule;
    public Image image, hoveredImage;
    public boolean clickable = false;
    public Color highlightedColour;
    
    /*what a click carries or runs*/
    public Node node;
    public ActList actions;
    
    /*plus/minus options: the value taken from the pool, up to maxValue*/
    public SmallPoints pool;
    public int value, maxValue;
    
    public TextMarker(int setX, int setY, String setText, Font setFont, Image setImage, Image setHoveredImage) {
        screenCoords.setLocation(setX, setY);
        textCapsule = new TextCapsule(setText, setFont);
        image = setImage;
        hoveredImage = setHoveredImage;
        fit();
        // lastTextMarker always points at the newest marker constructed.
        lastTextMarker = this;
    }
    
    /*take the size of the image, or else of the shown text*/
    public final void fit() {
        // An image takes precedence over the text, so a long text on a button keeps the image's
        // width.
        width = image != null ? image.getWidth() : textCapsule.font.getWidth(shownText());
        height = image != null ? image.getHeight() : textCapsule.font.getLineHeight();
    }
    
    public String shownText() {
        // With a pool set, the text Strength with value 3 shows as "- Strength: 3 +".
        return pool == null ? textCapsule.text : "- " + textCapsule.text + ": " + value + " +";
    }
    
    @Override
    public void draw() {
        boolean hovered = clickable && isHovered();
        Image nowImage = hovered && hoveredImage != null ? hoveredImage : image;
        if (nowImage != null) nowImage.draw(screenCoords.x, screenCoords.y);
        textCapsule.draw(shownText(), screenCoords.x, screenCoords.y, width, height,
                hovered && highlightedColour != null ? highlightedColour : textCapsule.colour);
    }
    
    @Override
    public MarkerType markerID() {
        return MarkerType.TextMarker;
    }
    
    @Override
    public boolean isClickable() {
        return clickable;
    }
    
    @Override
    public boolean processClick() {
        // Actions run before the interval is checked, so they run even when the click is outside
        // every interval.
        if (actions != null) actions.process();
        ButtonInterval interval = returnClickedInterval();
        // A click that hits no effect counts as handled only if the marker had actions.
        if (interval == null || interval.linkedEffect == null) return actions != null;
        ButtonEffect effect = interval.linkedEffect;
        if (effect.ofType == ButtonEffect.EffectType.Toggle) {
            effect.toggleGroup.setAll(!effect.toggleGroup.isShown);
        } else if (effect.ofType == ButtonEffect.EffectType.Plus && pool.points > 0 && value < maxValue) {
            pool.points--;
            value++;
        } else if (effect.ofType == ButtonEffect.EffectType.Minus && value > 0) {
            pool.points++;
            value--;
        } else {
            // StateChange effects and blocked Plus or Minus clicks end here and report the click
            // as not handled.
            return false;
        }
        return true;
    }
}
