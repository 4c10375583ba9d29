/*
 * Starts a 1024x768 windowed Slick game aiming at 100 frames per second, with two states: the
 * story screen and a quit state that exits the game when entered. Before these states are made,
 * the data folder is set to data/story/ and the engine is initialized.
 */
package NorraVia.examples;

import NorraVia.objects.general.Initializer;
import NorraVia.objects.gui.ButtonEffect;
import NorraVia.objects.gui.Marker;
import NorraVia.objects.states.QuitState;
import NorraVia.objects.states.StoryState;

import Words.Detonator;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

/*plays the stories of data/story/stories.txt on the story screen*/
public class StoryExample extends StateBasedGame {
    
    public static final int StoryStateID = 1;
    public static final int QuitStateID = 6;
    
    public StoryExample() {
        super("NorraVia story example");
    }
    
    public static void main(String[] args) throws SlickException {
        AppGameContainer app = new AppGameContainer(new StoryExample());
        // This must equal the display height set below, because Marker.mouseY subtracts LWJGL's
        // bottom-up mouse y from it.
        Marker.ScreenHeight = 768;
        app.setDisplayMode(1024, 768, false);
        app.setTargetFrameRate(100);
        app.start();
    }
    
    @Override
    public void initStatesList(GameContainer gc) throws SlickException {
        // Set first because Images builds every image path from this folder; for example, the code
        // generic gives data/story/images/generic.png.
        Detonator.gameDataDir = "data/story/";
        Initializer.Start();
        ButtonEffect.sbg = this;
        addState(new StoryState(gc, StoryStateID));
        addState(new QuitState(gc, QuitStateID));
    }
}
