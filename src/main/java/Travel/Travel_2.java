/*
 * Starts a Slick2D state-based game. main builds the game and a 1024x768 windowed container with a
 * target of 100 frames per second, then starts it. The container then calls initStatesList. That
 * method sets the data directory and loads shared resources, then registers the menu, region and
 * quit states, and finally enters the menu with a fade-in.
 */
package Travel;

import NorraVia.objects.general.Initializer;
import NorraVia.objects.gui.ButtonEffect;
import NorraVia.objects.gui.Marker;
import NorraVia.objects.states.QuitState;

import Travel.states.MainMenuState;
import Travel.states.RegionState;

import Words.Detonator;

import bindedObjects.Images;
import bindedObjects.Terrain;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;
import org.newdawn.slick.state.transition.FadeInTransition;

public class Travel_2 extends StateBasedGame
{
	public static final int width = 1024;
	public static final int height = 768;

	// State IDs; keep these the same as the states registered in initStatesList
	public static final int MainMenuStateID = 1;
	public static final int IntroStateID = 2;
	public static final int GlobalMapStateID = 3;
	public static final int RegionStateID = 4;
	public static final int OverviewStateID = 5;
	public static final int NextTurnStateID = 6;
	public static final int QuitStateID = 6;

	/**
	 * Holds the running game instance, which main sets before the container is created.
	 */
	public static Travel_2 TheGame;
	
	public static void main(String[] args) throws SlickException
	{

		TheGame = new Travel_2();
		AppGameContainer app = new AppGameContainer(TheGame);
		// This is set before app.start, so it is in place before the container calls
		// initStatesList and the states build their markers.
		Marker.ScreenHeight = height;
		app.setDisplayMode(width, height, false);
		app.setTargetFrameRate(100);
		app.start();
	}

	public Travel_2()
	{
		super("Have Spaceship, Will Travel");
	}

	public void initStatesList(GameContainer gameContainer) throws SlickException
	{
		// The data directory and resource loaders run before any addState because the state
		// constructors below read fonts and images.
		Detonator.gameDataDir = "data/travel/";
		Initializer.Start();
		// Hands this game to ButtonEffect under its sbg field.
		ButtonEffect.sbg = this;
		Images.loadImages();
		Terrain.loadTerrain();

		addState(new MainMenuState(gameContainer, MainMenuStateID));
		addState(new RegionState(gameContainer, RegionStateID));
		addState(new QuitState(gameContainer, QuitStateID));

		// The menu fades in on entry, and the state being left gets an empty transition.
		enterState(MainMenuStateID, new FadeInTransition(), new EmptyTransition());

	}

}
