/*
 * A Menu with no background or button images. Its lines are plain text markers that are not
 * clickable, because only ButtonGroup elements are made clickable, and each line goes below the
 * previous one unless coordinates are given.
 */
package NorraVia.objects.gui;

import NorraVia.objects.states.SlickStateTemplate;

import org.newdawn.slick.Font;

/*a group of text lines*/
public class InfoGroup extends Menu {
    
    public static InfoGroup lastInfoGroup;
    
    public InfoGroup(int setX, int setY, Font setFont, SlickStateTemplate setState) {
        super(setX, setY, null, setFont, setState);
    }
    
    public TextMarker addOption(String setText) {
        return add(setText);
    }
    
    public TextMarker addOption(int setX, int setY, String setText) {
        return add(setX, setY, setText);
    }
}
