/*
 * Builds one state through SlickStateTemplate's helpers and drives it with the test input. It
 * checks four things: the ID lookup of the hovered option, a toggle that hides and shows a group,
 * plus/minus options drawing on one points pool, and hover info filled from a unit. The container
 * and state are static and shared by all tests. Each test therefore leaves the pointer or counters
 * as it found them, or as its checks allow.
 */
package NorraVia.objects.states;

import static org.junit.Assert.*;

import NorraVia.TestContainer;
import NorraVia.grid.Map;
import NorraVia.grid.Unit;
import NorraVia.objects.general.Initializer;
import NorraVia.objects.general.SmallPoints;
import NorraVia.objects.gui.ButtonGroup;
import NorraVia.objects.gui.Marker;
import NorraVia.objects.gui.TextMarker;

import Words.Detonator;

import bindedObjects.Binding;
import bindedObjects.Images;
import bindedObjects.Terrain;

import org.junit.BeforeClass;
import org.junit.Test;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

public class TemplateTest {
    
    /*a state built as a game builds one*/
    static class BuiltState extends SlickStateTemplate {
        ButtonGroup menu, toggled;
        SmallPoints pool = new SmallPoints(3);
        Unit unit;
        
        /**
         * The options added after an addGroup call land in that group, in order. The tests rely on
         * this when they read menu elements 0 to 3.
         */
        BuiltState(GameContainer gc) throws SlickException {
            super(gc, 1);
            loadButton(Images.Button1_Blue, Images.Button1_Black);
            toggled = addGroup(300, 600);
            addOption("Shown or hidden", 9);
            menu = addGroup(500, 20, Images.Menu1_Sandy_400_300);
            addOption("With ID", 7);
            addOption("Toggle", toggled);
            // Both options draw on the same pool of 3 points, each capped at 2.
            addPlusMinusOption("First", pool, 2);
            addPlusMinusOption("Second", pool, 2);
            highlightInfo = addInfoGroup(500, 400);
            // Places the unit on tile (1, 1) of the map Initializer made. Its binding's code,
            // "starfleet", becomes the name the hover info shows.
            unit = new Unit(1, 1, Binding.getBinding(11, "starfleet"), Map.currentMap);
            unit.bindToTile();
            // Hover-only: the unit is checked for the mouse and its info, but it is not added to
            // the draw list.
            passMarkerHoverOnly(unit);
        }
        
        @Override
        public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) {
            drawAllActive();
        }
        
        @Override
        public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
            checkClickEffect(clickedMarker);
        }
    }
    
    static TestContainer container;
    static BuiltState state;
    
    @BeforeClass
    public static void start() throws Exception {
        // The TestContainer constructor calls setup, which builds this state list. The data
        // directory must be set before Initializer.Start looks for the stories file.
        container = new TestContainer(new StateBasedGame("template") {
            @Override
            public void initStatesList(GameContainer gc) throws SlickException {
                Detonator.gameDataDir = "data/travel/";
                Initializer.Start();
                Images.loadImages();
                Terrain.loadTerrain();
                addState(state = new BuiltState(gc));
            }
        });
        // Set after construction, so the 40 warm-up frames run with the container's own input.
        state.input = container.testInput;
    }
    
    @Test
    public void buttonClickedTellsTheHoveredOptionsID() {
        // No click is set here; buttonClicked is expected to answer from the pointer position and
        // the option's ID alone.
        TestContainer.pointAt(state.menu.elements.get(0));
        assertTrue(state.buttonClicked(7));
        assertFalse(state.buttonClicked(8));
        // (1000, 700) lies outside every group, so no option is hovered.
        TestContainer.pointAt(1000, 700);
        assertFalse(state.buttonClicked(7));
    }
    
    @Test
    public void toggleOptionShowsAndHidesItsGroup() throws Exception {
        TextMarker toggle = state.menu.elements.get(1);
        // Each click runs one frame with the click flag set. The first click hides the group and
        // its elements; the second shows both again.
        container.click(toggle);
        assertFalse(state.toggled.isShown);
        assertFalse(state.toggled.elements.get(0).isShown);
        container.click(toggle);
        assertTrue(state.toggled.isShown && state.toggled.elements.get(0).isShown);
    }
    
    @Test
    public void plusMinusStaysWithinPoolMaximumAndZero() throws Exception {
        TextMarker first = state.menu.elements.get(2), second = state.menu.elements.get(3);
        // Assumes the plus interval covers the right half of the option and the minus interval the
        // left half.
        int plusX = first.screenCoords.x + first.width * 3 / 4, minusX = first.screenCoords.x + first.width / 4;
        // Three plus clicks on First: the third is refused at the cap of 2, leaving 1 point in the
        // pool.
        for (int i = 0; i < 3; i++) container.click(plusX, first.screenCoords.y + 5);
        assertEquals(2, first.value);
        // Second gets only one of its two clicks, because the pool is then empty: 3 - 2 - 1 = 0.
        for (int i = 0; i < 2; i++) container.click(plusX, second.screenCoords.y + 5);
        assertEquals(1, second.value);
        assertEquals(0, state.pool.points);
        // Three minus clicks take First from 2 to 0, with the third refused at zero. This returns
        // 2 points to the pool.
        for (int i = 0; i < 3; i++) container.click(minusX, first.screenCoords.y + 5);
        assertEquals(0, first.value);
        assertEquals(2, state.pool.points);
    }
    
    @Test
    public void hoverInfoIsFilledByTheMarkerAndHidden() throws Exception {
        TestContainer.pointAt(state.unit);
        // One frame lets the state notice the hovered unit and fill highlightInfo.
        container.frames(1);
        assertTrue(state.highlightInfo.isShown);
        assertEquals("starfleet", state.highlightInfo.elements.get(0).textCapsule.text);
        TestContainer.pointAt(1000, 700);
        container.frames(1);
        assertFalse(state.highlightInfo.isShown);
    }
}
