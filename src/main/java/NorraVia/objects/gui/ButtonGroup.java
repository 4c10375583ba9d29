/*
 * Builds clickable options on a Menu. Each option is a TextMarker drawn on the creating state's
 * last button and hovered-button images, and its effect is attached as a ButtonInterval over a
 * horizontal span of the option. State options switch the game state, toggle options show or hide
 * another group, and node options carry a Node. Plus/minus options split the option into two
 * halves that move points between the option and a shared SmallPoints pool.
 */
package NorraVia.objects.gui;

import NorraVia.objects.general.Node;
import NorraVia.objects.general.SmallPoints;
import NorraVia.objects.states.SlickStateTemplate;

import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

/*a group of clickable options, drawn on the button images of the state that made it*/
public class ButtonGroup extends Menu {
    
    public static ButtonGroup lastButtonGroup;
    
    public ButtonGroup(int setX, int setY, Image setImage, Font setFont, SlickStateTemplate setState) {
        super(setX, setY, setImage, setFont, setState);
        // Without a state the button images stay null, so each option takes the size of its text.
        if (setState != null) {
            buttonImage = setState.lastButtonImage;
            hoveredButtonImage = setState.lastHoveredButtonImage;
        }
    }
    
    TextMarker addEffect(TextMarker option, ButtonEffect effect) {
        // The interval runs from 0 to the option's width at the moment it is added, measured from
        // the marker's left edge.
        option.intervals.add(new ButtonInterval(0, option.width, effect));
        return option;
    }
    
    TextMarker addToggle(TextMarker option, ButtonGroup toggleGroup) {
        // The target is -1 because a toggle acts on a group rather than a state.
        ButtonEffect toggle = new ButtonEffect(ButtonEffect.EffectType.Toggle, -1);
        toggle.toggleGroup = toggleGroup;
        return addEffect(option, toggle);
    }
    
    public TextMarker addStateOption(int setX, int setY, String setText, int setStateID) {
        return addEffect(add(setX, setY, setText), new ButtonEffect(ButtonEffect.EffectType.StateChange, setStateID));
    }
    
    public TextMarker addStateOption(String setText, int setStateID) {
        return addEffect(add(setText), new ButtonEffect(ButtonEffect.EffectType.StateChange, setStateID));
    }
    
    public void addOption(int setX, int setY, String setText, int setID) {
        add(setX, setY, setText).ID = setID;
    }
    
    public TextMarker addOption(String setText, int setID) {
        TextMarker option = add(setText);
        option.ID = setID;
        return option;
    }
    
    /*a click shows or hides the toggle group*/
    public TextMarker addOption(String setText, ButtonGroup setToggleGroup) {
        return addToggle(add(setText), setToggleGroup);
    }
    
    public void addNodeOption(String setText, Node setNode) {
        add(setText).node = setNode;
    }
    
    /**
     * The toggle is attached after the ID and node are set, so the option keeps both and a click
     * on it also shows or hides the group.
     */
    public void addNodeOption(String setText, Node setNode, int setID, ButtonGroup setToggleGroup) {
        TextMarker option = addOption(setText, setID);
        option.node = setNode;
        if (setToggleGroup != null) addToggle(option, setToggleGroup);
    }
    
    public void addNodeOption(int setX, int setY, String setText, Node setNode) {
        add(setX, setY, setText).node = setNode;
    }
    
    /*the left half takes a point back into the pool, the right half takes one from it*/
    public void addPlusMinusOption(String setText, Node setNode, SmallPoints usePool, int maxValue) {
        TextMarker option = add(setText);
        option.node = setNode;
        option.pool = usePool;
        option.maxValue = maxValue;
        // The option must be refit because setting the pool switches shownText to the wider "-
        // text: value +" form, and the two halves are cut from that new width.
        option.fit();
        // For example, with width 101, 101/2 is 50, so Minus covers x 0 to 49 and Plus covers 50
        // to 100.
        option.intervals.add(new ButtonInterval(0, option.width / 2, new ButtonEffect(ButtonEffect.EffectType.Minus, -1)));
        option.intervals.add(new ButtonInterval(option.width / 2, option.width, new ButtonEffect(ButtonEffect.EffectType.Plus, -1)));
    }
}
