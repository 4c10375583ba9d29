/*
 * Lays out text markers for a group. add with coordinates creates a marker styled from the group's
 * font, button images, colour and alignment, and registers it in the state's MinorHoverStorage;
 * add without coordinates stacks it below the last element. restartFilling empties the group and
 * removes its elements from the state, complete sizes a group without an image to enclose its
 * elements, and setAll shows or hides the group and its elements together.
 */
package NorraVia.objects.gui;

import NorraVia.objects.states.SlickLogicStateLayer;
import NorraVia.utils.layout.HorizontalAlign;
import NorraVia.utils.layout.VerticalAlign;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

/*a group of text markers on an optional background image; an element added without coordinates goes below the last*/
public abstract class Menu extends Marker {
    
    public static Menu LastMenu;
    
    public int ButtonStartXOffset = 20;
    public int ButtonStartYOffset = 20;
    
    public SlickLogicStateLayer currentState;
    public Image image, buttonImage, hoveredButtonImage;
    public Font font;
    public Color highlightedColour;
    public HorizontalAlign textHAlign = HorizontalAlign.center;
    public VerticalAlign textVAlign = VerticalAlign.center;
    public ArrayList<TextMarker> elements = new ArrayList<TextMarker>();
    
    public Menu(int setX, int setY, Image setImage, Font setFont, SlickLogicStateLayer setState) {
        screenCoords.setLocation(setX, setY);
        image = setImage;
        font = setFont;
        currentState = setState;
        if (image != null) {
            width = image.getWidth();
            height = image.getHeight();
        }
        // LastMenu always points at the newest menu constructed.
        LastMenu = this;
    }
    
    public TextMarker add(int setX, int setY, String setText) {
        TextMarker element = new TextMarker(setX, setY, setText, font, buttonImage, hoveredButtonImage);
        // Only elements of a ButtonGroup respond to hover and clicks.
        element.clickable = this instanceof ButtonGroup;
        element.highlightedColour = highlightedColour;
        element.textCapsule.textHAlign = textHAlign;
        element.textCapsule.textVAlign = textVAlign;
        // New elements take the group's current visibility, so lines added to a hidden group start
        // hidden.
        element.isShown = isShown;
        elements.add(element);
        currentState.MinorHoverStorage.add(element);
        return element;
    }
    
    public TextMarker add(String setText) {
        // The first element sits 20,20 inside the group, and each later one goes at the last
        // element's x, 5 pixels below its bottom; for example, a 30-pixel line at y 120 puts the
        // next one at y 155.
        if (elements.isEmpty()) return add(screenCoords.x + ButtonStartXOffset, screenCoords.y + ButtonStartYOffset, setText);
        TextMarker last = elements.get(elements.size() - 1);
        return add(last.screenCoords.x, last.screenCoords.y + last.height + 5, setText);
    }
    
    /*empty the group so it can be filled again*/
    public void restartFilling() {
        // Removing the elements from the state's storage first means cleared elements do not stay
        // registered there.
        currentState.MinorHoverStorage.removeAll(elements);
        elements.clear();
    }
    
    /*a group without image takes the size of its elements*/
    public void complete() {
        // A group with an image keeps the image size set in the constructor.
        if (image != null) return;
        width = 0;
        height = 0;
        for (TextMarker element : elements) {
            // Sizes are measured from the group's own corner; for example, a group at x 100 with
            // an element starting at x 120 and 80 wide gets width 100.
            width = Math.max(width, element.screenCoords.x + element.width - screenCoords.x);
            height = Math.max(height, element.screenCoords.y + element.height - screenCoords.y);
        }
    }
    
    public void setAll(boolean shown) {
        isShown = shown;
        for (TextMarker element : elements) element.isShown = shown;
    }
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
    
    @Override
    public void draw() {
        if (image != null) image.draw(screenCoords.x, screenCoords.y);
        for (TextMarker element : elements) if (element.isShown) element.draw();
    }
    
    @Override
    public MarkerType markerID() {
        return MarkerType.MenuMarker;
    }
}
