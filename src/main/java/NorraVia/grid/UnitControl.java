package NorraVia.grid;

import org.newdawn.slick.Input;

/*moves units with the arrow keys*/
public class UnitControl {
    
    /*move the unit one tile for a pressed arrow key, unless that leaves the map or the tile holds another unit*/
    public static void tryMovingUnit(Input input, Unit unit) {
        int x = unit.onX, y = unit.onY;
        // Opposite keys cancel and the two axes add, so left with right moves nothing and up with
        // right moves one tile diagonally.
        if (input.isKeyPressed(Input.KEY_LEFT)) x--;
        if (input.isKeyPressed(Input.KEY_RIGHT)) x++;
        if (input.isKeyPressed(Input.KEY_UP)) y--;
        if (input.isKeyPressed(Input.KEY_DOWN)) y++;
        if ((x != unit.onX || y != unit.onY) && x >= 0 && y >= 0
                && x < unit.map.terrain.length && y < unit.map.terrain[0].length && unit.map.units[x][y] == null) {
            // The old tile is emptied here; bindToTile puts the unit on its new tile, as the
            // region tests check.
            unit.map.units[unit.onX][unit.onY] = null;
            unit.onX = x;
            unit.onY = y;
            unit.bindToTile();
        }
    }
}
