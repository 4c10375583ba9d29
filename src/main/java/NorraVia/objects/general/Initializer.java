/*
 * Sets up the engine's shared starting state. It makes a fresh current map and registers the story
 * screen's text group and choice group under fixed keys in Detonator.interfaceElements. If the
 * game data directory holds a stories file, it also reads the global story list from that file and
 * points the current story point at a story from it. Start must run after gameDataDir is set,
 * because the file path is built from it.
 */
package NorraVia.objects.general;

import NorraVia.grid.Map;
import NorraVia.objects.gui.ButtonGroup;
import NorraVia.objects.gui.InfoGroup;

import Words.Detonator;
import Words.StoryList;
import Words.StoryPoint;

import bindedObjects.Fonts;

import java.io.File;
import java.io.IOException;

import org.newdawn.slick.util.Log;

/*starts the engine for the game whose data lies in Detonator.gameDataDir*/
public class Initializer {
    
    public static void Start() {
        Map.currentMap = new Map(10, 10, 12, 12, 40);
        
        /*the shared interface elements of the story screen*/
        Detonator.interfaceElements.put("maintext", new InfoGroup(100, 100, Fonts.Droid_Sans_20_Outline, null));
        Detonator.interfaceElements.put("mainchoices", new ButtonGroup(100, 450, null, Fonts.DejaVu_Sans_16_Bold_Outline, null));
        
        // gameDataDir is joined without a separator, so it has to end with one, as "data/travel/"
        // does in the tests.
        File stories = new File(Detonator.gameDataDir + "stories.txt");
        if (stories.exists()) {
            try {
                StoryList.globalStoryList.readStories(stories);
            } catch (IOException ex) {
                Log.error(ex);
            }
            // Takes the first key that the story list's key set yields. Without a stories file,
            // the current point keeps whatever value it had before.
            StoryPoint.currentPoint = new StoryPoint(StoryList.globalStoryList.keySet().iterator().next());
        }
    }
}
