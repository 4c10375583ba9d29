/*
 * Reaches Travel_2's region screen by clicking New game, then tests the player's fleet on the
 * current map. It checks that hovering the fleet shows and hides its unit info, and that arrow
 * keys move it one tile at a time. The fleet refuses moves off the map or onto an occupied tile.
 * Both tests point at the fleet wherever it stands, so their order does not matter.
 */
package Travel.states;

import static org.junit.Assert.*;

import NorraVia.TestContainer;
import NorraVia.grid.Map;
import NorraVia.objects.gui.Marker;

import Travel.StarFleet;
import Travel.Travel_2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.newdawn.slick.Input;

public class RegionTest {
    
    static Travel_2 game = new Travel_2();
    static TestContainer container;
    static RegionState region;
    
    /*a click on "New game" opens the region screen*/
    @BeforeClass
    public static void newGame() throws Exception {
        container = new TestContainer(game);
        MainMenuState menu = (MainMenuState) game.getState(Travel_2.MainMenuStateID);
        menu.input = container.testInput;
        // One frame carries the click and two more let the state switch be taken.
        container.click(menu.newGame);
        container.frames(2);
        assertEquals(Travel_2.RegionStateID, game.getCurrentStateID());
        region = (RegionState) game.getState(Travel_2.RegionStateID);
    }
    
    @Test
    public void unitInfoShowsWhileTheFleetIsHovered() throws Exception {
        TestContainer.pointAt(StarFleet.PCFleet);
        container.frames(1);
        assertEquals(Marker.MarkerType.UnitMarker, region.activeMarkerType());
        assertTrue(region.unitInfo.isShown);
        assertEquals("starfleet", region.unitInfo.elements.get(0).textCapsule.text);
        assertEquals("Side: 1", region.unitInfo.elements.get(1).textCapsule.text);
        // (700, 700) is expected to hit no marker, which gives NullMarker and hides the info
        // group.
        TestContainer.pointAt(700, 700);
        container.frames(1);
        assertEquals(Marker.MarkerType.NullMarker, region.activeMarkerType());
        assertFalse(region.unitInfo.isShown);
    }
    
    @Test
    public void arrowKeysMoveTheFleetWithinTheMap() throws Exception {
        StarFleet fleet = StarFleet.PCFleet;
        // From the start tile (1, 1), right moves the fleet to (2, 1). The new cell holds the
        // fleet and the old one is emptied.
        press(Input.KEY_RIGHT);
        assertEquals(2, fleet.onX);
        assertSame(fleet, Map.currentMap.units[2][1]);
        assertNull(Map.currentMap.units[1][1]);
        // The fleet's screen position is expected to follow its new tile, so hovering still finds
        // it.
        TestContainer.pointAt(fleet);
        assertTrue(fleet.isHovered());
        press(Input.KEY_UP);
        // Starting at y = 1, the first up reaches 0. The second would give y = -1, outside the
        // map, so it is refused.
        press(Input.KEY_UP);
        assertEquals(0, fleet.onY);
        assertSame(fleet, Map.currentMap.units[2][0]);
        // A second fleet on tile (3, 0) blocks the move right, so the fleet stays at x = 2.
        StarFleet other = StarFleet.createNew(2, 2, 3, 0, Map.currentMap, region);
        other.bindToTile();
        press(Input.KEY_RIGHT);
        assertEquals(2, fleet.onX);
        assertSame(other, Map.currentMap.units[3][0]);
    }
    
    /*what the state does with a pressed key*/
    void press(int key) {
        // A fresh TestInput reports the set key as pressed once and then clears it, so each call
        // moves the fleet at most one step.
        TestContainer.TestInput input = new TestContainer.TestInput();
        input.key = key;
        region.processPressedKey(input, game);
    }
}
