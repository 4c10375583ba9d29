/*
 * Starts Travel_2 in a test container and checks its main menu. It verifies the option texts,
 * their centred and stacked layout, and that hovering each option makes it the active marker
 * carrying a state change effect. It also checks that choosing quit reaches the quit state and
 * stops the container. The name order of the tests makes the hover test run before quit.
 */
package Travel.states;

import static org.junit.Assert.*;

import NorraVia.TestContainer;
import NorraVia.objects.gui.ButtonEffect;
import NorraVia.objects.gui.TextMarker;

import Travel.Travel_2;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/*the quit test ends the game, so it runs last*/
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMenuTest {
    
    static Travel_2 game = new Travel_2();
    static TestContainer container;
    static MainMenuState menu;
    
    @BeforeClass
    public static void start() throws Exception {
        container = new TestContainer(game);
        menu = (MainMenuState) game.getState(Travel_2.MainMenuStateID);
    }
    
    @Test
    public void menuOptionsAreHoverableAndCarryTheirStates() throws Exception {
        assertEquals(Travel_2.MainMenuStateID, game.getCurrentStateID());
        TextMarker newGame = menu.actionButtons.elements.get(0), quit = menu.actionButtons.elements.get(1);
        assertEquals("New game", newGame.textCapsule.text);
        // Centred on the 1024-pixel-wide screen: x = (1024 - width) / 2.
        assertEquals((1024 - newGame.width) / 2, newGame.screenCoords.x);
        assertTrue(quit.screenCoords.y >= newGame.screenCoords.y + newGame.height);
        // New game leads to state 4 and quit to state 6, in the order the options stand.
        int[] targets = {4, 6};
        for (int i = 0; i < 2; i++) {
            TextMarker option = menu.actionButtons.elements.get(i);
            TestContainer.pointAt(option);
            container.frames(1);
            assertSame(option, menu.activeMarker);
            // returnClickedInterval compares only the mouse x with each interval. The pointer at
            // the option's centre therefore picks the interval covering the middle.
            ButtonEffect effect = option.returnClickedInterval().linkedEffect;
            assertEquals(ButtonEffect.EffectType.StateChange, effect.ofType);
            assertEquals(targets[i], effect.effectTargetID);
        }
    }
    
    @Test
    public void quitEndsTheGame() throws Exception {
        // The test input is attached only now, so the hover test above ran on the container's own
        // input.
        menu.input = container.testInput;
        container.click(menu.actionButtons.elements.get(1));
        // Two frames let the quit state be entered and end the game.
        container.frames(2);
        assertEquals(Travel_2.QuitStateID, game.getCurrentStateID());
        assertFalse(container.isRunning());
    }
}
