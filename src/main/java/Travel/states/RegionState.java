/*
 * Shows the current map with the player's fleet. The constructor registers the map as a marker
 * without hover and fills it with generic contents. init then creates the fleet and makes it the
 * current unit. Each update shows the unit info group only while a unit marker is hovered. Key
 * presses move the fleet, and render adds debug text about hovers.
 */
package Travel.states;

import NorraVia.grid.Map;
import NorraVia.grid.Unit;
import NorraVia.grid.UnitControl;
import NorraVia.objects.gui.InfoGroup;
import NorraVia.objects.gui.Marker;
import NorraVia.objects.states.SlickStateTemplate;

import Travel.StarFleet;

import bindedObjects.Fonts;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

	public class RegionState extends SlickStateTemplate
	{
		InfoGroup unitInfo;
		
		public RegionState(GameContainer gc, int setStateID) throws SlickException
		    {
		    super(gc, setStateID);

		    stateID = setStateID;
		    infoFont = Fonts.Droid_Sans_16_No_Outline;
		    textFont = Fonts.Droid_Sans_16_No_Outline;
		    // Map.currentMap must already exist when this constructor runs, because it is used
		    // directly.
		    passMarkerNoHover(Map.currentMap);
		    Map.currentMap.fillWithGenerics();
		    
		    unitInfo = addInfoGroup(500, 400);
		    
		    }

		@Override
		public void init(GameContainer gc, StateBasedGame sbg) throws SlickException
			{
			super.init(gc, sbg);
			

			// create the player's fleet and make it the current unit
			StarFleet.PCFleet = StarFleet.createNew(1, 1, 1, 1, Map.currentMap, this);
			Unit.currentUnit = StarFleet.PCFleet;
			Unit.currentUnit.bindToTile();
			Unit.currentUnit.fillInfo(unitInfo);
			unitInfo.setAll(true);
			}

		@Override
		public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException
			{
			
			drawAllActive();
			// Debug output shows the hover store size and the active marker type at fixed screen
			// positions.
			systemFont.drawString(600F, 100F, "Hovers: " + HoverStorage.size());
			systemFont.drawString(600F, 150F, "Current Hover: " + activeMarkerType());
			}
		
		@Override
		public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException
			{
			super.update(gc, sbg, delta);

			// Visibility is rechecked every frame, so the info group hides as soon as the hover
			// leaves a unit.
			if(activeMarkerType() == Marker.MarkerType.UnitMarker)
				{
				unitInfo.setAll(true);
				}
			else
				{
				unitInfo.setAll(false);
				}

			drawAllActive();
			}


		
		@Override
		public void processPressedKey(Input input, StateBasedGame game)
			{
			// Each key press is applied to the player's fleet rather than to Unit.currentUnit.
			UnitControl.tryMovingUnit(input, StarFleet.PCFleet);
			}

		@Override
		public void processClickedMarker(Marker ClickedMarker, StateBasedGame Game)
			{

			}

	}
