/*
 * Creates fleet units on a grid map. The static factory builds the unit, then sets its side and
 * ID. It registers the unit with the given state for hover-only marker handling and also keeps the
 * result in lastStarFleet.
 */
package Travel;

import NorraVia.grid.Map;
import NorraVia.grid.Unit;
import NorraVia.objects.states.SlickStateTemplate;

import bindedObjects.Binding;

public class StarFleet extends Unit
    {
    public static StarFleet lastStarFleet;
    /**
     * RegionState.init sets this to the player's fleet, and key presses in that state move it.
     */
    public static StarFleet PCFleet;

    public StarFleet(int onX, int onY, Map setMap)
	{
	super ( onX, onY, Binding.getBinding( 11, "starfleet"), setMap);
	}

    public static StarFleet createNew(int onSide, int ofID, int setX, int setY, Map setMap, SlickStateTemplate inState)
	{
	lastStarFleet = new StarFleet( setX, setY, setMap);
	lastStarFleet.side = onSide;
	lastStarFleet.ID = ofID;
	inState.passMarkerHoverOnly(lastStarFleet);
	return lastStarFleet;
	}
    
    }
