/*
 * Loads PNG images by code from the images folder under Detonator.gameDataDir and caches them, so
 * each code that loads is read from disk only once. loadImages fills the named button and menu
 * fields through this cache.
 */
package bindedObjects;

import Words.Detonator;

import java.util.HashMap;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

/*images of the game, loaded by their code from the images folder of the game's data*/
public class Images {
    
    static HashMap<String, Image> loaded = new HashMap<String, Image>();
    
    public static Image LastUsedButtonImage, LastUsedHoveredButtonImage;
    public static Image Button1_Blue, Button1_Black, Menu1_Sandy_400_300;
    
    public static Image getImageByCode(String code) {
        if (!loaded.containsKey(code)) {
            try {
                loaded.put(code, new Image(Detonator.gameDataDir + "images/" + code + ".png"));
            } catch (SlickException ex) {
                // On failure the code stays uncached, so this call returns null and the next call
                // for that code tries the disk again.
                Log.error(ex);
            }
        }
        return loaded.get(code);
    }
    
    public static void loadImages() {
        Button1_Blue = getImageByCode("Button1_Blue");
        Button1_Black = getImageByCode("Button1_Black");
        Menu1_Sandy_400_300 = getImageByCode("Menu1_Sandy_400_300");
    }
}
