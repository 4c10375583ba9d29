/*
 * Holds a columns-by-rows grid of terrain bindings and a matching grid of units, both indexed
 * [x][y], placed at a screen position with square tiles. Drawing goes column by column and paints
 * each tile's terrain image scaled to the tile size, then the unit on that tile if it is shown.
 */
package NorraVia.grid;

import NorraVia.objects.gui.Marker;

import bindedObjects.Binding;
import bindedObjects.Terrain;

/*a grid of terrain tiles with the units bound to them*/
public class Map extends Marker {
    
    public static Map currentMap;
    
    public int tileSize;
    public Binding[][] terrain;
    public Unit[][] units;
    
    public Map(int setX, int setY, int columns, int rows, int setTileSize) {
        screenCoords.setLocation(setX, setY);
        tileSize = setTileSize;
        terrain = new Binding[columns][rows];
        units = new Unit[columns][rows];
        // Pixel size follows the grid; for example, 10 columns of 32-pixel tiles give a width of
        // 320.
        width = columns * tileSize;
        height = rows * tileSize;
    }
    
    public void fillWithGenerics() {
        // Every cell shares the one Terrain.generic binding, which stays null until
        // Terrain.loadTerrain has run.
        for (Binding[] column : terrain) java.util.Arrays.fill(column, Terrain.generic);
    }
    
    @Override
    public void draw() {
        for (int x = 0; x < terrain.length; x++) {
            for (int y = 0; y < terrain[x].length; y++) {
                if (terrain[x][y] != null) terrain[x][y].image.draw(screenCoords.x + x * tileSize, screenCoords.y + y * tileSize, tileSize, tileSize);
                if (units[x][y] != null && units[x][y].isShown) units[x][y].draw();
            }
        }
    }
    
    @Override
    public MarkerType markerID() {
        return MarkerType.MapMarker;
    }
}
