/*
 * A unit records its grid cell, a binding that gives its name and image, a side and its map.
 * bindToTile writes the unit into the map's unit grid and copies that cell's screen rectangle, so
 * it has to run before the unit is drawn or checked for hover. Units are clickable, and on hover
 * they write their name, side and ID into an info group.
 */
package NorraVia.grid;

import NorraVia.objects.gui.InfoGroup;
import NorraVia.objects.gui.Marker;

import bindedObjects.Binding;

/*a unit standing on a tile of a map*/
public class Unit extends Marker {
    
    public static Unit currentUnit;
    
    public int side;
    public int onX, onY;
    public Binding binding;
    public Map map;
    
    public Unit(int setX, int setY, Binding setBinding, Map setMap) {
        onX = setX;
        onY = setY;
        binding = setBinding;
        map = setMap;
    }
    
    /*put the unit on its tile and take the tile's screen area*/
    public void bindToTile() {
        map.units[onX][onY] = this;
        // For example, cell (2,3) on a map at (100,50) with 32-pixel tiles lands at (164,146).
        screenCoords.setLocation(map.screenCoords.x + onX * map.tileSize, map.screenCoords.y + onY * map.tileSize);
        width = map.tileSize;
        height = map.tileSize;
    }
    
    @Override
    public void draw() {
        binding.image.draw(screenCoords.x, screenCoords.y, width, height);
    }
    
    @Override
    public MarkerType markerID() {
        return MarkerType.UnitMarker;
    }
    
    @Override
    public boolean isClickable() {
        return true;
    }
    
    @Override
    public boolean getInfoOnHover() {
        return true;
    }
    
    @Override
    public void fillInfo(InfoGroup group) {
        group.addOption(binding.name);
        group.addOption("Side: " + side);
        group.addOption("ID: " + ID);
    }
}
