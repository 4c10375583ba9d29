package Words;

import NorraVia.objects.gui.Marker;

import java.util.HashMap;

// switches waiting to be taken by the states, and the data shared by the engine
public class Detonator
{
	public static final int zeroBranch = 0;

	// -1: nothing to switch
	public static int SwitchStateDetonator = -1;
	public static int switchStoryDetonator = -1;
	public static int switchBranchDetonator = -1;

	// fade out of the old state, or into the new one, on a state switch
	public static boolean FadeTransition = false;
	public static boolean FadeInTransition = false;

	public static String gameDataDir;

	public static HashMap<String, Marker> interfaceElements = new HashMap<String, Marker>();
}
