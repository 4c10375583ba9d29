/*
 * A state that draws and updates nothing and exits the container as soon as it is entered, so
 * switching to its ID ends the game.
 */
package NorraVia.objects.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.state.StateBasedGame;

/*entering this state ends the game*/
public class QuitState extends SlickLogicStateLayer {
    
    public QuitState(GameContainer gc, int setStateID) {
        // getID in the base layer returns this field, and Slick uses it to find the state.
        stateID = setStateID;
        container = gc;
    }
    
    @Override
    public void init(GameContainer gc, StateBasedGame sbg) {
    }
    
    @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) {
    }
    
    @Override
    public void update(GameContainer gc, StateBasedGame sbg, int delta) {
    }
    
    @Override
    public void enter(GameContainer gc, StateBasedGame sbg) {
        gc.exit();
    }
}
