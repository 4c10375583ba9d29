/*
 * Pairs a kind of click effect with a target: a state ID for StateChange and -1 otherwise, plus
 * the group that a Toggle shows or hides.
 */
package NorraVia.objects.gui;

import org.newdawn.slick.state.StateBasedGame;

/*what a click on a button interval does*/
public class ButtonEffect {
    
    public enum EffectType { StateChange, Toggle, Plus, Minus }
    
    public static StateBasedGame sbg;
    
    public EffectType ofType;
    public int effectTargetID;
    public Menu toggleGroup;
    
    public ButtonEffect(EffectType setType, int setTargetID) {
        ofType = setType;
        effectTargetID = setTargetID;
    }
}
