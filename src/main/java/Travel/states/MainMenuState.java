/*
 * Builds the title menu entirely in its constructor: a title line, a centred button panel with a
 * "New game" option leading to the region state and a "Quit" option, and an info group. Each frame
 * it draws all active markers. Clicks go to the template's checkClickEffect, and key presses are
 * ignored.
 */
package Travel.states;

import NorraVia.objects.gui.ButtonGroup;
import NorraVia.objects.gui.InfoGroup;
import NorraVia.objects.gui.Marker;
import NorraVia.objects.gui.TextMarker;
import NorraVia.objects.states.SlickStateTemplate;
import NorraVia.utils.layout.HorizontalAlign;
import NorraVia.utils.layout.VerticalAlign;

import Travel.Travel_2;

import bindedObjects.Fonts;
import bindedObjects.Images;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

public class MainMenuState extends SlickStateTemplate
{
	
	/**
	 * Neither coordinate is read in this class; the layout uses alignment values instead.
	 */
	public final int upCoord = 500;
	public final int leftCoord = 400;
	ButtonGroup actionButtons;
	InfoGroup infoWindow;
	TextMarker newGame;

	public MainMenuState(GameContainer gc, int setStateID) throws SlickException
	{
		super(gc, setStateID);
		
		stateID = setStateID;

		// Fonts and colour are set before the info, button and option calls that follow.
		infoFont = Fonts.Droid_Sans_20_Outline;
		textFont = Fonts.Droid_Sans_20_Outline;

		addInfo(HorizontalAlign.center, 100, "Have Spaceship, Will Travel");

		setColour(Color.lightGray);
		loadButton(Images.Button1_Blue, Images.Button1_Black);


		infoWindow = addInfoGroup(300, 50);

		actionButtons = addGroup(HorizontalAlign.center, VerticalAlign.center, Images.Menu1_Sandy_400_300);
		// Filling of the button group restarts before the two options are added.
		actionButtons.restartFilling();
		// Only the first option gets explicit alignment, and a reference to it is kept in newGame;
		// the Quit option passes only its text and target state.
		newGame = addStateOption(HorizontalAlign.center, VerticalAlign.top, "New game", Travel_2.RegionStateID);
		addStateOption("Quit",Travel_2.QuitStateID);

		infoWindow.restartFilling();
		infoWindow.complete();
		
	}


	@Override
	public void init(GameContainer gc, StateBasedGame sbg) throws SlickException
	{
	super.init(gc, sbg);
	}


	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException
	{
		drawAllActive();
	}


	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException
	{
	   super.update(gc,sbg,delta);
	}
	
	/**
	 * The menu reacts only to clicks, so this is left empty.
	 */
	@Override
	public void processPressedKey(Input input, StateBasedGame game)
	{

	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame Game)
	{
		// The clicked marker goes to the template's checkClickEffect, which is the only click
		// handling here.
		checkClickEffect(clickedMarker);
	}
	
	@Override
	public void enter(GameContainer container, StateBasedGame game) throws SlickException
	    {
	    super.enter(container, game);
	    }

	}
