package NorraVia;

import NorraVia.objects.gui.Marker;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Game;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

/*runs a game on the test thread: setup() joins its states, frames are stepped by hand*/
public class TestContainer extends AppGameContainer {
    
    /*an input whose click and key press are set by the test*/
    public static class TestInput extends Input {
        public boolean click;
        public int key = -1;
        
        public TestInput() {
            // 768 is the screen height that Input uses to flip mouse y.
            super(768);
        }
        
        @Override
        public boolean isMousePressed(int button) {
            // A set click is used up by the first query, whatever the button.
            boolean pressed = click;
            click = false;
            return pressed;
        }
        
        @Override
        public boolean isKeyPressed(int code) {
            // A set key is used up by its first matching query; -1 means no key.
            if (code != key) return false;
            key = -1;
            return true;
        }
    }
    
    /*given to a state in place of its input*/
    public TestInput testInput = new TestInput();
    
    public TestContainer(Game game) throws SlickException {
        super(game, 1024, 768, false);
        // Without this, an exit would end the JVM instead of letting isRunning report false.
        setForceExit(false);
        // Frames are rendered even when the window has no focus.
        setAlwaysRender(true);
        // Set before setup, so markers built during state init use this height.
        Marker.ScreenHeight = 768;
        setup();
        // 40 frames of 20 ms advance 800 ms of game time before the tests look.
        frames(40);
    }
    
    public void frames(int count) throws SlickException {
        for (int i = 0; i < count; i++) updateAndRender(20);
    }
    
    public boolean isRunning() {
        return running();
    }
    
    /*a click on a marker, or at a point, through the test input*/
    public void click(Marker marker) throws SlickException {
        click(marker.screenCoords.x + marker.width / 2, marker.screenCoords.y + marker.height / 2);
    }
    
    public void click(int x, int y) throws SlickException {
        pointAt(x, y);
        testInput.click = true;
        frames(1);
    }
    
    /*put the pointer on a marker, in screen coordinates*/
    public static void pointAt(Marker marker) {
        pointAt(marker.screenCoords.x + marker.width / 2, marker.screenCoords.y + marker.height / 2);
    }
    
    public static void pointAt(int x, int y) {
        // LWJGL counts mouse y from the bottom, so y = 100 on screen becomes 668.
        Mouse.setCursorPosition(x, 768 - y);
    }
}
